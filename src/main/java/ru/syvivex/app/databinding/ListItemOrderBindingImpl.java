/*
 * Renders one order row: the order number, the cost, a combined drugstore title-and-address line,
 * and a status text picked from a string array by the order's status code. setOrder sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock. On either bit it formats three strings from resources and writes all four text
 * views. A null order or a null drugstore still produces text, because the format arguments become
 * null or zero.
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
public class ListItemOrderBindingImpl extends ListItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon and guideline have no binding expressions, so they are found by id at slots 5
        // and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: five tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 card root, 1 status, 2 order number, 3 address, 4 cost, 5 icon, 6
        // guideline.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.cost.setTag(null);
        // The root CardView is kept only so its binding tag can be cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumber.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass format and write everything, even with no order.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because every check uses mask 0x3.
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
        // Only BR.order is accepted; any other id returns false.
        boolean variableSet = true;
        // Only BR.order is accepted; other ids return false.
        if (BR.order == variableId) {
            // The cast throws for a value of another type; null yields zero and null arguments on
            // the next pass.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        // Only schedules the rebind, so repeated setOrder calls share one pass.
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
            // Read and clear under one lock, so a concurrent setOrder sets its bit again rather
            // than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double orderTotalPriceWithPromocode = null;
        java.lang.Integer orderStatus = null;
        ru.syvivex.app.model.order.Order order = mOrder;
        // A primitive with default 0, so a null order formats as order number 0.
        int orderId = 0;
        ru.syvivex.app.model.drugstore.DrugStore orderDrugstore = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderStatus = 0;

        java.lang.String addressAndroidStringOrderAddressOrderDrugstoreTitleOrderDrugstoreAddress = null;
        java.lang.String costAndroidStringOrderCostOrderTotalPriceWithPromocode = null;
        java.lang.String orderNumberAndroidStringOrderNumberOrderId = null;
        java.lang.String orderDrugstoreTitle = null;
        java.lang.String orderDrugstoreAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null order leaves status and price null, id 0 and drugstore null.
                if (order != null) {
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.totalPriceWithPromocode
                    orderTotalPriceWithPromocode = order.getTotalPriceWithPromocode();
                    // read order.id
                    orderId = order.getId();
                    // read order.drugstore
                    orderDrugstore = order.getDrugstore();
                }


                // ViewDataBinding.safeUnbox turns a null status into 0, which becomes the index
                // passed to textArray.
                androidxDatabindingViewDataBindingSafeUnboxOrderStatus = ViewDataBinding.safeUnbox(orderStatus);

                // The price goes to the format boxed, so a null price reaches the formatter as
                // null.
                costAndroidStringOrderCostOrderTotalPriceWithPromocode = this.cost.getResources().getString(R.string.order_cost, orderTotalPriceWithPromocode);

                // The number string is formatted from the int id; for example, an id of 42 is
                // passed as 42.
                orderNumberAndroidStringOrderNumberOrderId = this.orderNumber.getResources().getString(R.string.order_number, orderId);

            // The drugstore is read only after the order; a null drugstore leaves both title and
            // address null.
            if (orderDrugstore != null) {
                // read order.drugstore.title
                orderDrugstoreTitle = orderDrugstore.getTitle();
                // read order.drugstore.address
                orderDrugstoreAddress = orderDrugstore.getAddress();
            }

                // Title and address are passed together as two format arguments, null or not.
                addressAndroidStringOrderAddressOrderDrugstoreTitleOrderDrugstoreAddress = this.address.getResources().getString(R.string.order_address, orderDrugstoreTitle, orderDrugstoreAddress);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Writes the three formatted strings; the status view is filled separately below.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressAndroidStringOrderAddressOrderDrugstoreTitleOrderDrugstoreAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, costAndroidStringOrderCostOrderTotalPriceWithPromocode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, orderNumberAndroidStringOrderNumberOrderId);
                // The status array is reloaded from resources on every rebind, then indexed by
                // the unboxed status.
                BindingAdaptersKt.textArray(this.status, this.status.getResources().getStringArray(R.array.order_status), androidxDatabindingViewDataBindingSafeUnboxOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
