/*
 * Concrete binding for the order detail layout. The constructor maps the inflated tree into an
 * index-addressed array, hands the views to the abstract parent, clears their tags and creates one
 * click callback. setViewModel and setOrder, or setVariable by BR id, store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views tied to them. The order's mayBeCanceled drives visibility of the cancel
 * views and the order is forwarded to inputs, while a click on cancelOrder reaches the view
 * model's onCancelOrder.
 */
package ru.syvivex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

public class ActivityDetailOrderBindingImpl extends ActivityDetailOrderBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots, matching the count passed to mapBindings; the view at index 1 includes
        // item_order, and that binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"item_order"},
            new int[] {6},
            new int[] {R.layout.item_order});
        // Views that have an id but no binding expression go to slots 7 to 10; slots 0 to 5 are
        // the tagged views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout3, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
        sViewsWithIds.put(R.id.orderList, 10);
    }

    @NonNull
    private final CardView mboundView1;
    /**
     * One reusable listener; the id 1 it is built with comes back as sourceId in
     * _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The initial -1 is overwritten by invalidateAll in the constructor with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailOrderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included inputs binding, which onFieldChange
        // observes as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (ru.syvivex.app.databinding.ItemOrderBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Tags served only to locate these views during mapping and are cleared once the
        // references are held.
        this.cancelOrder.setTag(null);
        this.detailedOrderScrollView.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits; because the 0xc mask in
                // executeBindings includes 0x8, the next pass still refreshes every view and also
                // attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        inputs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or the included binding reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inputs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is neither viewModel nor order, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.order.OrderViewModel) variable);
        }
        // order
        else if (BR.order == variableId) {
            setOrder((ru.syvivex.app.model.order.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The 0x2 bit matches neither mask tested in executeBindings, so setting only the view model
     * changes no view; the click callback reads mViewModel directly at click time.
     */
    public void setViewModel(@Nullable ru.syvivex.app.presentation.order.OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * The 0x4 bit lies inside the 0xc mask, so the next pass recomputes the cancel visibility and
     * hands the order to inputs.
     */
    public void setOrder(@Nullable ru.syvivex.app.model.order.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inputs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included inputs binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInputs((ru.syvivex.app.databinding.ItemOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputs(ru.syvivex.app.databinding.ItemOrderBinding Inputs, int fieldId) {
        // any property of the included binding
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
        // Flags are copied and reset under the lock, so a setter running during the pass sets
        // fresh bits and triggers another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.syvivex.app.presentation.order.OrderViewModel viewModel = mViewModel;
        ru.syvivex.app.model.order.Order order = mOrder;
        // Defaults to false, so a null order sends false to every cancel-related view.
        boolean orderMayBeCanceled = false;

        if ((dirtyFlags & 0xcL) != 0) {



                if (order != null) {
                    // read order.mayBeCanceled
                    orderMayBeCanceled = order.isMayBeCanceled();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: an order with mayBeCanceled true and bit 0x4 set passes true to
            // cancelOrder, both separators and textView2; a null order passes false to all four.
            BindingAdaptersKt.isVisible(this.cancelOrder, orderMayBeCanceled);
            this.inputs.setOrder(order);
            BindingAdaptersKt.isVisible(this.separator1, orderMayBeCanceled);
            BindingAdaptersKt.isVisible(this.separator2, orderMayBeCanceled);
            BindingAdaptersKt.isVisible(this.textView2, orderMayBeCanceled);
        }
        // Only the full-invalidation bit triggers this, so the listener is attached once rather
        // than on every order change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelOrder.setOnClickListener(mCallback1);
        }
        // Runs the included binding's own pending bindings within this pass.
        executeBindingsOn(inputs);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // order != null
        boolean orderJavaLangObjectNull = false;
        // order
        ru.syvivex.app.model.order.Order order = mOrder;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.syvivex.app.presentation.order.OrderViewModel viewModel = mViewModel;



        orderJavaLangObjectNull = (order) != (null);
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If either the view model or the order is null the click does nothing; sourceId is not
        // checked because only callback 1 exists.
        if (viewModelJavaLangObjectNull) {
            if (orderJavaLangObjectNull) {



                    // read order.id
                    int orderId = order.getId();


                // Only the order's id is passed to the view model, read at click time from the
                // current mOrder.
                viewModel.onCancelOrder(orderId);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): inputs
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): order
        flag 3 (0x8L): null
    flag mapping end*/
}
