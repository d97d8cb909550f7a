/*
 * Binds the cart screen's views to a ServerCart and a CartViewModel, and tracks what needs
 * refreshing as bits in one long. Setters and LiveData change callbacks set bits and request a
 * rebind. executeBindings later takes and clears the bits, reads only the values those bits cover,
 * and then writes them to the views. The name and phone LiveData are observed as local fields 1
 * and 0, and two inverse listeners write typed text back into them, which closes a two-way loop. A
 * click on the ordering button goes through mCallback21 to the view model's onOrderingClick.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

/**
 * Implements the Listener so that mCallback21 can route clicks back into _internalCallbackOnClick,
 * along with the source id it was built with.
 */
public  class FragmentCartBindingSw600dpImpl extends FragmentCartBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 8 to 15 of the bindings array; these views have no bound
        // expressions and are found by id, while slots 0 to 7 hold the tagged views that this
        // class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drugCartList, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.separator1, 10);
        sViewsWithIds.put(R.id.separator3, 11);
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.textView6, 13);
        sViewsWithIds.put(R.id.tilName, 14);
        sViewsWithIds.put(R.id.btnCart, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and attached to cartOrdering only on a full
     * refresh (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.value
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName1 = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName1) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread, and text change
                    // callbacks arrive there.
                    viewModelName1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but for the phone field and viewModel.phone, which is observed as
     * local field 0 and marks bit 0x1.
     */
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone1 = null;
            // viewModel
            ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;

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

    public FragmentCartBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15; sIncludes is null because no other
        // bindings are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: phone LiveData at id 0 and name LiveData
        // at id 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , null
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags that mapBindings read to locate the bound views.
        this.cartEmpty.setTag(null);
        this.cartOrdering.setTag(null);
        this.cartTotal.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.phone.setTag(null);
        this.warningRecipe.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback21 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 and schedules the first full pass, which attaches mCallback21 and the text
        // watchers created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bits in mDirtyFlags: 0x1 phone LiveData, 0x2 name LiveData, 0x4 serverCart, 0x8
        // viewModel, 0x10 full refresh. This assigns 0x10 rather than ORing it in, and every mask
        // tested in executeBindings includes 0x10, so this single bit makes the next pass re-read
        // everything.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set; executeBindings clears all of them at once.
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
        // Returns true only for these two ids. A value of the wrong type for either id makes the
        // cast throw ClassCastException, while null is accepted for both.
        if (BR.serverCart == variableId) {
            setServerCart((ru.syvivex.app.model.cart.ServerCart) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerCart(@Nullable ru.syvivex.app.model.cart.ServerCart ServerCart) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new cart.
        // notifyPropertyChanged informs property observers, and requestRebind schedules
        // executeBindings.
        this.mServerCart = ServerCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.serverCart);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.cart.CartViewModel ViewModel) {
        // Bit 0x8 refreshes everything the view model feeds: the authorization state, plus both
        // LiveData, whose observation moves to the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match those given to updateLiveDataRegistration in executeBindings, 0
        // for phone and 1 for name; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Only BR._all marks the binding dirty. Any other id returns false and leaves the flags
        // as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Like the phone handler, but sets bit 0x2 for the name LiveData.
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
        // The bits are copied and zeroed together under the lock, so a setter running during this
        // pass sets fresh bits for the next one. Example: after only setViewModel the bits are
        // 0x8; 0x8 & 0x14 is 0, so the cart block is skipped, while 0x18, 0x19 and 0x1a all match,
        // so authorization, phone and name are all re-read.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneValue = null;
        boolean serverCartIsRecipeDrug = false;
        boolean serverCartIsCartNotEmpty = false;
        boolean serverCartIsCartEmpty = false;
        ru.syvivex.app.model.cart.ServerCart serverCart = mServerCart;
        double serverCartOrderPrice = 0.0;
        java.lang.String cartTotalText = null;
        ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
        java.lang.String viewModelNameValue = null;
        boolean viewModelIsUserAuthorized = false;
        boolean viewModelIsUserNotAuthorized = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;

        // 0x14 means serverCart set or full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

                // With a null cart the defaults stand: isCartEmpty becomes true so the empty text
                // shows, the recipe warning is hidden, and the total is formatted from 0.0.
                if (serverCart != null) {
                    // read serverCart.isRecipeDrug
                    serverCartIsRecipeDrug = serverCart.isRecipeDrug();
                    // read serverCart.isCartNotEmpty
                    serverCartIsCartNotEmpty = serverCart.isCartNotEmpty();
                    // read serverCart.orderPrice
                    serverCartOrderPrice = serverCart.getOrderPrice();
                }

                // read !serverCart.isCartNotEmpty
                serverCartIsCartEmpty = !serverCartIsCartNotEmpty;
                // read @string/order_cost
                cartTotalText = cartTotal.getResources().getString(R.string.order_cost, java.lang.Double.valueOf(serverCartOrderPrice));
        }
        // 0x1b covers phone, name, viewModel and full refresh, which is every bit except the
        // cart's 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model the user counts as not authorized, so the ordering button
                    // is disabled and linearLayout is shown.
                    if (viewModel != null) {
                        // read viewModel.isUserAuthorized
                        viewModelIsUserAuthorized = viewModel.isUserAuthorized();
                    }

                    // read !viewModel.isUserAuthorized
                    viewModelIsUserNotAuthorized = !viewModelIsUserAuthorized;
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Called even when viewModelPhone is null, so the observation of field 0
                    // always follows the current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.value
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
                }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Same re-registration, for the name LiveData as field 1.
                    updateLiveDataRegistration(1, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.value
                        viewModelNameValue = viewModelName.getValue();
                    }
                }
        }
        // Views are written only after every value is read, and each block uses the same mask as
        // the reads it depends on.
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdaptersKt.isVisible(this.cartEmpty, serverCartIsCartEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartTotal, cartTotalText);
            BindingAdaptersKt.isVisible(this.warningRecipe, serverCartIsRecipeDrug);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when they fire, so a
        // later view model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cartOrdering.setOnClickListener(mCallback21);
            // The inverse listener receives text changes; the null before, on and after arguments
            // set no other hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.cartOrdering.setEnabled(viewModelIsUserAuthorized);
            BindingAdaptersKt.isVisible(this.linearLayout, viewModelIsUserNotAuthorized);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the name read block, so the value written here is always the
            // one just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.syvivex.app.presentation.cart.CartViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback21 (id 1) is the only callback. The view model
        // is read at click time, and if it is null the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onOrderingClick();
        }
    }
}
