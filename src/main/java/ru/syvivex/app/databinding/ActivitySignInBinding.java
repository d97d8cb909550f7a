/*
 * Declares the abstract binding for the sign-in form. It keeps final references to seven of the
 * layout's views and one bindable view-model field, and offers static factories that either
 * inflate the layout or attach to a view that is already inflated. A concrete subclass supplies
 * setViewModel and passes the views in through the protected constructor. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_sign_in, and each bind overload
 * ends in ViewDataBinding.bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.presentation.signin.SignInViewModel;

/**
 * Abstract binding for R.layout.activity_sign_in with the single variable viewModel. getViewModel
 * returns null until setViewModel runs.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputEditText etPhoneNumber;

    @NonNull
    public final TextView forgotPassword;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextView signUp;

    /**
     * The TextInputLayout wrappers are separate fields from the inputs they hold, tilPassword for
     * etPassword and tilPhoneNumber for etPhoneNumber.
     */
    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final TextInputLayout tilPhoneNumber;

    @Bindable
    protected SignInViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * must come in this exact order, because the subclass reads each one from a fixed slot of its
     * bindings array.
     */
    protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText etPassword, TextInputEditText etPhoneNumber, TextView forgotPassword,
            Button loginButton, TextView signUp, TextInputLayout tilPassword,
            TextInputLayout tilPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etPhoneNumber = etPhoneNumber;
        this.forgotPassword = forgotPassword;
        this.loginButton = loginButton;
        this.signUp = signUp;
        this.tilPassword = tilPassword;
        this.tilPhoneNumber = tilPhoneNumber;
    }

    /**
     * Implementations store the model, mark the binding dirty and schedule a rebind. They do not
     * update the views immediately.
     */
    public abstract void setViewModel(@Nullable SignInViewModel viewModel);

    @Nullable
    public SignInViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with no parent and with
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. When it is false, root
        // only supplies layout parameters, or none at all if root is null.
        return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_sign_in layout.
     */
    public static ActivitySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type. The layout id
        // tells it which binding class to build for this view.
        return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
    }
}
