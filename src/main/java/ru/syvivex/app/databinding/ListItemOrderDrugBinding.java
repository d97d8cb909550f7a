/*
 * Abstract binding for list_item_order_drug, one drug line inside an order. It exposes the title,
 * image, discount text and both price text views plus a gray line view, and holds the bindable
 * Drug. Its factories inflate list_item_order_drug or bind an existing view, with the default
 * component when none is given. The subclass implements setDrug and fills the views.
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
import ru.syvivex.app.model.drug.Drug;

public abstract class ListItemOrderDrugBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugDiscount;

  @NonNull
  public final ImageView drugImage;

  @NonNull
  public final TextView drugTitle;

  @NonNull
  public final View grayLine;

  @NonNull
  public final TextView priceWithDiscount;

  @NonNull
  public final TextView priceWithoutDiscount;

  /**
   * Set only through the subclass's setDrug; getDrug returns null until then.
   */
  @Bindable
  protected Drug mDrug;

  /**
   * The views arrive in the order the subclass reads them from its bindings array;
   * _localFieldCount counts observed fields.
   */
  protected ListItemOrderDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView drugDiscount, ImageView drugImage, TextView drugTitle, View grayLine,
      TextView priceWithDiscount, TextView priceWithoutDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugDiscount = drugDiscount;
    this.drugImage = drugImage;
    this.drugTitle = drugTitle;
    this.grayLine = grayLine;
    this.priceWithDiscount = priceWithDiscount;
    this.priceWithoutDiscount = priceWithoutDiscount;
  }

  public abstract void setDrug(@Nullable Drug drug);

  @Nullable
  public Drug getDrug() {
    return mDrug;
  }

  /**
   * With attachToRoot false, root only provides layout params and the row is not added to it.
   */
  @NonNull
  public static ListItemOrderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemOrderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderDrugBinding>inflateInternal(inflater, R.layout.list_item_order_drug, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemOrderDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row's root gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ListItemOrderDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemOrderDrugBinding>inflateInternal(inflater, R.layout.list_item_order_drug, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from list_item_order_drug.
   */
  public static ListItemOrderDrugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemOrderDrugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being list_item_order_drug, the id bind uses to choose
    // the binding class.
    return (ListItemOrderDrugBinding)bind(component, view, R.layout.list_item_order_drug);
  }
}
