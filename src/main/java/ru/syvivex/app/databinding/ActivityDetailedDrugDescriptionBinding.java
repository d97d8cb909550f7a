/*
 * Abstract data-binding class for the detailed drug description layout. It exposes the close
 * image, the title text and a WebView, plus a bindable Drug slot. Instances come from the static
 * inflate or bind factories for R.layout.activity_detailed_drug_description. The drug is supplied
 * through the abstract setDrug, implemented by a concrete subclass, and getDrug returns whatever
 * was last stored, possibly null.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.drug.Drug;

@SuppressWarnings("unchecked")
public abstract class ActivityDetailedDrugDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailedDrugDescriptionClose;

    @NonNull
    public final TextView detailedDrugDescriptionTitle;

    @NonNull
    public final WebView webDescription;

    /**
     * Written only by the concrete setDrug; read back unchanged by getDrug.
     */
    @Bindable
    protected Drug mDrug;

    /**
     * _localFieldCount is the number of observable local fields ViewDataBinding tracks for this
     * layout.
     */
    protected ActivityDetailedDrugDescriptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView detailedDrugDescriptionClose,
            TextView detailedDrugDescriptionTitle, WebView webDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailedDrugDescriptionClose = detailedDrugDescriptionClose;
        this.detailedDrugDescriptionTitle = detailedDrugDescriptionTitle;
        this.webDescription = webDescription;
    }

    public abstract void setDrug(@Nullable Drug drug);

    @Nullable
    public Drug getDrug() {
        return mDrug;
    }

    /**
     * Parentless inflate with the default component, so the root has no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing null and false creates the tree detached; the component argument replaces the
     * default one.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detailed_drug_description, null, false, component);
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityDetailedDrugDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetailedDrugDescriptionBinding>inflateInternal(inflater, R.layout.activity_detailed_drug_description, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view of this layout; the cast in the two-argument form assumes it was
     * inflated from that layout.
     */
    public static ActivityDetailedDrugDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailedDrugDescriptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDetailedDrugDescriptionBinding)bind(component, view, R.layout.activity_detailed_drug_description);
    }
}
