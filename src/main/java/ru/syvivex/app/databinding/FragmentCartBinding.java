/*
 * Declares the typed view fields and two bindable variables for the fragment_cart layout, along
 * with static factories that either inflate that layout or bind an existing view and return this
 * type. The concrete subclass supplies the setters and the binding logic. Every factory ends in
 * inflateInternal or bind with R.layout.fragment_cart, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.model.cart.ServerCart;
import ru.syvivex.app.presentation.cart.CartViewModel;

/**
 * Views are handed in by the subclass constructor and stay fixed for the binding's life; only the
 * two variables below change.
 */
public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartEmpty;

  @NonNull
  public final Button cartOrdering;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final RecyclerView drugCartList;

  @NonNull
  public final Button goToCatalog;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final MaskedEditText phone;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextView warningRecipe;

  /**
   * Read back through getServerCart and written by the subclass setter, which also marks the
   * binding for a rebind.
   */
  @Bindable
  protected ServerCart mServerCart;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; each view argument is
   * stored unchanged.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartEmpty, Button cartOrdering, TextView cartTotal, RecyclerView drugCartList,
      Button goToCatalog, ImageView imageView3, LinearLayout linearLayout, TextInputEditText name,
      MaskedEditText phone, View separator1, View separator3, TextView textView3, TextView textView4,
      TextView textView6, TextInputLayout tilName, TextView warningRecipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartEmpty = cartEmpty;
    this.cartOrdering = cartOrdering;
    this.cartTotal = cartTotal;
    this.drugCartList = drugCartList;
    this.goToCatalog = goToCatalog;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.name = name;
    this.phone = phone;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.tilName = tilName;
    this.warningRecipe = warningRecipe;
  }

  /**
   * Abstract so the subclass can pair storing the value with scheduling a rebind; null is
   * accepted.
   */
  public abstract void setServerCart(@Nullable ServerCart serverCart);

  @Nullable
  public ServerCart getServerCart() {
    return mServerCart;
  }

  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root also supplies layout params for the inflated view.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that all inflating overloads with a parent reach; the layout id
   * fixes which layout is inflated.
   */
  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and without parent layout params.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_cart, using the default
   * component.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_cart layout id selecting this binding type.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
