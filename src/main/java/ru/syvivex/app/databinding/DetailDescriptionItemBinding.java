/*
 * Declares the abstract binding for the detail description item. It carries two bindable String
 * variables, a title and a description, and exposes no view fields. A concrete subclass implements
 * both setters, and each getter returns the last value set, or null before any set. Each inflate
 * overload ends in inflateInternal with R.layout.detail_description_item, and each bind overload
 * ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/**
 * No view is exposed as a field, so callers reach the item's views only through the root.
 */
public abstract class DetailDescriptionItemBinding extends ViewDataBinding {
  @Bindable
  protected String mDetailedDesctiptionTitle;

  @Bindable
  protected String mDetailedDescriptionDescription;

  /**
   * The subclass passes 0 here, because neither String variable is observed for its own changes.
   */
  protected DetailDescriptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDetailedDesctiptionTitle(@Nullable String detailedDesctiptionTitle);

  @Nullable
  public String getDetailedDesctiptionTitle() {
    return mDetailedDesctiptionTitle;
  }

  public abstract void setDetailedDescriptionDescription(
      @Nullable String detailedDescriptionDescription);

  @Nullable
  public String getDetailedDescriptionDescription() {
    return mDetailedDescriptionDescription;
  }

  @NonNull
  public static DetailDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailDescriptionItemBinding>inflateInternal(inflater, R.layout.detail_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, which inflates with no parent and with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailDescriptionItemBinding>inflateInternal(inflater, R.layout.detail_description_item, null, false, component);
  }

  public static DetailDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must be the
    // root of this layout.
    return (DetailDescriptionItemBinding)bind(component, view, R.layout.detail_description_item);
  }
}
