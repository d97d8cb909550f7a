/*
 * Declares the abstract binding for the fragment_sign_up_second layout. It exposes the code input,
 * its text layout, the confirm button and two further views as final fields, and it holds the
 * SignUpViewModel that the implementing subclass observes. Callers get an instance from one of the
 * static inflate or bind methods, which all pass R.layout.fragment_sign_up_second to the data
 * binding library. They then pass the view model to setViewModel so the bindings can run.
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

public abstract class FragmentSignUpSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmPasswordRecovery;

  @NonNull
  public final View passwordRecoveryTimer;

  @NonNull
  public final TextInputEditText recoveryCode;

  @NonNull
  public final View resendCode;

  @NonNull
  public final TextInputLayout tilRecoveryCode;

  /**
   * The subclass reads this on each rebind and in its click and text callbacks. The only place it
   * is written is setViewModel, so assigning it directly would skip the rebind request.
   */
  @Bindable
  protected SignUpViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy. The base constructor
   * receives the number of observed fields the subclass tracks.
   */
  protected FragmentSignUpSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmPasswordRecovery, View passwordRecoveryTimer, TextInputEditText recoveryCode,
      View resendCode, TextInputLayout tilRecoveryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordRecovery = confirmPasswordRecovery;
    this.passwordRecoveryTimer = passwordRecoveryTimer;
    this.recoveryCode = recoveryCode;
    this.resendCode = resendCode;
    this.tilRecoveryCode = tilRecoveryCode;
  }

  /**
   * The subclass stores the model here and schedules a rebind. Null is accepted and leaves the
   * views without model data.
   */
  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater: with false, the view
   * takes root's layout parameters but is not added to root.
   */
  @NonNull
  public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpSecondBinding>inflateInternal(inflater, R.layout.fragment_sign_up_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpSecondBinding>inflateInternal(inflater, R.layout.fragment_sign_up_second, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * fragment_sign_up_second.
   */
  public static FragmentSignUpSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpSecondBinding)bind(component, view, R.layout.fragment_sign_up_second);
  }
}
