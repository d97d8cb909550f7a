/*
 * Declares the binding type for a subcategory row, with one public title view, a bindable Category
 * and static factories for the list_item_subcategories layout. The short inflate and bind
 * overloads supply the default binding component and forward to the deprecated overloads. Those
 * overloads cast the base class result.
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
import ru.syvivex.app.model.catalog.Category;

/**
 * Abstract because setCategory is supplied by the subclass that writes the title.
 */
public abstract class ListItemSubcategoriesBinding extends ViewDataBinding {
  /**
   * Text view that shows the category's title.
   */
  @NonNull
  public final TextView subcategoryTitle;

  /**
   * Backing field returned by getCategory; the Bindable annotation lets notifyPropertyChanged name
   * the category property.
   */
  @Bindable
  protected Category mCategory;

  /**
   * Stores the already located title view after the base class records the root and the field
   * count.
   */
  protected ListItemSubcategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subcategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subcategoryTitle = subcategoryTitle;
  }

  /**
   * Implementations store the category and schedule a rebind instead of writing the view at once.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the row is added to root.
   */
  @NonNull
  public static ListItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.inflate(inflater, R.layout.list_item_subcategories, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which binding type is built, which is what makes the cast
    // hold.
    return (ListItemSubcategoriesBinding)inflateInternal(inflater, R.layout.list_item_subcategories, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.inflate(inflater, R.layout.list_item_subcategories, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ListItemSubcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view.
    return (ListItemSubcategoriesBinding)inflateInternal(inflater, R.layout.list_item_subcategories, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ListItemSubcategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * [Deprecated] Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemSubcategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the given view.
    return (ListItemSubcategoriesBinding)bind(component, view, R.layout.list_item_subcategories);
  }
}
