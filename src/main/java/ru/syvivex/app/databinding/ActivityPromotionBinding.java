/*
 * Declares the binding type for the activity_promotion layout, whose only bound view is the
 * RecyclerView of sale drugs, held in a final field that a subclass sets from its constructor.
 * Every static factory ends in one of two library calls: inflate overloads go to inflateInternal
 * with R.layout.activity_promotion, and bind overloads attach to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.syvivex.app.R;

/**
 * Abstract binding for R.layout.activity_promotion. The layout has no variables; it only holds the
 * list of sale drugs.
 */
public abstract class ActivityPromotionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView promotionDrugList;

    /**
     * The list is assigned once here and never reassigned. _localFieldCount is passed on
     * unchanged.
     */
    protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView promotionDrugList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionDrugList = promotionDrugList;
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_promotion layout.
     */
    public static ActivityPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromotionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so a view from a different layout does not give a
        // promotion binding.
        return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
    }
}
