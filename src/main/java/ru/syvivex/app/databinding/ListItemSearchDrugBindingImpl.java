/*
 * Hands a Drug to the embedded DrugCard and switches the card's favorite display off. The
 * constructor maps three slots and marks the row dirty, and setDrug raises bit 0x1.
 * executeBindings forwards the drug when either bit is set, but calls setShowFavorite(false) only
 * when the invalidate bit 0x2 is set.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

public class ListItemSearchDrugBindingImpl extends ListItemSearchDrugBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // searchTitleMean has no binding expression; it is found by id and placed in slot 2, so
        // its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.searchTitleMean, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSearchDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the drug card and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListItemSearchDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ru.syvivex.app.presentation.drug.card.DrugCard) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.drugCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 overwrites a pending 0x1; both bits still lead to the drug being
            // passed on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.drug is accepted; other ids return false.
        if (BR.drug == variableId) {
            setDrug((ru.syvivex.app.model.drug.Drug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the drug and raises bit 0x1; the card is updated only when the scheduled pass runs.
     */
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.syvivex.app.model.drug.Drug drug = mDrug;

        if ((dirtyFlags & 0x3L) != 0) {

            // The drug, null included, goes straight to the card.
            this.drugCard.setDrug(drug);
        }
        // Only the invalidate bit reaches this branch. After construction the flags are 0x2, so
        // both the drug and setShowFavorite(false) are applied. A later setDrug leaves the flags
        // at 0x1, so only the drug is passed and the favorite setting stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.drugCard.setShowFavorite(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): null
    flag mapping end*/
}
