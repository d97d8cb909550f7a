/*
 * Abstract binding for the list_item_drugstore layout: it holds the seven views of one drugstore
 * card as final fields and the bindable DrugStore, and offers static factories that either inflate
 * the layout or attach to an existing view. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.list_item_drugstore. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setDrugStore and the view
 * updates.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.drugstore.DrugStore;

public abstract class ListItemDrugstoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView closedCause;

  @NonNull
  public final ImageView closedIcon;

  @NonNull
  public final androidx.cardview.widget.CardView drugstoreItem;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView workingTime;

  /**
   * Written only through the subclass's setDrugStore; getDrugStore returns null until that has
   * been called.
   */
  @Bindable
  protected DrugStore mDrugStore;

  /**
   * The subclass passes the views in this order from its bindings array; _localFieldCount is the
   * number of observed fields.
   */
  protected ListItemDrugstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView closedCause, ImageView closedIcon,
      androidx.cardview.widget.CardView drugstoreItem, View separator, TextView title,
      TextView workingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.closedCause = closedCause;
    this.closedIcon = closedIcon;
    this.drugstoreItem = drugstoreItem;
    this.separator = separator;
    this.title = title;
    this.workingTime = workingTime;
  }

  public abstract void setDrugStore(@Nullable DrugStore drugStore);

  @Nullable
  public DrugStore getDrugStore() {
    return mDrugStore;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated card is not added
   * to it; RecyclerView adapters rely on this.
   */
  @NonNull
  public static ListItemDrugstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrugstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDrugstoreBinding>inflateInternal(inflater, R.layout.list_item_drugstore, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDrugstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDrugstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ListItemDrugstoreBinding>inflateInternal(inflater, R.layout.list_item_drugstore, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from list_item_drugstore without one.
   */
  public static ListItemDrugstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDrugstoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from list_item_drugstore; bind looks up the binding
    // class by that layout id.
    return (ListItemDrugstoreBinding)bind(component, view, R.layout.list_item_drugstore);
  }
}
