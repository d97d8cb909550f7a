/*
 * Binds an Order to a cart row. The cancel label is visible only when the order may be canceled,
 * and the order is handed to the included item_order binding. Three dirty bits are kept: 0x1 for a
 * change in the nested binding, 0x2 for a new order and 0x4 for a full refresh. setOrder and
 * invalidateAll set bits and request a rebind. executeBindings clears the bits, updates the label,
 * passes the order down and then runs the nested binding's pending work in the same pass.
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
public class ListItemCartOrderBindingImpl extends ListItemCartOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots in all. Slot 1, the LinearLayout, holds the item_order include,
        // whose binding mapBindings places at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_order"},
            new int[] {3},
            new int[] {R.layout.item_order});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ListItemCartOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: 0 the card, 1 the linear layout, 2 the cancel label and 3
        // the nested ItemOrderBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemCartOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched, the nested binding at local id 0, which is why onFieldChange
        // handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (ru.syvivex.app.databinding.ItemOrderBinding) bindings[3]
            );
        this.cancelOrder.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full refresh reaches the included item_order
        // views, not only this row's own views.
        itemOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (itemOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((ru.syvivex.app.model.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable ru.syvivex.app.model.order.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout observes under this row's lifecycle.
        itemOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrder((ru.syvivex.app.databinding.ItemOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrder(ru.syvivex.app.databinding.ItemOrderBinding ItemOrder, int fieldId) {
        // Only a whole-object change (BR._all) in the nested binding sets bit 0x1, and returning
        // true asks for a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.syvivex.app.model.order.Order order = mOrder;
        boolean orderMayBeCanceled = false;

        // Mask 0x6 covers only the order and full-refresh bits. If only the nested-change bit is
        // set (0x1 & 0x6 = 0), the label and order are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no order, mayBeCanceled stays false, so the label is hidden and the nested
                // binding receives null.
                if (order != null) {
                    // read order.mayBeCanceled
                    orderMayBeCanceled = order.isMayBeCanceled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdaptersKt.isVisible(this.cancelOrder, orderMayBeCanceled);
            this.itemOrder.setOrder(order);
        }
        // Runs after setOrder, so the nested binding applies the order it was just given in this
        // same pass.
        executeBindingsOn(itemOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOrder
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
