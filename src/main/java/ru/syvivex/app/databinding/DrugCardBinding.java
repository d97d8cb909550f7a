/*
 * Declares the abstract binding for a drug card. It holds sixteen final view fields, three
 * bindable variables and static factories for the drug_card layout. A concrete subclass implements
 * the three setters and hands every view to the protected constructor in a fixed order. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.drug_card, and each bind
 * overload ends in ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.drug.Drug;
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel;

/**
 * Base binding for drug_card (and its layout-sw600dp variant): the drug's image, title and
 * prices, the cart buttons and the pharmacy picker. It holds the drug, its card view model and
 * whether the favourite-delete button shows.
 */
public abstract class DrugCardBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the same
   * inflated views for the binding's whole life.
   */
  @NonNull
  public final Button addCart;

  @NonNull
  public final TextView countDrugOrder;

  @NonNull
  public final ImageView deleteDrugOrder;

  @NonNull
  public final TextView drugAvailable;

  @NonNull
  public final ImageView drugDeleteFavorite;

  @NonNull
  public final TextView drugDiscount;

  @NonNull
  public final ImageView drugImage;

  @NonNull
  public final TextView drugTitle;

  @NonNull
  public final FrameLayout flSpinner;

  @NonNull
  public final FrameLayout flSpinnerImage;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView priceWithDiscount;

  @NonNull
  public final TextView priceWithoutDiscount;

  @NonNull
  public final ImageView recipeDrug;

  @NonNull
  public final Spinner selectPharmacy;

  /**
   * A boxed Boolean, so besides true and false it can also be null, both before any set and after
   * setting null.
   */
  @Bindable
  protected Boolean mIsShowFavorite;

  /**
   * Null until setDrug runs. While it stays null, the card's drug-derived values are left at their
   * defaults.
   */
  @Bindable
  protected Drug mDrug;

  /**
   * Null until setViewModel runs, and the getter returns it as it is.
   */
  @Bindable
  protected DrugCardViewModel mViewModel;

  /**
   * The view arguments must match this order, because the subclass casts each one from its own
   * slot in the bindings array. A wrong slot fails at the cast.
   */
  protected DrugCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCart, TextView countDrugOrder, ImageView deleteDrugOrder, TextView drugAvailable,
      ImageView drugDeleteFavorite, TextView drugDiscount, ImageView drugImage, TextView drugTitle,
      FrameLayout flSpinner, FrameLayout flSpinnerImage, Guideline guideline2, ImageView imageView2,
      TextView priceWithDiscount, TextView priceWithoutDiscount, ImageView recipeDrug,
      Spinner selectPharmacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.countDrugOrder = countDrugOrder;
    this.deleteDrugOrder = deleteDrugOrder;
    this.drugAvailable = drugAvailable;
    this.drugDeleteFavorite = drugDeleteFavorite;
    this.drugDiscount = drugDiscount;
    this.drugImage = drugImage;
    this.drugTitle = drugTitle;
    this.flSpinner = flSpinner;
    this.flSpinnerImage = flSpinnerImage;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.priceWithDiscount = priceWithDiscount;
    this.priceWithoutDiscount = priceWithoutDiscount;
    this.recipeDrug = recipeDrug;
    this.selectPharmacy = selectPharmacy;
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind instead of
   * updating views at once.
   */
  public abstract void setIsShowFavorite(@Nullable Boolean isShowFavorite);

  @Nullable
  public Boolean getIsShowFavorite() {
    return mIsShowFavorite;
  }

  /**
   * As with the other setters, the views change on the next binding pass and not during this call.
   */
  public abstract void setDrug(@Nullable Drug drug);

  @Nullable
  public Drug getDrug() {
    return mDrug;
  }

  public abstract void setViewModel(@Nullable DrugCardViewModel viewModel);

  @Nullable
  public DrugCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DrugCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root. Otherwise root only supplies layout
    // parameters, or none if it is null.
    return ViewDataBinding.<DrugCardBinding>inflateInternal(inflater, R.layout.drug_card, root, attachToRoot, component);
  }

  @NonNull
  public static DrugCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload, so the card is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrugCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DrugCardBinding>inflateInternal(inflater, R.layout.drug_card, null, false, component);
  }

  public static DrugCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrugCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. The view must be the
    // root of a drug_card layout.
    return (DrugCardBinding)bind(component, view, R.layout.drug_card);
  }
}
