/*
 * Typed binding for the list_item_detailed_drug_description_ layout, holding the DetailDescription
 * a row shows. All its static inflate and bind overloads reach that layout resource through
 * ViewDataBinding. DataBindingUtil's default component is filled in when the caller gives none.
 * setItem is abstract; the concrete subclass implements it, writing mItem and scheduling the view
 * update.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.drug.DetailDescription;

public abstract class ListItemDetailedDrugDescriptionBinding extends ViewDataBinding {
  @Bindable
  protected DetailDescription mItem;

  protected ListItemDetailedDrugDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable DetailDescription item);

  @Nullable
  public DetailDescription getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ListItemDetailedDrugDescriptionBinding>inflateInternal(inflater, R.layout.list_item_detailed_drug_description_, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that the caller must attach.
    return ViewDataBinding.<ListItemDetailedDrugDescriptionBinding>inflateInternal(inflater, R.layout.list_item_detailed_drug_description_, null, false, component);
  }

  public static ListItemDetailedDrugDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDetailedDrugDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_detailed_drug_description_.
    return (ListItemDetailedDrugDescriptionBinding)bind(component, view, R.layout.list_item_detailed_drug_description_);
  }
}
