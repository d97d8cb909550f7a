/*
 * Binds a Drug and a nullable Boolean favourite flag onto one DrugCard view, which is the root of
 * the layout. Each setter stores its value, sets its dirty bit, notifies the property and requests
 * a rebind. executeBindings later takes and clears the bits under the lock and pushes only the
 * changed values to the card. Bit 0x1 tracks the favourite flag, 0x2 tracks the drug, and 0x4 is
 * the bit invalidateAll sets to force both pushes.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;

@SuppressWarnings("unchecked")
public class ListItemDrugBindingImpl extends ListItemDrugBinding  {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no views found by
     * id; it fills its one-slot array from the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array; slot 0 holds the root DrugCard.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (ru.syvivex.app.presentation.drug.card.DrugCard) bindings[0]
            );
        // Clears the binding tag that mapBindings used to locate the card, leaving the view's tag
        // free.
        this.drugCard.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings writes both values even though neither setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 already matches both masks
                // 0x5 and 0x6 in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.isShowFavorite and BR.drug are accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.isShowFavorite == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through and
            // later unboxes to false.
            setIsShowFavorite((java.lang.Boolean) variable);
        }
        else if (BR.drug == variableId) {
            setDrug((ru.syvivex.app.model.drug.Drug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowFavorite(@Nullable java.lang.Boolean IsShowFavorite) {
        this.mIsShowFavorite = IsShowFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowFavorite);
        // requestRebind only schedules executeBindings, so calling both setters in a row leads to
        // a single pass that sees both bits.
        super.requestRebind();
    }
    @Override
    public void setDrug(@Nullable ru.syvivex.app.model.drug.Drug Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing the bits inside one lock means a setter running during the pass
            // sets its bit again and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowFavorite = mIsShowFavorite;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowFavorite = false;
        ru.syvivex.app.model.drug.Drug drug = mDrug;

        // Mask 0x5 is the favourite bit 0x1 or the invalidate bit 0x4; after only setDrug the
        // flags are 0x2, 0x2 & 0x5 = 0, and the flag is not pushed.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null Boolean unboxes to false here, so setShowFavorite always receives a
                // primitive.
                androidxDatabindingViewDataBindingSafeUnboxIsShowFavorite = ViewDataBinding.safeUnbox(isShowFavorite);
        }

        // Mask 0x6 is the drug bit 0x2 or 0x4; the drug goes to the card as is, including null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.drugCard.setDrug(drug);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.drugCard.setShowFavorite(androidxDatabindingViewDataBindingSafeUnboxIsShowFavorite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowFavorite
        flag 1 (0x2L): drug
        flag 2 (0x4L): null
    flag mapping end*/
}
