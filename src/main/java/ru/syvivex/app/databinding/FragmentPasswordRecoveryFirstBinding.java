/*
 * Declares the view fields and view model slot for the first password recovery step's layout, plus
 * static factories that inflate R.layout.fragment_password_recovery_first or bind an existing
 * view. Every factory ends in ViewDataBinding.inflateInternal or bind, which picks the concrete
 * subclass, and the result is cast to this type. That subclass fills the view fields through the
 * constructor and implements setViewModel.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel;

public abstract class FragmentPasswordRecoveryFirstBinding extends ViewDataBinding {
  /**
   * Views passed in by the subclass constructor from its bindings array; they are final, so they
   * stay fixed for the life of the binding.
   */
  public final MaskedEditText passwordRecoveryPhone;

  public final Button passwordRecoverySendSms;

  public final TextView passwordRecoveryTitle;

  public final TextInputLayout tilPasswordRecoveryPhone;

  @Bindable
  protected PasswordRecoveryViewModel mViewModel;

  protected FragmentPasswordRecoveryFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskedEditText passwordRecoveryPhone, Button passwordRecoverySendSms,
      TextView passwordRecoveryTitle, TextInputLayout tilPasswordRecoveryPhone) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 1
    // here, for its phone LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordRecoveryPhone = passwordRecoveryPhone;
    this.passwordRecoverySendSms = passwordRecoverySendSms;
    this.passwordRecoveryTitle = passwordRecoveryTitle;
    this.tilPasswordRecoveryPhone = tilPasswordRecoveryPhone;
  }

  public abstract void setViewModel(@Nullable PasswordRecoveryViewModel viewModel);

  @Nullable
  public PasswordRecoveryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasswordRecoveryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPasswordRecoveryFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_recovery_first, null, false, component);
  }

  @NonNull
  public static FragmentPasswordRecoveryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout maps to a binding of this type; when attachToRoot is true
    // the inflated view is added to root.
    return (FragmentPasswordRecoveryFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_password_recovery_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordRecoveryFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordRecoveryFirstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, instead of inflating a new one.
    return (FragmentPasswordRecoveryFirstBinding)bind(component, view, R.layout.fragment_password_recovery_first);
  }
}
