/*
 * Concrete binding for the drug description layout. The constructor maps four views into an array,
 * passes three to the parent, keeps the root ConstraintLayout and schedules a first pass. setDrug,
 * or setVariable with BR.drug, stores the drug, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and, when 0x1 or the initial 0x2 is set, writes the
 * drug's title into detailedDrugDescriptionTitle. There are no observable local fields, so
 * onFieldChange reports no change.
 */
package ru.syvivex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

public class ActivityDetailedDrugDescriptionBindingImpl extends ActivityDetailedDrugDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the close image and the WebView have ids but no expressions, so
        // they take slots 2 and 3 of the four-slot array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailedDrugDescriptionClose, 2);
        sViewsWithIds.put(R.id.webDescription, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The initial -1 is replaced with 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailedDrugDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDetailedDrugDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange handling none.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.detailedDrugDescriptionTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the first pass sets the title even before any
                // drug arrives.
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
        // Any id other than BR.drug returns false and stores nothing.
        boolean variableSet = true;
        // drug
        if (BR.drug == variableId) {
            setDrug((ru.syvivex.app.model.drug.Drug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrug(@Nullable ru.syvivex.app.model.drug.Drug Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock means a setDrug during the pass schedules a new pass rather than
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the drug is null, and the text adapter then receives null.
        java.lang.String drugTitle = null;
        ru.syvivex.app.model.drug.Drug drug = mDrug;

        if ((dirtyFlags & 0x3L) != 0) {



                if (drug != null) {
                    // read drug.title
                    drugTitle = drug.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a drug titled "X" puts "X" in the title view; after setDrug(null) the next
            // pass passes null instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailedDrugDescriptionTitle, drugTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
