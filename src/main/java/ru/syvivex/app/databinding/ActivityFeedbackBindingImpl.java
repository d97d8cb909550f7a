/*
 * Keeps the feedback form's name and phone inputs in step with the view model's LiveData strings,
 * in both directions. setViewModel and the LiveData observers set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * current view model's LiveData and writes their values into the EditTexts. Typing in either field
 * runs an inverse listener, which writes the text back into the matching LiveData; the first pass
 * (bit 0x8) attaches those listeners.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;

/**
 * Binds the guest fields of the feedback form: userName is two-way with viewModel.name and
 * phoneNumber with viewModel.phone. The feedback text and the send button are handled by the
 * activity.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 3 to 6. The two bound inputs come from
        // their binding tags in slots 1 and 2, whatever their ids.
        sViewsWithIds.put(R.id.tilUserName, 3);
        sViewsWithIds.put(R.id.tilPhoneNumber, 4);
        sViewsWithIds.put(R.id.etFeedbackText, 5);
        sViewsWithIds.put(R.id.sendFeedback, 6);
    }
    // views
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phoneNumber text -> viewModel.phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumber);
            // The view model is read once into a local, so the null check and the write use the
            // same object even if setViewModel runs in between.
            ru.syvivex.app.presentation.feedback.FeedbackViewModel viewModel = mViewModel;
            // With no view model, or a null LiveData, the typed text is dropped and nothing is
            // stored.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    // setValue notifies this binding's observer, which sets 0x1 and rebinds with
                    // the same string. The library's setText leaves the field alone when the text
                    // already matches, which keeps this from looping.
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the phone handler, copying userName into viewModel.name.
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // userName text -> viewModel.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(userName);
            ru.syvivex.app.presentation.feedback.FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree into 7 slots: the tagged bound views 0 to 2, then the
     * id-only views 3 to 6.
     */
    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is viewModel.phone and slot 1 is viewModel.name.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Drops the binding tags the layout put on these views, so the tags are free again once
        // the views are mapped.
        this.phoneNumber.setTag(null);
        this.scrollView.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which sets the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so this bit alone forces a
                // full pass.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.feedback.FeedbackViewModel) variable);
        }
        else {
            // Any variable id other than viewModel is reported as not set, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.feedback.FeedbackViewModel ViewModel) {
        // Setting 0x4 makes the next pass read both LiveData again and move their registrations to
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for phone, 1 for name.
        // Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // A LiveData change arrives with BR._all. Returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a change that lands during this pass
            // sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or its LiveData is null, and the field is then set
        // to null text.
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        ru.syvivex.app.presentation.feedback.FeedbackViewModel viewModel = mViewModel;

        // 0xf joins phone, name, viewModel and the first pass. Each inner block narrows it to its
        // own inputs.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is phone (0x1), viewModel (0x4) and the first pass (0x8). If only the name
                // changed, the flags are 0x2: 0x2 & 0xd is 0, so this block is skipped, while 0x2
                // & 0xe is 2, so the name block runs.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

                        if (viewModel != null) {
                            // read viewModel.getPhone()
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Runs even for a null LiveData, so a replaced view model's phone stops
                        // dirtying this binding.
                        updateLiveDataRegistration(0, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.getPhone().getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

                        if (viewModel != null) {
                            // read viewModel.getName()
                            viewModelName = viewModel.getName();
                        }
                        // Slot 1 must match case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.getName().getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, viewModelPhoneGetValue);
        }
        // The text watchers are added once, on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed; the three other text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameandroidTextAttrChanged);
        }
        // 0xe is name (0x2), viewModel or the first pass, the same inputs that filled
        // viewModelNameGetValue above.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
