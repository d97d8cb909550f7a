/*
 * Fills an order row from an Order: number, date, status, pharmacy address and cost go into five
 * text views under the root layout. setOrder stores the order and sets bit 0x1, invalidateAll sets
 * bit 0x2, and each asks for a rebind. executeBindings reads every field in one pass because both
 * bits fall under the same 0x3 mask. The order is not observed, so later changes to it show only
 * after setOrder or invalidateAll is called again.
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
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root layout and five text views, all located by tag, so no id table
        // is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since Order is read as a plain value.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the first full pass; it only needs to fall inside the 0x3 mask.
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
        // Only BR.order is handled; other ids return false. A non-Order value for that id fails at
        // the cast.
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
            // Any call, including with null or the same instance, reruns all five texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so updates arriving during the pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double orderTotalPriceWithPromocode = null;
        java.lang.Integer orderStatus = null;
        ru.syvivex.app.model.order.Order order = mOrder;
        // These defaults stand in for a null order: id 0, null strings, status and price. The
        // texts are still formatted rather than skipped.
        int orderId = 0;
        java.lang.String orderDateOrder = null;
        ru.syvivex.app.model.drugstore.DrugStore orderDrugstore = null;
        int androidxDatabindingViewDataBindingSafeUnboxOrderStatus = 0;

        java.lang.String mboundView1AndroidStringOrderNumberOrderId = null;
        java.lang.String mboundView4AndroidStringOrderAddressOrderDrugstoreTitleOrderDrugstoreAddress = null;
        java.lang.String mboundView5AndroidStringOrderCostOrderTotalPriceWithPromocode = null;
        java.lang.String orderDrugstoreTitle = null;
        java.lang.String orderDrugstoreAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null order puts orderId 0 into order_number, gives status 0 after
                // safeUnbox, and passes null title, address and price into their format strings.
                if (order != null) {
                    // read order.id
                    orderId = order.getId();
                    // read order.getDateOrder()
                    orderDateOrder = order.getDateOrder();
                    // read order.status
                    orderStatus = order.getStatus();
                    // read order.drugstore
                    orderDrugstore = order.getDrugstore();
                    // read order.totalPriceWithPromocode
                    orderTotalPriceWithPromocode = order.getTotalPriceWithPromocode();
                }


                // read @android:string/order_number
                mboundView1AndroidStringOrderNumberOrderId = this.mboundView1.getResources().getString(R.string.order_number, orderId);
                // read ViewDataBinding.safeUnbox(order.status)
                androidxDatabindingViewDataBindingSafeUnboxOrderStatus = ViewDataBinding.safeUnbox(orderStatus);
                // read @android:string/order_cost
                mboundView5AndroidStringOrderCostOrderTotalPriceWithPromocode = this.mboundView5.getResources().getString(R.string.order_cost, orderTotalPriceWithPromocode);

            // Title and address stay null when the order has no drugstore, and they are still
            // passed to order_address.
            if (orderDrugstore != null) {
                // read order.drugstore.title
                orderDrugstoreTitle = orderDrugstore.getTitle();
                // read order.drugstore.address
                orderDrugstoreAddress = orderDrugstore.getAddress();
            }

                // read @android:string/order_address
                mboundView4AndroidStringOrderAddressOrderDrugstoreTitleOrderDrugstoreAddress = this.mboundView4.getResources().getString(R.string.order_address, orderDrugstoreTitle, orderDrugstoreAddress);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringOrderNumberOrderId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDateOrder);
                // The status index and the order_status string array are handed to the textArray
                // adapter; safeUnbox has already turned a null status into 0.
                BindingAdaptersKt.textArray(this.mboundView3, this.mboundView3.getResources().getStringArray(R.array.order_status), androidxDatabindingViewDataBindingSafeUnboxOrderStatus);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringOrderAddressOrderDrugstoreTitleOrderDrugstoreAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringOrderCostOrderTotalPriceWithPromocode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
