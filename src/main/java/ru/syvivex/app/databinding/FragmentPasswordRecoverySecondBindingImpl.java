/*
 * Binds a password-recovery form to a PasswordRecoveryViewModel in both directions. Values from
 * three MutableLiveData strings (smsCode, password, passwordConfirmation) are pushed into the
 * recoveryCode, password and passwordConfirm fields. Each edit in those fields is written back
 * through its own InverseBindingListener. setViewModel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange record bits in mDirtyFlags, and executeBindings later consumes
 * those bits to refresh only the affected fields. The LiveData slots 0, 1 and 2 used in
 * updateLiveDataRegistration must line up with the onFieldChange cases and with the flag bits 0x1,
 * 0x2 and 0x4. A click on confirmPasswordRecovery reaches _internalCallbackOnClick through
 * mCallback1 and calls onConfirmChangePasswordClick on whatever view model is current at that
 * moment.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

@SuppressWarnings("unchecked")
public class FragmentPasswordRecoverySecondBindingImpl extends FragmentPasswordRecoverySecondBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array. Slot 0 is the root and slots 1 to 4 are the bound views, so these take 5 to 10;
        // that is why the constructor asks mapBindings for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.tilRecoveryCode, 6);
        sViewsWithIds.put(R.id.passwordRecoveryTimer, 7);
        sViewsWithIds.put(R.id.resendCode, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.tilPasswordConfirm, 10);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener recoveryCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the recoveryCode text changes. It reads the text as a String and stores it in
        // viewModel.smsCode with setValue. If either the view model or its smsCode is null, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.getValue()
            //         is viewModel.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(recoveryCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
            // viewModel
            ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    // setValue notifies this binding through slot 0, which sets bit 0x1, and the
                    // next pass writes the same text back into recoveryCode.
                    // TextViewBindingAdapter.setText leaves the view alone when the contents are
                    // equal, so typing does not bounce back and forth.
                    viewModelSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for recoveryCode, but from the password field into viewModel.password,
     * with the same silent drop when either link is null.
     */
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back pattern for the passwordConfirm field into viewModel.passwordConfirmation.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirmation.getValue()
            //         is viewModel.passwordConfirmation.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirm);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirmation != null
            boolean viewModelPasswordConfirmationJavaLangObjectNull = false;
            // viewModel.passwordConfirmation
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmation = null;
            // viewModel
            ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();

                viewModelPasswordConfirmationJavaLangObjectNull = (viewModelPasswordConfirmation) != (null);
                if (viewModelPasswordConfirmationJavaLangObjectNull) {

                    viewModelPasswordConfirmation.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordRecoverySecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 11-entry array with the views found for the
        // root, the bound views and the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordRecoverySecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching LiveData slots 0 to 2. The casts fix
        // which array slot each view argument is taken from.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags on the bound views once mapping has used them.
        this.confirmPasswordRecovery.setTag(null);
        this.fragmentRecoveryPassword.setTag(null);
        this.password.setTag(null);
        this.passwordConfirm.setTag(null);
        this.recoveryCode.setTag(null);
        // Attaches this binding to the root so the binding can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees mCallback1 and every view field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with flag 4 alone. Because the masks 0x19,
                // 0x1a, 0x1c and 0x10 all contain 0x10, this single bit makes executeBindings read
                // and register all three LiveData values and attach the click listener and text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        // Asks for a later binding pass rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some part of the view still has to be refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is refused, and the false result tells the caller the
            // variable was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel ViewModel) {
        // The field is assigned before the flag is raised so that the pass this call requests
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no pending bits, dirtyFlags becomes 0x8. 0x8 is contained in 0x19,
            // 0x1a and 0x1c, so all three LiveData are fetched from the new model and
            // re-registered. The 0x10 block is skipped, because the listeners and watchers look up
            // mViewModel only when an event fires.
            mDirtyFlags |= 0x8L;
        }
        // Lets anyone observing this binding's viewModel property learn that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirmation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsCode, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty. The true result is what leads
        // to a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirmation(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordConfirmation, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies the bits and clears them in one locked step. Bits set by events during this pass
        // then land in mDirtyFlags and trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsCodeGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        java.lang.String viewModelPasswordConfirmationGetValue = null;
        ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so the read phase is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 combines smsCode 0x1, viewModel 0x8 and invalidate 0x10. For example, a
                // change to smsCode alone gives 0x1, so only this block and the recoveryCode
                // setText run, while the 0x1a and 0x1c blocks are skipped.
                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;

                        if (viewModel != null) {
                            // read viewModel.smsCode
                            viewModelSmsCode = viewModel.getSmsCode();
                        }
                        // This is called even when viewModelSmsCode is null, so slot 0 follows the
                        // current model's LiveData rather than a previous one.
                        updateLiveDataRegistration(0, viewModelSmsCode);


                        // A null model or LiveData leaves the value null for setText below.
                        if (viewModelSmsCode != null) {
                            // read viewModel.smsCode.getValue()
                            viewModelSmsCodeGetValue = viewModelSmsCode.getValue();
                        }
                }

                // 0x1a is password 0x2 together with viewModel 0x8 and invalidate 0x10.
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateLiveDataRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }

                // 0x1c is passwordConfirmation 0x4 together with viewModel 0x8 and invalidate
                // 0x10.
                if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordConfirmation = null;

                        if (viewModel != null) {
                            // read viewModel.passwordConfirmation
                            viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                        }
                        updateLiveDataRegistration(2, viewModelPasswordConfirmation);


                        if (viewModelPasswordConfirmation != null) {
                            // read viewModel.passwordConfirmation.getValue()
                            viewModelPasswordConfirmationGetValue = viewModelPasswordConfirmation.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Writing only when the 0x19 bits are set avoids resetting recoveryCode, and its
            // cursor, when an unrelated field changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recoveryCode, viewModelSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirm, viewModelPasswordConfirmationGetValue);
        }
        // Only invalidateAll sets 0x10, so the click listener and watchers are attached once and
        // are not re-attached on setViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            this.confirmPasswordRecovery.setOnClickListener(mCallback1);
            // Only the InverseBindingListener is supplied, so this watcher does nothing except
            // push edits into viewModel.smsCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.recoveryCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, recoveryCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordConfirmandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click while no view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onConfirmChangePasswordClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCode
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirmation
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
