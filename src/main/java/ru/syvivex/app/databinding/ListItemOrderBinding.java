/*
 * Abstract binding for list_item_order: it holds the address, cost, order number and status text
 * views, an icon, a guideline and the bindable Order. Its factories inflate list_item_order or
 * bind an existing view, using the default component when none is given. The subclass implements
 * setOrder and fills the texts.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.order.Order;

public abstract class ListItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cost;

  /**
   * A layout guide, exposed as a field although no binding writes to it.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView status;

  /**
   * Set only through the subclass's setOrder; getOrder returns null until then.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The views arrive in the order the subclass reads them from its bindings array;
   * _localFieldCount counts observed fields.
   */
  protected ListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView cost, Guideline guideline3, ImageView icon, TextView orderNumber,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.cost = cost;
    this.guideline3 = guideline3;
    this.icon = icon;
    this.orderNumber = orderNumber;
    this.status = status;
  }

  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderBinding>inflateInternal(inflater, R.layout.list_item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderBinding>inflateInternal(inflater, R.layout.list_item_order, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_order.
   */
  public static ListItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being list_item_order, the id bind uses to choose the
    // binding class.
    return (ListItemOrderBinding)bind(component, view, R.layout.list_item_order);
  }
}
