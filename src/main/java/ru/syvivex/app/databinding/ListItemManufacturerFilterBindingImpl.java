/*
 * Shows one manufacturer filter row: the check box state comes from enabledFilter and the title
 * text from the Manufacturer. setManufacture stores the value, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and,
 * on either one, writes both views.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;

@SuppressWarnings("unchecked")
public class ListItemManufacturerFilterBindingImpl extends ListItemManufacturerFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id; every bound view carries a binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout, kept only so its binding tag can be cleared; no expression writes to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemManufacturerFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 root layout, 1 check box, 2 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemManufacturerFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.manufacturerCheckBox.setTag(null);
        this.manufacturerTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both views before any manufacturer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because executeBindings tests only mask 0x3.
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
        // Only BR.manufacture is accepted; any other id returns false and changes nothing.
        if (BR.manufacture == variableId) {
            // The cast throws for a value of another type; null leaves the box unchecked and the
            // title empty on the next pass.
            setManufacture((ru.syvivex.app.model.filters.Manufacturer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManufacture(@Nullable ru.syvivex.app.model.filters.Manufacturer Manufacture) {
        this.mManufacture = Manufacture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.manufacture);
        // Schedules executeBindings instead of running it, so repeated sets share one pass.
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
            // Bits are read and cleared under one lock, so a set that lands during the pass
            // triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFilter = false;
        ru.syvivex.app.model.filters.Manufacturer manufacture = mManufacture;
        java.lang.String manufactureTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null manufacturer, enabledFilter stays false and the title stays null.
                if (manufacture != null) {
                    // read manufacture.enabledFilter
                    enabledFilter = manufacture.getEnabledFilter();
                    // read manufacture.title
                    manufactureTitle = manufacture.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // This class sets no listener on the box, so a tap changes only the view until the
                // next rebind writes enabledFilter again.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manufacturerCheckBox, enabledFilter);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerTitle, manufactureTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manufacture
        flag 1 (0x2L): null
    flag mapping end*/
}
