/*
 * Binds a drug card layout (the sw600dp variant) to three variables: a nullable Boolean that
 * toggles the delete-favorite control, a Drug whose fields fill the texts, image and badges, and a
 * DrugCardViewModel that receives the four button clicks. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock and refreshes only the views whose bits are set. Clicks go through four
 * numbered callbacks into _internalCallbackOnClick, which reads the current view model at click
 * time, so the view model is never read while binding.
 */
package ru.syvivex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.syvivex.app.BR;
import ru.syvivex.app.R;
import ru.syvivex.app.presentation.common.BindingAdaptersKt;

public class DrugCardBindingSw600dpImpl extends DrugCardBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 12 to 16 of the 17-entry
     * bindings array; slot 0 is the root card and slots 1 to 11 are the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drugAvailable, 12);
        sViewsWithIds.put(R.id.flSpinner, 13);
        sViewsWithIds.put(R.id.selectPharmacy, 14);
        sViewsWithIds.put(R.id.flSpinnerImage, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each mCallbackN carries source id N minus 1 for _internalCallbackOnClick; for example
     * mCallback4 has id 3, is attached to countDrugOrder and routes to onChangeClick.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public DrugCardBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: the highest slot used, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DrugCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched, which is why onFieldChange
        // always returns false; slots are passed in the order the superclass constructor expects,
        // not in index order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Spinner) bindings[14]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving getTag free for
        // other use.
        this.addCart.setTag(null);
        this.countDrugOrder.setTag(null);
        this.deleteDrugOrder.setTag(null);
        this.drugDeleteFavorite.setTag(null);
        this.drugDiscount.setTag(null);
        this.drugImage.setTag(null);
        this.drugTitle.setTag(null);
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.priceWithDiscount.setTag(null);
        this.priceWithoutDiscount.setTag(null);
        this.recipeDrug.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new ru.syvivex.app.generated.callback.OnClickListener(this, 3);
        mCallback2 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        mCallback5 = new ru.syvivex.app.generated.callback.OnClickListener(this, 4);
        mCallback3 = new ru.syvivex.app.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3, yet every branch in executeBindings tests a mask containing
                // 0x8 (0x8, 0x9, 0xa), so this one bit forces a full refresh; dropping the
                // variable bits loses nothing because every branch reruns anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter after the last bind, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isShowFavorite
        if (BR.isShowFavorite == variableId) {
            setIsShowFavorite((java.lang.Boolean) variable);
        }
        // drug
        else if (BR.drug == variableId) {
            setDrug((ru.syvivex.app.model.drug.Drug) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.drug.card.DrugCardViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowFavorite(@Nullable java.lang.Boolean IsShowFavorite) {
        this.mIsShowFavorite = IsShowFavorite;
        synchronized(this) {
            // Flag 0 matches only the 0x9 mask (0x1 & 0xa and 0x1 & 0x8 are both 0), so this
            // reruns just the favorite-button visibility.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to listeners on this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.isShowFavorite);
        super.requestRebind();
    }
    @Override
    public void setDrug(@Nullable ru.syvivex.app.model.drug.Drug Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // Flag 1 matches only the two 0xa branches, so a new Drug rewrites every drug-derived
            // view but leaves the listeners and the favorite button untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.drug.card.DrugCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x4; the field is read by
            // _internalCallbackOnClick when a button is tapped, so the new view model takes effect
            // on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to mark dirty; changes inside a Drug already
        // set are not shown until setDrug or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one snapshot even if a setter
        // replaces them midway.
        java.lang.Boolean isShowFavorite = mIsShowFavorite;
        boolean drugIsPrescription = false;
        double drugDefaultPrice = 0.0;
        java.lang.Double drugPriceWithDiscount = null;
        java.lang.Double drugPricesDiscount = null;
        java.lang.String priceWithDiscountText = null;
        int drugIsPrescriptionViewVISIBLEViewGONE = 0;
        boolean drugIsWithDiscount = false;
        java.lang.String drugDiscountText = null;
        java.lang.String priceWithoutDiscountText = null;
        int drugType = 0;
        java.lang.String drugImage = null;
        java.lang.String drugTitle = null;
        ru.syvivex.app.model.drug.Prices drugPrices = null;
        ru.syvivex.app.model.drug.Drug drug = mDrug;

        // 0xa is flag 1 (drug) or flag 3 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null drug the defaults above stay: null title, image and prices, type 0,
                // no discount, not a prescription and a default price of 0.0.
                if (drug != null) {
                    // read drug.type
                    drugType = drug.getType();
                    // read drug.priceWithDiscount
                    drugPriceWithDiscount = drug.getPriceWithDiscount();
                    // read drug.prices
                    drugPrices = drug.getPrices();
                    // read drug.image
                    drugImage = drug.getImage();
                    // read drug.title
                    drugTitle = drug.getTitle();
                    // read drug.defaultPrice
                    drugDefaultPrice = drug.getDefaultPrice();
                    // read drug.isWithDiscount
                    drugIsWithDiscount = drug.isWithDiscount();
                    // read drug.isPrescription
                    drugIsPrescription = drug.isPrescription();
                }
                // Records in the local flags which side of the prescription test was taken, flag 5
                // for true and flag 4 for false; the visibility below is computed from the boolean
                // directly.
                if((dirtyFlags & 0xaL) != 0) {
                    if(drugIsPrescription) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read drug.isPrescription ? View.VISIBLE : View.GONE
                    drugIsPrescriptionViewVISIBLEViewGONE = ((drugIsPrescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read @string/order_cost formatted with drug.priceWithDiscount
                priceWithDiscountText = priceWithDiscount.getResources().getString(R.string.order_cost, drugPriceWithDiscount);
                // read @string/order_cost formatted with drug.defaultPrice
                priceWithoutDiscountText = priceWithoutDiscount.getResources().getString(R.string.order_cost, drugDefaultPrice);
                // A null prices object leaves the discount null, and that null is what is passed
                // as the format argument below.
                if (drugPrices != null) {
                    // read drug.prices.discount
                    drugPricesDiscount = drugPrices.getDiscount();
                }

                // read @string/order_cost formatted with drug.prices.discount
                drugDiscountText = drugDiscount.getResources().getString(R.string.order_cost, drugPricesDiscount);

        }
        // The click listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

                this.addCart.setOnClickListener(mCallback3);
                this.countDrugOrder.setOnClickListener(mCallback4);
                this.deleteDrugOrder.setOnClickListener(mCallback5);
                this.drugDeleteFavorite.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The nullable Boolean goes to the isVisible adapter as is, with no default for
                // null.
                BindingAdaptersKt.isVisible(this.drugDeleteFavorite, isShowFavorite);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The discount label and the price without discount both follow
                // drugIsWithDiscount, so they appear or hide together.
                BindingAdaptersKt.isVisible(this.drugDiscount, drugIsWithDiscount);
                TextViewBindingAdapter.setText(this.drugDiscount, drugDiscountText);
                BindingAdaptersKt.loadImage(this.drugImage, drugImage);
                TextViewBindingAdapter.setText(this.drugTitle, drugTitle);
                // True gives VISIBLE; false or a null drug gives GONE, which also removes the view
                // from layout.
                this.imageView2.setVisibility(drugIsPrescriptionViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.priceWithDiscount, priceWithDiscountText);
                BindingAdaptersKt.isVisible(this.priceWithoutDiscount, drugIsWithDiscount);
                TextViewBindingAdapter.setText(this.priceWithoutDiscount, priceWithoutDiscountText);
                BindingAdaptersKt.recipe(this.recipeDrug, drugType);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is copied to a local first so a concurrent setViewModel cannot change
                // it between the null check and the call; a tap with no view model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 1 comes from mCallback2 on drugDeleteFavorite.
                    viewModel.onDeleteFavoriteClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 2 comes from mCallback3 on addCart.
                    viewModel.onAddClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 3 comes from mCallback4 on countDrugOrder.
                    viewModel.onChangeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Id 4 comes from mCallback5 on deleteDrugOrder.
                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowFavorite
        flag 1 (0x2L): drug
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): drug.isPrescription is false
        flag 5 (0x20L): drug.isPrescription is true
    flag mapping end*/
}
