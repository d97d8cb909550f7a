/*
 * Abstract data-binding class for the order detail screen. It holds final references to the
 * layout's views, including the included item-order binding under inputs, and two bindable slots:
 * an OrderViewModel and an Order. Callers get an instance through the static inflate or bind
 * factories, which ViewDataBinding resolves to a concrete subclass for
 * R.layout.activity_detail_order. Data then arrives through the abstract setViewModel and
 * setOrder. The getters only read the protected fields, so they return whatever the concrete
 * setters last stored, possibly null.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.syvivex.app.R;
import ru.syvivex.app.model.order.Order;
import ru.syvivex.app.presentation.order.OrderViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDetailOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelOrder;

    @NonNull
    public final NestedScrollView detailedOrderScrollView;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final Guideline guideline4;

    /**
     * Typed binding of the included item layout rather than a plain View, so the parent can push
     * data and invalidation into it.
     */
    @NonNull
    public final ItemOrderBinding inputs;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    /**
     * Backing fields for the two bindable variables; only the concrete setters write them and the
     * getters return them unchanged.
     */
    @Bindable
    protected OrderViewModel mViewModel;

    @Bindable
    protected Order mOrder;

    /**
     * The subclass resolves every view before calling this; _localFieldCount tells ViewDataBinding
     * how many observable local fields to track.
     */
    protected ActivityDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView cancelOrder, NestedScrollView detailedOrderScrollView, FrameLayout frameLayout3,
                                         Guideline guideline4, ItemOrderBinding inputs, RecyclerView orderList, View separator1,
                                         View separator2, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelOrder = cancelOrder;
        this.detailedOrderScrollView = detailedOrderScrollView;
        this.frameLayout3 = frameLayout3;
        this.guideline4 = guideline4;
        this.inputs = inputs;
        // Registers the included binding with this one as its container; it must follow the
        // assignment because it reads this.inputs.
        setContainedBinding(this.inputs);
        this.orderList = orderList;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);

    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel but for the order whose fields drive the cancel views.
     */
    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    /**
     * Fills in the process-wide default binding component from DataBindingUtil and delegates to
     * the four-argument form.
     */
    @NonNull
    public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.activity_detail_order with the given component; when attachToRoot is
     * false, root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailOrderBinding>inflateInternal(inflater, R.layout.activity_detail_order, root, attachToRoot, component);
    }

    /**
     * Parentless form: the returned root view is detached and has no layout params from a parent.
     */
    @NonNull
    public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailOrderBinding>inflateInternal(inflater, R.layout.activity_detail_order, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one; the cast in the component
     * overload assumes the view came from R.layout.activity_detail_order.
     */
    public static ActivityDetailOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetailOrderBinding)bind(component, view, R.layout.activity_detail_order);
    }
}
