/*
 * Abstract binding for list_item_manufacturer_filter. It exposes the row's check box and title
 * view and a bindable Manufacturer. Its inflate and bind factories all resolve to that layout id,
 * with either the given component or DataBindingUtil.getDefaultComponent(). The subclass
 * implements setManufacture and writes the views.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.filters.Manufacturer;

public abstract class ListItemManufacturerFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox manufacturerCheckBox;

  @NonNull
  public final TextView manufacturerTitle;

  /**
   * Set only through the subclass's setManufacture; getManufacture returns null until then.
   */
  @Bindable
  protected Manufacturer mManufacture;

  /**
   * _localFieldCount is the number of observed fields; the two views arrive in the order the
   * subclass reads them from its bindings array.
   */
  protected ListItemManufacturerFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox manufacturerCheckBox, TextView manufacturerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manufacturerCheckBox = manufacturerCheckBox;
    this.manufacturerTitle = manufacturerTitle;
  }

  public abstract void setManufacture(@Nullable Manufacturer manufacture);

  @Nullable
  public Manufacturer getManufacture() {
    return mManufacture;
  }

  /**
   * With attachToRoot false, root only provides layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemManufacturerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemManufacturerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemManufacturerFilterBinding>inflateInternal(inflater, R.layout.list_item_manufacturer_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemManufacturerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's root has no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ListItemManufacturerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemManufacturerFilterBinding>inflateInternal(inflater, R.layout.list_item_manufacturer_filter, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_manufacturer_filter.
   */
  public static ListItemManufacturerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemManufacturerFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's layout being list_item_manufacturer_filter, the id bind uses
    // to pick the binding class.
    return (ListItemManufacturerFilterBinding)bind(component, view, R.layout.list_item_manufacturer_filter);
  }
}
