/*
 * Binds the bonus card screen to BonusCardViewModel with a two-way card number, a click handler
 * and visibility driven by the activation flag. Setting isBonusCardActivated or viewModel sets a
 * dirty bit and requests a rebind; executeBindings snapshots the bits and recomputes only the
 * groups whose mask they hit. The number flows into the edit text from the view model's
 * numberBonusCard LiveData, observed as local field 0, and back through the inverse listener on
 * every text change. A tap on activateCard reaches _internalCallbackOnClick, which calls
 * onActivateBonusCard on the current view model.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;
import ru.syvivex.app.model.bonuscard.BonusCard;
import ru.syvivex.app.presentation.bonuscard.BonusCardViewModel;

public class ActivityBonusCardBindingImpl extends ActivityBonusCardBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only iconDiscount and bonusProgram are found by id; no bound values reach them.
        sViewsWithIds.put(R.id.iconDiscount, 5);
        sViewsWithIds.put(R.id.bonusProgram, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Plain View in slot 4 whose visibility always matches activateCard's.
     */
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on editCardNumber at each text change; copies the text into
        // viewModel.numberBonusCard and drops it when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.numberBonusCard.getValue()
            //         is viewModel.numberBonusCard.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCardNumber);
            // viewModel
            ru.syvivex.app.presentation.bonuscard.BonusCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.numberBonusCard != null
                boolean viewModelNumberBonusCardJavaLangObjectNull = false;
                // viewModelNumberBonusCard
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberBonusCard = null;

                viewModelNumberBonusCard = viewModel.getNumberBonusCard();

                viewModelNumberBonusCardJavaLangObjectNull = (viewModelNumberBonusCard) != (null);
                if (viewModelNumberBonusCardJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; when observed, the change
                    // returns as bit 0x1 and the final setText writes the same text, which
                    // TextViewBindingAdapter.setText skips as unchanged.
                    viewModelNumberBonusCard.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBonusCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBonusCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed numberBonusCard LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (ru.syvivex.app.presentation.common.view.BonusCardEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.activateCard.setTag(null);
        this.editCardNumber.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.numberTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; only it attaches the click listener and text
                // watcher, so those are set once per invalidation.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; bonusCard is accepted but, unlike the other two, does not
        // trigger a rebind.
        if (BR.isBonusCardActivated == variableId) {
            setIsBonusCardActivated((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.bonuscard.BonusCardViewModel) variable);
        }
        else if (BR.bonusCard == variableId) {
            setBonusCard((ru.syvivex.app.model.bonuscard.BonusCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBonusCardActivated(@Nullable Boolean IsBonusCardActivated) {
        this.mIsBonusCardActivated = IsBonusCardActivated;
        synchronized(this) {
            // Bit 0x2 recomputes visibility, the hint text and the edit text's activation state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isBonusCardActivated);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BonusCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 re-reads numberBonusCard from the new view model and rebinds the edit text's
            // content.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBonusCard(@Nullable BonusCard BonusCard) {
        // Only stored: no dirty bit is set and no rebind requested, since executeBindings never
        // reads this field.
        this.mBonusCard = BonusCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the numberBonusCard LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumberBonusCard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumberBonusCard(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNumberBonusCard, int fieldId) {
        // Any fieldId other than _all is ignored; returning true tells the base class that a
        // rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot.
        java.lang.Boolean isBonusCardActivated = mIsBonusCardActivated;
        java.lang.String numberTitleAndroidStringRString = null;
        java.lang.String viewModelNumberBonusCardGetValue = null;
        int isBonusCardActivatedViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNumberBonusCard = null;
        ru.syvivex.app.presentation.bonuscard.BonusCardViewModel viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxIsBonusCardActivated = false;

        // 0x12 means activation changed or full rebind; safeUnbox maps null to false, so a null
        // flag shows the enter state.
        if((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(isBonusCardActivated)
            androidDatabindingViewDataBindingSafeUnboxIsBonusCardActivated = androidx.databinding.ViewDataBinding.safeUnbox(isBonusCardActivated);
            // True makes activateCard and mboundView4 GONE below; false or null makes them
            // VISIBLE.
            if(androidDatabindingViewDataBindingSafeUnboxIsBonusCardActivated) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            // read isBonusCardActivated ? View.GONE : View.VISIBLE
            isBonusCardActivatedViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxIsBonusCardActivated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
                // 0x15 means LiveData changed, view model changed or full rebind: after
                // setViewModel alone the flags are 0x4, 0x4 & 0x15 is 0x4 so the number is
                // re-read, while 0x4 & 0x12 is 0 so visibility stays.
                if ((dirtyFlags & 0x15L) != 0) {




                        if (viewModel != null) {
                            // read viewModel.numberBonusCard
                            viewModelNumberBonusCard = viewModel.getNumberBonusCard();
                        }
                        // Registering null drops the previous observer, so after swapping view
                        // models only the new LiveData is watched; updates arrive only once a
                        // lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelNumberBonusCard);


                        if (viewModelNumberBonusCard != null) {
                            // read viewModel.numberBonusCard.getValue()
                            viewModelNumberBonusCardGetValue = viewModelNumberBonusCard.getValue();
                        }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    // read isBonusCardActivated ? @string/card_number_hint : @string/card_number_enter_hint
                    if (androidDatabindingViewDataBindingSafeUnboxIsBonusCardActivated) {
                        // card_number_hint for an activated card, card_number_enter_hint
                        // otherwise.
                        numberTitleAndroidStringRString = numberTitle.getResources().getString(R.string.card_number_hint);
                    } else {
                        numberTitleAndroidStringRString = numberTitle.getResources().getString(R.string.card_number_enter_hint);
                    }
                }
        if ((dirtyFlags & 0x10L) != 0) {
            // mCallback28 was built with this binding as listener and source id 1, so taps arrive
            // in _internalCallbackOnClick.
            this.activateCard.setOnClickListener(mCallback28);
            // Null before, on and after callbacks leave only the inverse listener, so every text
            // change is written back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCardNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.activateCard.setVisibility(isBonusCardActivatedViewGONEViewVISIBLE);
            this.editCardNumber.setBonusCardActivated(androidDatabindingViewDataBindingSafeUnboxIsBonusCardActivated);
            this.mboundView4.setVisibility(isBonusCardActivatedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTitle, numberTitleAndroidStringRString);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null view model or LiveData value passes null here, which empties a non-empty
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardNumber, viewModelNumberBonusCardGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback28 is the only click source; a null view model
     * makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ru.syvivex.app.presentation.bonuscard.BonusCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onActivateBonusCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
