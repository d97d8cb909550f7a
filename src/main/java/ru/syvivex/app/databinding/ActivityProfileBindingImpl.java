/*
 * Keeps the profile screen's widgets in step with a profile view model and a user through one long
 * of dirty bits. Setters, LiveData callbacks and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads only the values
 * whose bits are set and writes them into the views. Edits flow back through the
 * InverseBindingListener fields, which copy widget text or the switch state into the view model's
 * LiveData or into the user object. The constructor maps the views first, then creates the click
 * callbacks, and only then calls invalidateAll, whose first pass attaches every watcher and
 * listener.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

/**
 * Binds the profile form. The name and email fields and the notification switch are two-way with
 * the fields of user, which onSaveClick sends as it is; the phone is shown only. The three
 * password fields are two-way with the LiveData of viewModel. saveProfile and exitProfile call
 * viewModel.onSaveClick() and viewModel.onLogoutClick().
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 12 to 21, after the bound views in slots
        // 0 to 11.
        sViewsWithIds.put(R.id.frameLayout2, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.tilFirstName, 14);
        sViewsWithIds.put(R.id.tilLastName, 15);
        sViewsWithIds.put(R.id.tilSurName, 16);
        sViewsWithIds.put(R.id.tilPhoneNumber, 17);
        sViewsWithIds.put(R.id.tilEmail, 18);
        sViewsWithIds.put(R.id.tilOldPassword, 19);
        sViewsWithIds.put(R.id.tilNewPassword, 20);
        sViewsWithIds.put(R.id.tilConfirmPassword, 21);
    }
    // views
    @NonNull
    private final android.widget.Switch mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback19 and mCallback20 are built in the constructor with source ids 1 and 2.
     * _internalCallbackOnClick switches on those ids to route the click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // oldPassword text -> viewModel.oldPassword
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPassword);
            // The field is copied to a local so the null check and the use see the same view
            // model. If either the view model or its LiveData is null, the typed text is dropped.
            ru.syvivex.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelOldPassword = viewModel.getOldPassword();
                if (viewModelOldPassword != null) {
                    // setValue must run on the main thread, where text watchers fire. If slot 0 is
                    // observing this LiveData, the change sets bit 0x1, and the next pass writes
                    // the value back into oldPassword.
                    viewModelOldPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // newPassword text -> viewModel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPassword);
            // Same pattern as the old-password handler, for slot 1 and bit 0x2.
            ru.syvivex.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // confirmPassword text -> viewModel.passwordConfirmation
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPassword);
            // Same pattern again, for slot 2 and bit 0x4.
            ru.syvivex.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                if (viewModelPasswordConfirmation != null) {
                    viewModelPasswordConfirmation.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstname
            //         is user.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(firstName);
            // user
            ru.syvivex.app.model.user.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // The binding registers no observer on user, so this write schedules no rebind. The
            // view already shows the typed text. A null user drops the edit.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setFirstname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastname
            //         is user.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(lastName);
            // user
            ru.syvivex.app.model.user.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // As in the first-name handler, a null user drops the edit and nothing is rebound.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setLastname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener surNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.surname
            //         is user.setSurname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(surName);
            // user
            ru.syvivex.app.model.user.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setSurname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(email);
            // user
            ru.syvivex.app.model.user.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // The email typed here goes into the user object only, with no check on the text.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.customIsNotify
            //         is user.setCustomIsNotify((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // user
            ru.syvivex.app.model.user.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // isChecked is read after the change, so callbackArg_0 holds the new state of the
            // switch.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setCustomIsNotify(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * 22 slots: the bound views take 0 to 11 and the id-only views from sViewsWithIds take 12 to
     * 21. bindings[6] is the switch.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is viewModel.oldPassword, slot 1 viewModel.password and
        // slot 2 viewModel.passwordConfirmation.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        // setRootTag then tags the root so that a later bind on it returns this binding.
        this.confirmPassword.setTag(null);
        this.email.setTag(null);
        this.exitProfile.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        // The switch is not passed to the base constructor, so this class keeps it in its own
        // field.
        this.mboundView6 = (android.widget.Switch) bindings[6];
        this.mboundView6.setTag(null);
        this.newPassword.setTag(null);
        this.oldPassword.setTag(null);
        this.phoneNumber.setTag(null);
        this.profileScrollView.setTag(null);
        this.saveProfile.setTag(null);
        this.surName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        // The number given to each callback is the sourceId that _internalCallbackOnClick
        // receives: 1 for save and 2 for exit.
        mCallback20 = new ru.syvivex.app.generated.callback.OnClickListener(this, 2);
        // Called last, so that the views and both callbacks exist before a rebind is requested. An
        // earlier pass would attach null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is changed from setters and observer callbacks, so every read and write
        // takes this lock. This call replaces the all-ones start value with 0x20.
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this bit alone forces a
                // full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so a caller setting variables by id can tell that this
        // layout lacks that variable.
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object is not a ProfileViewModel. A null
            // is allowed.
            setViewModel((ru.syvivex.app.presentation.profile.ProfileViewModel) variable);
        }
        // user
        else if (BR.user == variableId) {
            setUser((ru.syvivex.app.model.user.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.profile.ProfileViewModel ViewModel) {
        // The field is set before bit 0x8, so the pass that the bit triggers reads the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Informs callbacks that observe this binding itself; the views are updated only by the
        // rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable ru.syvivex.app.model.user.User User) {
        this.mUser = User;
        synchronized(this) {
            // 0x10 selects the user reads and the six user writes, both guarded by mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // tells the library that the binding is dirty, so a rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes no bit and requests no rebind.
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Same as slot 0, setting bit 0x2 for the new password.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmation, int fieldId) {
        // Same as slot 0, setting bit 0x4 for the confirmation.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // pass sets a fresh bit and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOldPasswordGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelPasswordConfirmationGetValue = null;
        ru.syvivex.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
        ru.syvivex.app.model.user.User user = mUser;
        java.lang.String userFirstname = null;
        java.lang.String userLastname = null;
        java.lang.String userSurname = null;
        java.lang.String userPhone = null;
        java.lang.String userEmail = null;
        // With a null user, the six user values stay null and false, so the form is cleared and
        // the switch unchecked.
        boolean userCustomIsNotify = false;

        // 0x2f joins the three password LiveData, viewModel and the first pass. Each inner block
        // narrows it to its own inputs.
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x29 is 0x20, 0x8 and 0x1: the first pass, a new view model or a new
                // old-password value. For example, a new view model sets 0x8, which is in 0x29,
                // 0x2a and 0x2c, so all three blocks rerun.
                if ((dirtyFlags & 0x29L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;

                        if (viewModel != null) {
                            // read viewModel.getOldPassword()
                            viewModelOldPassword = viewModel.getOldPassword();
                        }
                        // The observer for slot 0 follows the current LiveData. A new view model
                        // moves it to that model's LiveData, and null removes it.
                        updateLiveDataRegistration(0, viewModelOldPassword);

                        if (viewModelOldPassword != null) {
                            // read viewModel.getOldPassword().getValue()
                            viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                        }
                }

                // 0x2a is 0x20, 0x8 and 0x2: the first pass, the view model or a new password
                // value.
                if ((dirtyFlags & 0x2aL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

                        if (viewModel != null) {
                            // read viewModel.getPassword()
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(1, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.getPassword().getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }

                // 0x2c is 0x20, 0x8 and 0x4: the first pass, the view model or a new confirmation
                // value.
                if ((dirtyFlags & 0x2cL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmation = null;

                        if (viewModel != null) {
                            // read viewModel.getPasswordConfirmation()
                            viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                        }
                        updateLiveDataRegistration(2, viewModelPasswordConfirmation);

                        if (viewModelPasswordConfirmation != null) {
                            // read viewModel.getPasswordConfirmation().getValue()
                            viewModelPasswordConfirmationGetValue = viewModelPasswordConfirmation.getValue();
                        }
                }
        }
        // 0x30 is user (0x10) or the first pass. The user is a plain object, so its fields are read
        // again only when a user is set.
        if ((dirtyFlags & 0x30L) != 0) {

                if (user != null) {
                    // read user.firstname
                    userFirstname = user.getFirstname();
                    // read user.lastname
                    userLastname = user.getLastname();
                    // read user.surname
                    userSurname = user.getSurname();
                    // read user.phone
                    userPhone = user.getPhone();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.customIsNotify
                    userCustomIsNotify = user.getCustomIsNotify();
                }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was just
        // read. With any other mask, the local would still be null and would blank the field.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.confirmPassword, viewModelPasswordConfirmationGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            TextViewBindingAdapter.setText(this.email, userEmail);
            TextViewBindingAdapter.setText(this.firstName, userFirstname);
            TextViewBindingAdapter.setText(this.lastName, userLastname);
            // The switch gets false whenever user is null, as well as when the user's flag is
            // false.
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, userCustomIsNotify);
            TextViewBindingAdapter.setText(this.phoneNumber, userPhone);
            TextViewBindingAdapter.setText(this.surName, userSurname);
        }
        // The watchers and the click listeners are attached only on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaching the watchers once is enough, because each inverse handler reads mViewModel
            // and mUser when it fires, not when it is attached.
            TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.email, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            // exitProfile uses the callback with source id 2, so a click reaches onLogoutClick.
            this.exitProfile.setOnClickListener(mCallback20);
            TextViewBindingAdapter.setTextWatcher(this.firstName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            // Each check change is passed on to the inverse handler, which writes it to the user.
            this.mboundView6.setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(android.widget.CompoundButton buttonView, boolean isChecked) {
                    // Reading isChecked in the handler gives the same value as isChecked here.
                    mboundView6androidCheckedAttrChanged.onChange();
                }
            });
            TextViewBindingAdapter.setTextWatcher(this.newPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordandroidTextAttrChanged);
            // saveProfile uses the callback with source id 1, so a click reaches onSaveClick.
            this.saveProfile.setOnClickListener(mCallback19);
            TextViewBindingAdapter.setTextWatcher(this.surName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, surNameandroidTextAttrChanged);
        }
        // Bit 0x2, the view model or the first pass rewrites the new-password field.
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.newPassword, viewModelPasswordGetValue);
        }
        // Bit 0x1, the view model or the first pass rewrites the old-password field.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.oldPassword, viewModelOldPasswordGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is saveProfile and 2 is exitProfile. In both cases a null view model drops
        // the click.
        switch(sourceId) {
            // The clicked view in callbackArg_0 is not used. Only the source id picks the action.
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSaveClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.profile.ProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Same null guard as the save case, so a logout click does nothing until a view
                // model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirmation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): user
        flag 5 (0x20L): null
    flag mapping end*/
}
