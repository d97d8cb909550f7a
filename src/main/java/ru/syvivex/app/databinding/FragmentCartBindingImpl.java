/*
 * Binds the cart screen to a ServerCart and a CartViewModel, in both directions for the name and
 * phone fields. ServerCart drives the empty-cart panel, the total and the prescription warning.
 * The view model supplies authorization state and two MutableLiveData strings, observed through
 * local field slots 0 (phone) and 1 (name). Typing into either field calls an inverse listener
 * that writes the text back into the matching LiveData. That change sets a dirty bit through
 * onFieldChange, so executeBindings rewrites only that field, and setters, LiveData changes and
 * invalidateAll all feed one flag word that executeBindings takes and clears under the instance
 * lock.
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
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

public class FragmentCartBindingImpl extends FragmentCartBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 16 hold views with ids but no expressions; slots 0 to 8 hold the root frame
        // and the bound views.
        sViewsWithIds.put(R.id.drugCartList, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.separator1, 11);
        sViewsWithIds.put(R.id.separator3, 12);
        sViewsWithIds.put(R.id.imageView3, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.tilName, 15);
        sViewsWithIds.put(R.id.goToCatalog, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // name text -> viewModel.name
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(name);
            // The view model is read at event time; if it or its name LiveData is null, the typed
            // text is dropped rather than stored.
            ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // Setting the value notifies the observer in slot 1, which marks flag 1 and
                    // rebinds the same text back into name.
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // phone text -> viewModel.phone
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phone);
            // Mirrors the name listener for phone, whose LiveData is observed in slot 0.
            ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array size, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the two LiveData observer slots filled by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find each bound view.
        this.cartEmpty.setTag(null);
        this.cartOrdering.setTag(null);
        this.cartTotal.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.textView4.setTag(null);
        this.warningRecipe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with flag 4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x10, 0x14, 0x18, 0x19, 0x1a, 0x1b) contains
                // 0x10, so this single bit forces every branch, including re-registering both
                // LiveData observers.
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
        // serverCart
        if (BR.serverCart == variableId) {
            setServerCart((ru.syvivex.app.model.cart.ServerCart) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.cart.CartViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerCart(@Nullable ru.syvivex.app.model.cart.ServerCart ServerCart) {
        this.mServerCart = ServerCart;
        synchronized(this) {
            // Flag 2 matches only the 0x14 branches: empty panel, total and warning.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serverCart);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in 0x18, 0x19, 0x1a and 0x1b, so a new view model refreshes the
            // authorization views and re-reads both LiveData objects, moving the observers onto
            // the new instance's phone and name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // superclass schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id BR._all means the whole LiveData value changed. Only then does the phone text need
     * rebinding.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1; a name change leaves 0x2, which matches 0x1a and 0x1b but not 0x19, 0x18 or
     * 0x14, so only the name text is rewritten.
     */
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
            // Copying and zeroing in one locked step keeps a bit set during binding for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        ru.syvivex.app.model.cart.ServerCart serverCart = mServerCart;
        boolean serverCartCartNotEmpty = false;
        boolean serverCartCartNotEmptyNot = false;
        ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
        double serverCartOrderPrice = 0.0;
        boolean serverCartRecipeDrug = false;
        java.lang.String cartTotalText = null;
        boolean viewModelIsUserAuthorized = false;
        boolean viewModelIsUserAuthorizedNot = false;

        // 0x14 is flag 2 (serverCart) or flag 4 (full refresh).
        if ((dirtyFlags & 0x14L) != 0) {

                // A null cart leaves cartNotEmpty false, so cartEmpty gets isVisible(true), the
                // recipe flag stays false and the total is formatted from 0.0.
                if (serverCart != null) {
                    // read serverCart.isRecipeDrug
                    serverCartRecipeDrug = serverCart.isRecipeDrug();
                    // read serverCart.isCartNotEmpty()
                    serverCartCartNotEmpty = serverCart.isCartNotEmpty();
                    // read serverCart.orderPrice
                    serverCartOrderPrice = serverCart.getOrderPrice();
                }

                // read !serverCart.isCartNotEmpty()
                serverCartCartNotEmptyNot = !serverCartCartNotEmpty;
                // read @string/order_cost formatted with serverCart.orderPrice
                cartTotalText = cartTotal.getResources().getString(R.string.order_cost, serverCartOrderPrice);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Authorization is a plain method call, not observed, so it is re-read only when the
            // view model is replaced or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserAuthorized()
                        viewModelIsUserAuthorized = viewModel.isUserAuthorized();
                    }

                    // read !viewModel.isUserAuthorized()
                    viewModelIsUserAuthorizedNot = (!viewModelIsUserAuthorized);
            }

                if ((dirtyFlags & 0x19L) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

                        if (viewModel != null) {
                            // read viewModel.getPhone()
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Slot 0 now observes the current phone LiveData; passing null drops the
                        // earlier observer, so an old view model's LiveData no longer marks this
                        // binding dirty.
                        updateLiveDataRegistration(0, viewModelPhone);

                        if (viewModelPhone != null) {
                            // read viewModel.getPhone().getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

                        if (viewModel != null) {
                            // read viewModel.getName()
                            viewModelName = viewModel.getName();
                        }
                        // Same as for phone, using slot 1 for name.
                        updateLiveDataRegistration(1, viewModelName);

                        if (viewModelName != null) {
                            // read viewModel.getName().getValue()
                            viewModelNameGetValue = viewModelName.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdaptersKt.isVisible(this.cartEmpty, serverCartCartNotEmptyNot);
            TextViewBindingAdapter.setText(this.cartTotal, cartTotalText);
            BindingAdaptersKt.isVisible(this.warningRecipe, serverCartRecipeDrug);
        }
        // The click listener and both text watchers are fixed for the binding's life, so they are
        // attached only on a full refresh; each watcher calls its inverse listener when the text
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cartOrdering.setOnClickListener(mCallback22);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // Ordering is enabled only for an authorized user, while the two views below get
                // true only when not authorized; a null view model counts as not authorized.
                this.cartOrdering.setEnabled(viewModelIsUserAuthorized);
                BindingAdaptersKt.isVisible(this.linearLayout, viewModelIsUserAuthorizedNot);
                BindingAdaptersKt.isVisible(this.textView4, viewModelIsUserAuthorizedNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips a value whose contents match the current text,
            // so writing back what the user just typed does not start another round through the
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is copied to a local before the null check so a concurrent setViewModel
        // cannot clear it in between, and a tap with no view model is ignored; sourceId is not
        // read because mCallback22, with id 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onOrderingClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): serverCart
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
