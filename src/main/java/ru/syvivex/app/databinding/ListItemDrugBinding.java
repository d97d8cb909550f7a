/*
 * Typed binding for the list_item_drug layout. Its static inflate overloads call
 * ViewDataBinding.inflateInternal, and its bind overloads call ViewDataBinding.bind, both with
 * R.layout.list_item_drug; DataBindingUtil's default component is used when none is passed. Both
 * values are bindable fields read through plain getters. The abstract setters are implemented by a
 * concrete subclass, which stores each value and schedules the view update.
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
import ru.syvivex.app.model.drug.Drug;
import ru.syvivex.app.presentation.drug.card.DrugCard;

/**
 * Base binding for list_item_drug, whose root is the DrugCard. It holds the drug and whether the
 * card shows the favourite button.
 */
public abstract class ListItemDrugBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final DrugCard drugCard;

  @Bindable
  protected Boolean mIsShowFavorite;

  @Bindable
  protected Drug mDrug;

  protected ListItemDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrugCard drugCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugCard = drugCard;
  }

  /**
   * Implemented by the concrete subclass, which stores the flag in mIsShowFavorite.
   */
  public abstract void setIsShowFavorite(@Nullable Boolean isShowFavorite);

  @Nullable
  public Boolean getIsShowFavorite() {
    return mIsShowFavorite;
  }

  /**
   * Implemented by the concrete subclass, which stores the drug in mDrug.
   */
  public abstract void setDrug(@Nullable Drug drug);

  @Nullable
  public Drug getDrug() {
    return mDrug;
  }

  @NonNull
  public static ListItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<ListItemDrugBinding>inflateInternal(inflater, R.layout.list_item_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view that the caller must attach.
    return ViewDataBinding.<ListItemDrugBinding>inflateInternal(inflater, R.layout.list_item_drug, null, false, component);
  }

  public static ListItemDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_drug.
    return (ListItemDrugBinding)bind(component, view, R.layout.list_item_drug);
  }
}
