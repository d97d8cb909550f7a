/*
 * Fills a drugstore list card from one DrugStore: title, address, working time and free-day text,
 * with the closed cause and closed icon both driven by hasFreeDays. setDrugStore stores the value,
 * sets bit 0x1, notifies and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads the five store
 * properties once and writes every bound view. The separator is reached by id and never written.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public class ListItemDrugstoreBindingImpl extends ListItemDrugstoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator has no binding expression, so it is registered by id at slot 6 for
        // mapBindings; slots 0 to 5 are filled from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
    }

    public ListItemDrugstoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: six tagged views plus the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDrugstoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 card root, 1 title, 2 address, 3 working time, 4 closed icon, 5 closed
        // cause, 6 separator.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the six views found by tag; the separator, found by id, is left
        // alone.
        this.address.setTag(null);
        this.closedCause.setTag(null);
        this.closedIcon.setTag(null);
        this.drugstoreItem.setTag(null);
        this.title.setTag(null);
        this.workingTime.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes every view, even with no store set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because both checks in executeBindings use mask 0x3.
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
        // Only BR.drugStore is accepted; other ids return false.
        if (BR.drugStore == variableId) {
            // The cast throws for a value of another type; null is accepted and clears all texts
            // on the next pass.
            setDrugStore((ru.syvivex.app.model.drugstore.DrugStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrugStore(@Nullable ru.syvivex.app.model.drugstore.DrugStore DrugStore) {
        this.mDrugStore = DrugStore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drugStore);
        // Only schedules the rebind; several changes before it runs share one pass.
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
            // Reading and clearing under one lock keeps a concurrent setDrugStore from losing its
            // bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugStoreWorktime = null;
        boolean drugStoreHasFreeDays = false;
        ru.syvivex.app.model.drugstore.DrugStore drugStore = mDrugStore;
        java.lang.String drugStoreTitle = null;
        java.lang.String drugStoreFreedayString = null;
        java.lang.String drugStoreAddress = null;

        // Mask 0x3 is the store bit or the invalidate bit; with one variable, both cases lead to
        // the same full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null store, every text is set to null and drugStoreHasFreeDays stays false, which
                // hides the closed cause and icon.
                if (drugStore != null) {
                    // read drugStore.worktime
                    drugStoreWorktime = drugStore.getWorktime();
                    // read drugStore.hasFreeDays
                    drugStoreHasFreeDays = drugStore.hasFreeDays();
                    // read drugStore.title
                    drugStoreTitle = drugStore.getTitle();
                    // read drugStore.freedayString
                    drugStoreFreedayString = drugStore.getFreedayString();
                    // read drugStore.address
                    drugStoreAddress = drugStore.getAddress();
                }
        }
        // Same mask as above, so values are read and written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, drugStoreAddress);
                // The free-day text is written even when hasFreeDays is false, so the hidden view
                // still holds the current store's text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closedCause, drugStoreFreedayString);
                // Cause and icon take the same flag, so they always change visibility together.
                BindingAdaptersKt.isVisible(this.closedCause, drugStoreHasFreeDays);
                BindingAdaptersKt.isVisible(this.closedIcon, drugStoreHasFreeDays);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, drugStoreTitle);
                // Each of the four text views receives its string unmodified, null included.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingTime, drugStoreWorktime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugStore
        flag 1 (0x2L): null
    flag mapping end*/
}
