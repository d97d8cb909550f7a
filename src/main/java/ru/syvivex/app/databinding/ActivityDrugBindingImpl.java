/*
 * Binds the drug layout: the constructor maps the inflated tree into 22 slots, hands most of them
 * to the ActivityDrugBinding base and builds four click callbacks numbered 1 to 4. Each setter
 * stores its variable, sets its bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits under the lock, and only the drug bit or the first-pass bit leads to work
 * on the views. A click comes back through _internalCallbackOnClick with its callback's number,
 * which picks the view-model method to call.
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

/**
 * Binds the drug screen. Title, manufacturer, image, prices, discount and the recipe icon come
 * from drug. The cart buttons pass their clicks to viewModel, and drugLike toggles the favourite
 * through favoriteViewModel.
 */
public class ActivityDrugBindingImpl extends ActivityDrugBinding implements ru.syvivex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings needs no binding information for any include in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no expression. The numbers 12 to 21 are their slots in the
        // bindings array, after the bound views in slots 0 to 11. The two includes are plain
        // layouts, found by the ids their include tags give them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleGuideLine, 12);
        sViewsWithIds.put(R.id.constPrice, 13);
        sViewsWithIds.put(R.id.flSpinner, 14);
        sViewsWithIds.put(R.id.selectPharmacy, 15);
        sViewsWithIds.put(R.id.flSpinnerImage, 16);
        sViewsWithIds.put(R.id.drugState, 17);
        sViewsWithIds.put(R.id.constMore, 18);
        sViewsWithIds.put(R.id.llIncludeContainer, 19);
        // Slots 20 and 21 go to the base constructor typed only as View, because these includes
        // have no binding class of their own.
        sViewsWithIds.put(R.id.analogues_include, 20);
        sViewsWithIds.put(R.id.often_bought_include, 21);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 to mCallback9 carry ids 1 to 4. The first pass attaches 6 to drugLike, 7 to
     * drugAddToCart, 8 to countDrugOrder and 9 to deleteDrugOrder.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    /**
     * root must be inflated from this layout. The slot count is 22: bound views in slots 0 to 11
     * plus the ten id-only views in 12 to 21.
     */
    public ActivityDrugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the base constructor. Moving a slot index, for
     * example swapping bindings[6] and bindings[7], would put the wrong view in a price field or
     * throw ClassCastException.
     */
    private ActivityDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields: the screen observes the view model's LiveData itself.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[15]
            );
        // Each bound view's tag is cleared once the slot lookup no longer needs it.
        this.countDrugOrder.setTag(null);
        this.deleteDrugOrder.setTag(null);
        this.drugActivityScrollView.setTag(null);
        this.drugAddToCart.setTag(null);
        this.drugDiscount.setTag(null);
        this.drugImage.setTag(null);
        this.drugLike.setTag(null);
        this.drugManufacturer.setTag(null);
        this.drugTitle.setTag(null);
        // This view has no field in the base class, so this class keeps it and reads it from slot
        // 4.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceWithDiscount.setTag(null);
        this.priceWithoutDiscount.setTag(null);
        // Ties the binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.syvivex.app.generated.callback.OnClickListener(this, 1);
        mCallback7 = new ru.syvivex.app.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ru.syvivex.app.generated.callback.OnClickListener(this, 3);
        mCallback9 = new ru.syvivex.app.generated.callback.OnClickListener(this, 4);
        // Runs last, after the views and callbacks are assigned, so the first pass finds the
        // listeners ready to attach.
        invalidateAll();
    }

    /**
     * Replaces any pending bits instead of adding to them. That loses nothing, since the 0x8 mask
     * covers every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass rebind everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also true when only 0x2 or 0x4 is set, although the next pass then does no view work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell nothing
     * was set. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // drug
        if (BR.drug == variableId) {
            setDrug((ru.syvivex.app.model.drug.Drug) variable);
        }
        // viewModel
        else if (BR.viewModel == variableId) {
            setViewModel((ru.syvivex.app.presentation.drug.card.DrugCardViewModel) variable);
        }
        // favoriteViewModel
        else if (BR.favoriteViewModel == variableId) {
            setFavoriteViewModel((ru.syvivex.app.presentation.favorite.FavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrug(@Nullable ru.syvivex.app.model.drug.Drug Drug) {
        // The field is written before its bit is set, so a pass that sees the bit also reads the
        // new drug.
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.syvivex.app.presentation.drug.card.DrugCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The view model is read only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setFavoriteViewModel(@Nullable ru.syvivex.app.presentation.favorite.FavoriteViewModel FavoriteViewModel) {
        this.mFavoriteViewModel = FavoriteViewModel;
        synchronized(this) {
            // Like viewModel, read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.favoriteViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A setter that runs during the pass sets
     * its bit again for the next pass instead of having it cleared. Example: after only setDrug
     * the copy is 0x1; 0x1 & 0x9 is 1, so the views update, and 0x1 & 0x8 is 0, so the listeners
     * stay as they are. After only setViewModel the copy is 0x2, both tests give 0 and nothing
     * runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever drug is null: no image, no text, type 0, and false for the
        // discount flag.
        double drugDefaultPrice = 0.0;
        java.lang.Double drugPriceWithDiscount = null;
        java.lang.Double drugPricesDiscount = null;
        java.lang.String priceWithDiscountText = null;
        boolean drugIsWithDiscount = false;
        java.lang.String drugDiscountText = null;
        java.lang.String priceWithoutDiscountText = null;
        int drugType = 0;
        java.lang.String drugImage = null;
        java.lang.String drugTitle = null;
        java.lang.String drugManufacturerTitle = null;
        ru.syvivex.app.model.drug.Manufacturer drugManufacturer = null;
        ru.syvivex.app.model.drug.Prices drugPrices = null;
        ru.syvivex.app.model.drug.Drug drug = mDrug;

        // 0x9 is drug (0x1) or the first pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null drug no getter is called, but the three strings below are still
                // formatted from the defaults.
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
                    // read drug.manufacturer
                    drugManufacturer = drug.getManufacturer();
                    // read drug.defaultPrice
                    drugDefaultPrice = drug.getDefaultPrice();
                    // read drug.isWithDiscount
                    drugIsWithDiscount = drug.isWithDiscount();
                }

                // read @string/order_cost formatted with drug.priceWithDiscount
                priceWithDiscountText = priceWithDiscount.getResources().getString(R.string.order_cost, drugPriceWithDiscount);
                // read @string/order_cost formatted with drug.defaultPrice
                priceWithoutDiscountText = priceWithoutDiscount.getResources().getString(R.string.order_cost, drugDefaultPrice);
                // A drug without prices leaves the discount null when it is formatted into
                // order_cost.
                if (drugPrices != null) {
                    // read drug.prices.discount
                    drugPricesDiscount = drugPrices.getDiscount();
                }
                // With a null manufacturer the manufacturer text is set to null.
                if (drugManufacturer != null) {
                    // read drug.manufacturer.title
                    drugManufacturerTitle = drugManufacturer.getTitle();
                }

                // read @string/order_cost formatted with drug.prices.discount
                drugDiscountText = drugDiscount.getResources().getString(R.string.order_cost, drugPricesDiscount);
        }
        // Listeners are attached only on the first pass. They read the view models at click time.
        if ((dirtyFlags & 0x8L) != 0) {

                this.countDrugOrder.setOnClickListener(mCallback8);
                this.deleteDrugOrder.setOnClickListener(mCallback9);
                this.drugAddToCart.setOnClickListener(mCallback7);
                this.drugLike.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // One flag, isWithDiscount, controls both the discount label and the
                // price-without-discount text, so they appear or hide together.
                BindingAdaptersKt.isVisible(this.drugDiscount, drugIsWithDiscount);
                TextViewBindingAdapter.setText(this.drugDiscount, drugDiscountText);
                // The image string from drug is passed straight to the app's loadImage adapter.
                BindingAdaptersKt.loadImage(this.drugImage, drugImage);
                TextViewBindingAdapter.setText(this.drugManufacturer, drugManufacturerTitle);
                TextViewBindingAdapter.setText(this.drugTitle, drugTitle);
                // The image view kept in slot 4 gets the drug's type, which is 0 when no drug is
                // set.
                BindingAdaptersKt.recipe(this.mboundView4, drugType);
                // The discounted price always fills priceWithDiscount, whatever isWithDiscount is.
                TextViewBindingAdapter.setText(this.priceWithDiscount, priceWithDiscountText);
                BindingAdaptersKt.isVisible(this.priceWithoutDiscount, drugIsWithDiscount);
                TextViewBindingAdapter.setText(this.priceWithoutDiscount, priceWithoutDiscountText);
        }
    }

    /**
     * sourceId is the number each callback was built with. The clicked view is passed but not
     * used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // drugLike: toggles the favourite for the current drug's id.
            case 1: {
                // localize variables for thread safety
                // favoriteViewModel
                ru.syvivex.app.presentation.favorite.FavoriteViewModel favoriteViewModel = mFavoriteViewModel;
                // drug
                ru.syvivex.app.model.drug.Drug drug = mDrug;
                // drug.id
                int drugId = 0;
                // favoriteViewModel != null
                boolean favoriteViewModelJavaLangObjectNull = false;
                // drug != null
                boolean drugJavaLangObjectNull = false;

                // If no favoriteViewModel is set, the click is ignored.
                favoriteViewModelJavaLangObjectNull = (favoriteViewModel) != (null);
                if (favoriteViewModelJavaLangObjectNull) {

                    // A click before the drug has loaded is dropped as well.
                    drugJavaLangObjectNull = (drug) != (null);
                    if (drugJavaLangObjectNull) {

                        // The id is read at click time, so it belongs to the drug that is bound at
                        // that moment.
                        drugId = drug.getId();

                        favoriteViewModel.onChangeFavorite(drugId);
                    }
                }
                break;
            }
            // drugAddToCart. Nothing happens until setViewModel has been called.
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddClick();
                }
                break;
            }
            // countDrugOrder, with the same null check on viewModel.
            case 3: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangeClick();
                }
                break;
            }
            // deleteDrugOrder, with the same null check on viewModel.
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.syvivex.app.presentation.drug.card.DrugCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drug
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): favoriteViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
