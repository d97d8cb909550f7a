/*
 * Binds the first password recovery step: the phone field stays in two-way sync with
 * PasswordRecoveryViewModel.phone, and the send button calls onSendSmsClick. Dirty bits record
 * what changed: 0x1 for the phone LiveData, 0x2 for the view model being set, and 0x4 for a full
 * refresh. executeBindings takes and clears the bits, re-reads the phone for any of them, and
 * attaches the text watcher and click listener only on a full refresh. The phone LiveData is
 * observed as local field 0, so its changes come back through onFieldChange.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

public  class FragmentPasswordRecoveryFirstBindingImpl extends FragmentPasswordRecoveryFirstBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expressions are found by id into slots 3 and 4; slots 0 to 2 are the
        // tagged root, phone field and send button.
        sViewsWithIds.put(R.id.passwordRecoveryTitle, 3);
        sViewsWithIds.put(R.id.tilPasswordRecoveryPhone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built with source id 1, and attached to the send button on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordRecoveryPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordRecoveryPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone1 = null;
            // viewModel
            ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone1 = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone1) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPasswordRecoveryFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordRecoveryFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the phone LiveData at id 0.
        super(bindingComponent, root, 1
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordRecoveryPhone.setTag(null);
        this.passwordRecoverySendSms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback30 exists, so the first full pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone runs every block in executeBindings, since both masks tested there
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same BR.viewModel id that the cart binding uses for its view model. Here the value
        // must be a PasswordRecoveryViewModel, or the cast throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel ViewModel) {
        // Bit 0x2 makes the next pass fetch the new view model's phone LiveData and move the field
        // 0 observation to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only BR._all marks the binding dirty, and other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change made during this
            // pass sets bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneValue = null;
        ru.syvivex.app.presentation.passwordrecovery.PasswordRecoveryViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // Any of the three bits re-reads the phone. For example, a LiveData change gives 0x1, and
        // 0x1 & 0x7 is nonzero. With a null view model the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Re-registering on every pass, null included, keeps field 0 tied to the current
                // view model's LiveData.
                updateLiveDataRegistration(0, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.value
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
        }
        // Same mask as the read block, so the value written is always the one just read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordRecoveryPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordRecoveryPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordRecoveryPhoneandroidTextAttrChanged);
            // Set only once; the click handler reads mViewModel when it fires, so later view
            // models need no re-attachment.
            this.passwordRecoverySendSms.setOnClickListener(mCallback30);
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

        // sourceId is not checked because mCallback30 is the only callback; with no view model a
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSendSmsClick();
        }
    }
}
