/*
 * Declares the binding type for a search result row: a public DrugCard, a title text view, a
 * bindable Drug, and static factories for the list_item_search_drug layout. The short inflate and
 * bind overloads supply the default binding component and forward to the deprecated overloads.
 * Those overloads cast whatever the base class returns.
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
import ru.syvivex.app.model.drug.Drug;
import ru.syvivex.app.presentation.drug.card.DrugCard;

/**
 * Abstract because setDrug is supplied by the subclass that updates the card.
 */
public abstract class ListItemSearchDrugBinding extends ViewDataBinding {
  /**
   * Card view from the drug presentation package; the row hands it the whole drug rather than
   * filling separate text views.
   */
  @NonNull
  public final DrugCard drugCard;

  /**
   * Exposed as a field, but the binding pass in this row never writes to it.
   */
  @NonNull
  public final TextView searchTitleMean;

  /**
   * Backing field returned by getDrug and assigned by the subclass setter.
   */
  @Bindable
  protected Drug mDrug;

  /**
   * Stores the views that were already located; nothing else happens at construction here.
   */
  protected ListItemSearchDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrugCard drugCard, TextView searchTitleMean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugCard = drugCard;
    this.searchTitleMean = searchTitleMean;
  }

  public abstract void setDrug(@Nullable Drug drug);

  @Nullable
  public Drug getDrug() {
    return mDrug;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ListItemSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.inflate(inflater, R.layout.list_item_search_drug, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemSearchDrugBinding)inflateInternal(inflater, R.layout.list_item_search_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.inflate(inflater, R.layout.list_item_search_drug, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemSearchDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view.
    return (ListItemSearchDrugBinding)inflateInternal(inflater, R.layout.list_item_search_drug, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ListItemSearchDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemSearchDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type the base class builds for this view.
    return (ListItemSearchDrugBinding)bind(component, view, R.layout.list_item_search_drug);
  }
}
