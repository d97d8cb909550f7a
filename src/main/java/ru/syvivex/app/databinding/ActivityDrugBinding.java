/*
 * Abstract data-binding class for the drug card screen. It holds final references to that layout's
 * views: image, title, manufacturer and price texts, pharmacy spinner, cart button and the
 * included blocks analoguesInclude and oftenBoughtInclude. It also has three bindable slots, for a
 * Drug, a DrugCardViewModel and a FavoriteViewModel. Callers get an instance through the static
 * inflate or bind factories for R.layout.activity_drug and fill the slots through the abstract
 * setters that a concrete subclass implements. Getters only read the protected fields, so they
 * return whatever the setters last stored, possibly null.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.drug.Drug;
import ru.syvivex.app.presentation.drug.card.DrugCardViewModel;
import ru.syvivex.app.presentation.favorite.FavoriteViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityDrugBinding extends ViewDataBinding {
    /**
     * Typed as a plain View rather than a nested binding, so the included block's inner views are
     * not reachable through typed fields here.
     */
    @NonNull
    public final View analoguesInclude;

    @NonNull
    public final ConstraintLayout constMore;

    @NonNull
    public final ConstraintLayout constPrice;

    @NonNull
    public final TextView countDrugOrder;

    @NonNull
    public final ImageView deleteDrugOrder;

    @NonNull
    public final ScrollView drugActivityScrollView;

    @NonNull
    public final Button drugAddToCart;

    @NonNull
    public final TextView drugDiscount;

    @NonNull
    public final ImageView drugImage;

    @NonNull
    public final ImageView drugLike;

    @NonNull
    public final TextView drugManufacturer;

    @NonNull
    public final TextView drugState;

    @NonNull
    public final TextView drugTitle;

    @NonNull
    public final FrameLayout flSpinner;

    @NonNull
    public final FrameLayout flSpinnerImage;

    @NonNull
    public final LinearLayout llIncludeContainer;

    @NonNull
    public final Guideline middleGuideLine;

    /**
     * Like analoguesInclude, this included block is held as a plain View.
     */
    @NonNull
    public final View oftenBoughtInclude;

    @NonNull
    public final TextView priceWithDiscount;

    @NonNull
    public final TextView priceWithoutDiscount;

    @NonNull
    public final Spinner selectPharmacy;

    /**
     * Three independent variables; each is set on its own and none is derived from another in this
     * class.
     */
    @Bindable
    protected Drug mDrug;

    @Bindable
    protected DrugCardViewModel mViewModel;

    @Bindable
    protected FavoriteViewModel mFavoriteViewModel;

    /**
     * Each view parameter goes into the matching final field; _localFieldCount goes to
     * ViewDataBinding for observable tracking.
     */
    protected ActivityDrugBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View analoguesInclude, ConstraintLayout constMore, ConstraintLayout constPrice,
            TextView countDrugOrder, ImageView deleteDrugOrder, ScrollView drugActivityScrollView,
            Button drugAddToCart, TextView drugDiscount, ImageView drugImage, ImageView drugLike,
            TextView drugManufacturer, TextView drugState, TextView drugTitle, FrameLayout flSpinner,
            FrameLayout flSpinnerImage, LinearLayout llIncludeContainer, Guideline middleGuideLine,
            View oftenBoughtInclude, TextView priceWithDiscount, TextView priceWithoutDiscount,
            Spinner selectPharmacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analoguesInclude = analoguesInclude;
        this.constMore = constMore;
        this.constPrice = constPrice;
        this.countDrugOrder = countDrugOrder;
        this.deleteDrugOrder = deleteDrugOrder;
        this.drugActivityScrollView = drugActivityScrollView;
        this.drugAddToCart = drugAddToCart;
        this.drugDiscount = drugDiscount;
        this.drugImage = drugImage;
        this.drugLike = drugLike;
        this.drugManufacturer = drugManufacturer;
        this.drugState = drugState;
        this.drugTitle = drugTitle;
        this.flSpinner = flSpinner;
        this.flSpinnerImage = flSpinnerImage;
        this.llIncludeContainer = llIncludeContainer;
        this.middleGuideLine = middleGuideLine;
        this.oftenBoughtInclude = oftenBoughtInclude;
        this.priceWithDiscount = priceWithDiscount;
        this.priceWithoutDiscount = priceWithoutDiscount;
        this.selectPharmacy = selectPharmacy;
    }

    /**
     * The drug shown on the card; null is accepted.
     */
    public abstract void setDrug(@Nullable Drug drug);

    @Nullable
    public Drug getDrug() {
        return mDrug;
    }

    /**
     * The card's view model, bound separately from the favorite model.
     */
    public abstract void setViewModel(@Nullable DrugCardViewModel viewModel);

    @Nullable
    public DrugCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The favorite model, set independently of the drug and the card model.
     */
    public abstract void setFavoriteViewModel(@Nullable FavoriteViewModel favoriteViewModel);

    @Nullable
    public FavoriteViewModel getFavoriteViewModel() {
        return mFavoriteViewModel;
    }

    /**
     * Parentless inflate with the default component; the returned root is not attached.
     */
    @NonNull
    public static ActivityDrugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; attachToRoot decides whether the new tree is added to root.
     */
    @NonNull
    public static ActivityDrugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component overloads let a caller supply its own binding component; both pass
     * R.layout.activity_drug to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityDrugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_drug, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDrugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDrugBinding>inflateInternal(inflater, R.layout.activity_drug, root, attachToRoot, component);
    }

    /**
     * Binds an existing view instead of inflating; the cast in the two-argument form assumes the
     * view came from R.layout.activity_drug.
     */
    public static ActivityDrugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDrugBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDrugBinding)bind(component, view, R.layout.activity_drug);
    }
}
