/*
 * Declares the views and view-model slot of the sign-up form binding, together with the static
 * ways to obtain one. The inflate overloads build the fragment_sign_up_first layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that has already been inflated.
 * FragmentSignUpFirstBindingImpl fills the view fields through the protected constructor and
 * implements setViewModel.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.presentation.signup.SignUpViewModel;

public abstract class FragmentSignUpFirstBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordConfirm;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordConfirm;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  protected FragmentSignUpFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etPassword, TextInputEditText etPasswordConfirm,
      TextInputEditText etPhoneNumber, Button registerButton, TextInputLayout tilPassword,
      TextInputLayout tilPasswordConfirm, TextInputLayout tilPhoneNumber) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPhoneNumber = etPhoneNumber;
    this.registerButton = registerButton;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilPhoneNumber = tilPhoneNumber;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSignUpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentSignUpFirstBinding>inflateInternal(inflater, R.layout.fragment_sign_up_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached, with no parent layout params
    // applied.
    return ViewDataBinding.<FragmentSignUpFirstBinding>inflateInternal(inflater, R.layout.fragment_sign_up_first, null, false, component);
  }

  public static FragmentSignUpFirstBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_sign_up_first layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpFirstBinding)bind(component, view, R.layout.fragment_sign_up_first);
  }
}
