/*
 * Declares the views and view model slot for the second password recovery step's layout, plus
 * static factories that inflate R.layout.fragment_password_recovery_second or bind an already
 * inflated view. The concrete subclass, picked by ViewDataBinding.inflateInternal or bind, passes
 * each view into the constructor and implements setViewModel. The view fields are final and set
 * once, so mViewModel is the only mutable state here, and it may be null.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel;

public abstract class FragmentPasswordRecoverySecondBinding extends ViewDataBinding {
  /**
   * Each view is handed in by the subclass constructor and never reassigned.
   */
  public final Button confirmPasswordRecovery;

  public final ConstraintLayout fragmentRecoveryPassword;

  public final TextInputEditText password;

  public final TextInputEditText passwordConfirm;

  /**
   * passwordRecoveryTimer and resendCode are typed as plain View, so callers must cast them before
   * using any widget-specific methods.
   */
  public final View passwordRecoveryTimer;

  public final TextInputEditText recoveryCode;

  public final View resendCode;

  public final TextView textView10;

  public final TextInputLayout tilPassword;

  public final TextInputLayout tilPasswordConfirm;

  public final TextInputLayout tilRecoveryCode;

  @Bindable
  protected PasswordRecoveryViewModel mViewModel;

  protected FragmentPasswordRecoverySecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmPasswordRecovery,
      ConstraintLayout fragmentRecoveryPassword, TextInputEditText password,
      TextInputEditText passwordConfirm, View passwordRecoveryTimer,
      TextInputEditText recoveryCode, View resendCode, TextView textView10,
      TextInputLayout tilPassword, TextInputLayout tilPasswordConfirm,
      TextInputLayout tilRecoveryCode) {
    // _localFieldCount comes from the subclass and sizes the superclass's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordRecovery = confirmPasswordRecovery;
    this.fragmentRecoveryPassword = fragmentRecoveryPassword;
    this.password = password;
    this.passwordConfirm = passwordConfirm;
    this.passwordRecoveryTimer = passwordRecoveryTimer;
    this.recoveryCode = recoveryCode;
    this.resendCode = resendCode;
    this.textView10 = textView10;
    this.tilPassword = tilPassword;
    this.tilPasswordConfirm = tilPasswordConfirm;
    this.tilRecoveryCode = tilRecoveryCode;
  }

  public abstract void setViewModel(@Nullable PasswordRecoveryViewModel viewModel);

  @Nullable
  public PasswordRecoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordRecoverySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoverySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPasswordRecoverySecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_recovery_second, null, false, component);
  }

  @NonNull
  public static FragmentPasswordRecoverySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoverySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout mapping to a binding of this type; when attachToRoot is true
    // the inflated view is added to root.
    return (FragmentPasswordRecoverySecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_recovery_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordRecoverySecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoverySecondBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new one.
    return (FragmentPasswordRecoverySecondBinding)bind(component, view, R.layout.fragment_password_recovery_second);
  }
}
