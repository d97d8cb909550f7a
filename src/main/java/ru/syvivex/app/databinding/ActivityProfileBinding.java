/*
 * Holds typed handles to the profile screen's views (text inputs with their TextInputLayout
 * counterparts, action TextViews, a card and the scroll container) plus two bindable variables, a
 * ProfileViewModel and a User, and offers static factories for the activity_profile layout. A
 * subclass constructor supplies every view, each stored in a final field. Both setters are
 * abstract, so storing the variables and scheduling rebinds fall to a subclass, while the getters
 * just return the protected fields. Factories without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent().
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.syvivex.app.R;
import ru.syvivex.app.model.user.User;
import ru.syvivex.app.presentation.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    /**
     * Eight TextInputEditText fields here match by name eight TextInputLayout fields with a til
     * prefix, such as email and tilEmail.
     */
    @NonNull
    public final TextInputEditText confirmPassword;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final TextView exitProfile;
    @NonNull
    public final TextInputEditText firstName;
    @NonNull
    public final CardView frameLayout2;
    @NonNull
    public final TextInputEditText lastName;
    @NonNull
    public final TextInputEditText newPassword;
    @NonNull
    public final TextInputEditText oldPassword;
    @NonNull
    public final TextInputEditText phoneNumber;
    @NonNull
    public final ScrollView profileScrollView;
    @NonNull
    public final TextView saveProfile;
    @NonNull
    public final TextInputEditText surName;
    @NonNull
    public final TextInputLayout tilConfirmPassword;
    @NonNull
    public final TextInputLayout tilEmail;
    @NonNull
    public final TextInputLayout tilFirstName;
    @NonNull
    public final TextInputLayout tilLastName;
    @NonNull
    public final TextInputLayout tilNewPassword;
    @NonNull
    public final TextInputLayout tilOldPassword;
    @NonNull
    public final TextInputLayout tilPhoneNumber;
    @NonNull
    public final TextInputLayout tilSurName;
    @NonNull
    public final TextView title;
    /**
     * Both bindable variables start null and nothing in this class writes them; only a subclass
     * setter stores a value that the getters then return.
     */
    @Bindable
    protected ProfileViewModel mViewModel;
    @Bindable
    protected User mUser;

    /**
     * The 21 view arguments follow the alphabetical order of their field names, and many share a
     * type, so a subclass passing two TextInputEditText or TextInputLayout arguments in the wrong
     * order would compile but swap the views behind those fields.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText confirmPassword, TextInputEditText email, TextView exitProfile,
        TextInputEditText firstName, CardView frameLayout2, TextInputEditText lastName,
        TextInputEditText newPassword, TextInputEditText oldPassword,
        TextInputEditText phoneNumber, ScrollView profileScrollView, TextView saveProfile,
        TextInputEditText surName, TextInputLayout tilConfirmPassword, TextInputLayout tilEmail,
        TextInputLayout tilFirstName, TextInputLayout tilLastName, TextInputLayout tilNewPassword,
        TextInputLayout tilOldPassword, TextInputLayout tilPhoneNumber,
        TextInputLayout tilSurName, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.email = email;
        this.exitProfile = exitProfile;
        this.firstName = firstName;
        this.frameLayout2 = frameLayout2;
        this.lastName = lastName;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.phoneNumber = phoneNumber;
        this.profileScrollView = profileScrollView;
        this.saveProfile = saveProfile;
        this.surName = surName;
        this.tilConfirmPassword = tilConfirmPassword;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilNewPassword = tilNewPassword;
        this.tilOldPassword = tilOldPassword;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilSurName = tilSurName;
        this.title = title;
    }

    /**
     * Declared without a body; whichever subclass implements it must store mViewModel, since
     * nothing here assigns that field.
     */
    public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

    public abstract void setUser(@Nullable User user);

    @Nullable
    public ProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Forwards to the four-argument inflate with DataBindingUtil.getDefaultComponent(); when
     * attachToRoot is true and root is non-null, the new layout is added to root.
     */
    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
        Object _bindingComponent) {
        // Inflates activity_profile with no parent and without attaching it, so the caller must
        // place the root view itself.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, Object _bindingComponent) {
        // Binds a view that is already inflated instead of inflating a new one, and casts the
        // result to this class.
        return (ActivityProfileBinding)bind(_bindingComponent, view, R.layout.activity_profile);
    }
}
