/*
 * Declares the binding type for a promotion row: three public view fields for the image, timer
 * text and title, a bindable Promotion, and static factories for the list_item_promotion layout.
 * The short inflate and bind overloads supply the default binding component and forward to the
 * deprecated overloads. Those deprecated overloads call into the base class and cast what it
 * returns.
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
import ru.syvivex.app.model.promotion.Promotion;
import ru.syvivex.app.presentation.common.view.PromotionTimerTextView;

/**
 * Abstract because setPromotion is left to a subclass that pushes the promotion into the views.
 */
public abstract class ListItemPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPromotionImage;

  /**
   * Kept with its own type because the promotion's time value is fed to it through its own setter,
   * not as text.
   */
  @NonNull
  public final PromotionTimerTextView tvPromotionLastDaysImage;

  @NonNull
  public final TextView tvPromotionTitle;

  /**
   * Returned by getPromotion and written by the subclass setter; the Bindable annotation makes
   * promotion a property that notifyPropertyChanged can name.
   */
  @Bindable
  protected Promotion mPromotion;

  /**
   * The views arrive already located; this constructor only stores them after the base class
   * records the root and the field count.
   */
  protected ListItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPromotionImage, PromotionTimerTextView tvPromotionLastDaysImage,
      TextView tvPromotionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotionImage = ivPromotionImage;
    this.tvPromotionLastDaysImage = tvPromotionLastDaysImage;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  public abstract void setPromotion(@Nullable Promotion promotion);

  @Nullable
  public Promotion getPromotion() {
    return mPromotion;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.inflate(inflater, R.layout.list_item_promotion, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed here fixes which binding type the base class
    // builds.
    return (ListItemPromotionBinding)inflateInternal(inflater, R.layout.list_item_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.inflate(inflater, R.layout.list_item_promotion, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return (ListItemPromotionBinding)inflateInternal(inflater, R.layout.list_item_promotion, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ListItemPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the given view.
    return (ListItemPromotionBinding)bind(component, view, R.layout.list_item_promotion);
  }
}
