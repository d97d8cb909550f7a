/*
 * Gives typed access to the views of the activity_approved_order layout: the scroll view root, the
 * cartDoneTitle text and the cartOrderList list. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads wrap an existing
 * view under the same id; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The layout has no variables, so the class holds view
 * references only.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.syvivex.app.R;

public abstract class ActivityApprovedOrderBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView approvedOrderScrollView;

  @NonNull
  public final TextView cartDoneTitle;

  @NonNull
  public final RecyclerView cartOrderList;

  /**
   * Called by the concrete subclass with views it has already found in the inflated tree;
   * _localFieldCount is how many observable fields the binding watches.
   */
  protected ActivityApprovedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView approvedOrderScrollView, TextView cartDoneTitle, RecyclerView cartOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvedOrderScrollView = approvedOrderScrollView;
    this.cartDoneTitle = cartDoneTitle;
    this.cartOrderList = cartOrderList;
  }

  @NonNull
  public static ActivityApprovedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApprovedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovedOrderBinding>inflateInternal(inflater, R.layout.activity_approved_order, root, attachToRoot, component);
  }

  /**
   * Passes a null parent with attachToRoot false, so the caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityApprovedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovedOrderBinding>inflateInternal(inflater, R.layout.activity_approved_order, null, false, component);
  }

  public static ActivityApprovedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_approved_order root instead of inflating a new one.
    return (ActivityApprovedOrderBinding)bind(component, view, R.layout.activity_approved_order);
  }
}
