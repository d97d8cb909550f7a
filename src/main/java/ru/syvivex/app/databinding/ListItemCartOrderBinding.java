/*
 * Typed binding for list_item_cart_order. It exposes the cancel-order TextView and the nested
 * ItemOrderBinding of the included item_order layout, and it holds the Order being shown. The
 * static inflate and bind overloads resolve to the list_item_cart_order resource through
 * ViewDataBinding, using DataBindingUtil's default component when none is given. setOrder is
 * implemented by the subclass, which also passes the order on to the nested binding.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.order.Order;

public abstract class ListItemCartOrderBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this label from the order's mayBeCanceled value on each bind.
   */
  @NonNull
  public final TextView cancelOrder;

  /**
   * Binding for the included item_order layout; this row hands it the same Order.
   */
  @NonNull
  public final ItemOrderBinding itemOrder;

  @Bindable
  protected Order mOrder;

  protected ListItemCartOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelOrder, ItemOrderBinding itemOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrder = cancelOrder;
    this.itemOrder = itemOrder;
    // Links the included binding to this one, so that its rebinding is driven through this parent
    // binding.
    setContainedBinding(this.itemOrder);
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static ListItemCartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ListItemCartOrderBinding>inflateInternal(inflater, R.layout.list_item_cart_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCartOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCartOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that the caller must attach.
    return ViewDataBinding.<ListItemCartOrderBinding>inflateInternal(inflater, R.layout.list_item_cart_order, null, false, component);
  }

  public static ListItemCartOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_cart_order.
    return (ListItemCartOrderBinding)bind(component, view, R.layout.list_item_cart_order);
  }
}
