/*
 * Abstract data-binding class for the feedback form layout. It holds final references to the
 * feedback text field, the masked phone field, the name field with their TextInputLayout wrappers,
 * the send button and the scroll view. It also has a bindable FeedbackViewModel slot. Instances
 * come from the static inflate or bind factories for R.layout.activity_feedback. The model is
 * supplied through the abstract setViewModel and read back with getViewModel.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.presentation.feedback.FeedbackViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etFeedbackText;

    /**
     * Phone input with an input mask, wrapped by tilPhoneNumber.
     */
    @NonNull
    public final MaskedEditText phoneNumber;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Button sendFeedback;

    @NonNull
    public final TextInputLayout tilPhoneNumber;

    @NonNull
    public final TextInputLayout tilUserName;

    @NonNull
    public final EditText userName;

    /**
     * Written only by the concrete setViewModel; null until set.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    /**
     * The subclass resolves all views before this constructor runs, and each one is stored in its
     * matching final field.
     */
    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etFeedbackText, MaskedEditText phoneNumber, ScrollView scrollView,
            Button sendFeedback, TextInputLayout tilPhoneNumber, TextInputLayout tilUserName,
            EditText userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedbackText = etFeedbackText;
        this.phoneNumber = phoneNumber;
        this.scrollView = scrollView;
        this.sendFeedback = sendFeedback;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilUserName = tilUserName;
        this.userName = userName;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Default-component inflate with no parent, returning a detached root.
     */
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }

    /**
     * Explicit-component variant; with attachToRoot false, root only lends layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }

    /**
     * Binds an existing view; the cast in the two-argument form assumes it came from
     * R.layout.activity_feedback.
     */
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
