/*
 * Copies a DrugStore into the location screen's views: setDrugstore stores the object, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings later writes the title, address, worktime and
 * first image into the views. Bit 0x2 comes from invalidateAll, and both bits are tested with the
 * same 0x3 mask, so either one triggers the full set of view updates. mDirtyFlags is read and
 * cleared under the instance lock, so a bit set by a setter after that point waits for the next
 * pass.
 */
package ru.syvivex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

public class ActivityLocationDrugStoreBindingImpl extends ActivityLocationDrugStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 and 6 are listed by id; slots 1 to 4 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locale_pharmacy_divider, 5);
        sViewsWithIds.put(2131296558, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLocationDrugStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one past the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocationDrugStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the address view is slot 2, the divider 5, the
        // worktime view 3, the title 1, the map 6 and the image 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.yandex.mapkit.mapview.MapView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.localePharmacyAdress.setTag(null);
        this.localePharmacyState.setTag(null);
        this.localePharmacyTitle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.pharmacyImage.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first pass run even if setDrugstore is never
        // called, in which case every text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which can drop a pending 0x1; executeBindings treats
                // 0x1 and 0x2 alike, so the pass still updates every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.drugstore is the same id that setDrugstore passes to notifyPropertyChanged. Any other id returns
        // false, marking the variable as unknown here.
        if (BR.drugstore == variableId) {
            // A value that is not a DrugStore makes this cast throw ClassCastException.
            setDrugstore((ru.syvivex.app.model.drugstore.DrugStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrugstore(@Nullable ru.syvivex.app.model.drugstore.DrugStore Drugstore) {
        this.mDrugstore = Drugstore;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drugstore);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock is released; the pass uses this snapshot even if setDrugstore
        // runs again, and that call sets its bit anew for a further pass.
        ru.syvivex.app.model.drugstore.DrugStore drugstore = mDrugstore;
        java.lang.String drugstoreTitle = null;
        java.util.List<java.lang.String> drugstoreImages = null;
        java.lang.String drugstoreImagesGet0 = null;
        java.lang.String drugstoreWorktime = null;
        java.lang.String drugstoreAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For setDrugstore(null) all four reads are skipped, so every text is set to null
                // and both image adapters get null.
                if (drugstore != null) {
                    // read drugstore.title
                    drugstoreTitle = drugstore.getTitle();
                    // read drugstore.images
                    drugstoreImages = drugstore.getImages();
                    // read drugstore.worktime
                    drugstoreWorktime = drugstore.getWorktime();
                    // read drugstore.address
                    drugstoreAddress = drugstore.getAddress();
                }
                if (drugstoreImages != null) {
                    // read getFromList(drugstore.images, 0)
                    drugstoreImagesGet0 = getFromList(drugstoreImages, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localePharmacyAdress, drugstoreAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localePharmacyState, drugstoreWorktime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localePharmacyTitle, drugstoreTitle);
            // Both adapters receive the same string: the first image, or null.
            ru.syvivex.app.presentation.common.BindingAdaptersKt.isVisible(this.pharmacyImage, drugstoreImagesGet0);
            ru.syvivex.app.presentation.common.BindingAdaptersKt.loadImage(this.pharmacyImage, drugstoreImagesGet0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugstore
        flag 1 (0x2L): null
    flag mapping end*/
}
