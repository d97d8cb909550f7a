/*
 * Holds typed handles to the drugstore location screen's views and its drugstore variable, and
 * offers static factories that inflate the activity_location_drug_store layout or bind a view
 * already inflated from it. A subclass constructor supplies every view, each kept in a final
 * field. setDrugstore is abstract, so storing mDrugstore and scheduling a rebind fall to the
 * subclass, while getDrugstore just returns the field. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.syvivex.app.R;
import ru.syvivex.app.model.drugstore.DrugStore;

public abstract class ActivityLocationDrugStoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView localePharmacyAdress;
    @NonNull
    public final View localePharmacyDivider;
    @NonNull
    public final TextView localePharmacyState;
    @NonNull
    public final TextView localePharmacyTitle;
    @NonNull
    public final MapView locationDrugstoreMap;
    @NonNull
    public final ImageView pharmacyImage;
    /**
     * Null until a subclass's setDrugstore stores a value; getDrugstore returns it as is.
     */
    @Bindable
    protected DrugStore mDrugstore;

    /**
     * Views arrive in alphabetical order of their field names, and a subclass must pass them in
     * exactly this order; swapping two TextView arguments would still compile but put text into
     * the wrong view.
     */
    protected ActivityLocationDrugStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView localePharmacyAdress, View localePharmacyDivider, TextView localePharmacyState,
        TextView localePharmacyTitle, MapView locationDrugstoreMap, ImageView pharmacyImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localePharmacyAdress = localePharmacyAdress;
        this.localePharmacyDivider = localePharmacyDivider;
        this.localePharmacyState = localePharmacyState;
        this.localePharmacyTitle = localePharmacyTitle;
        this.locationDrugstoreMap = locationDrugstoreMap;
        this.pharmacyImage = pharmacyImage;
    }

    public abstract void setDrugstore(@Nullable DrugStore drugstore);

    @Nullable
    public DrugStore getDrugstore() {
        return mDrugstore;
    }

    @NonNull
    public static ActivityLocationDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return ViewDataBinding.<ActivityLocationDrugStoreBinding>inflateInternal(inflater, R.layout.activity_location_drug_store, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityLocationDrugStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationDrugStoreBinding inflate(@NonNull LayoutInflater inflater,
        Object _bindingComponent) {
        // Passes a null parent and false, so the inflated view is attached nowhere and gets no
        // parent layout parameters.
        return ViewDataBinding.<ActivityLocationDrugStoreBinding>inflateInternal(inflater, R.layout.activity_location_drug_store, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityLocationDrugStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLocationDrugStoreBinding bind(@NonNull View view, Object _bindingComponent) {
        return (ActivityLocationDrugStoreBinding)bind(_bindingComponent, view, R.layout.activity_location_drug_store);
    }
}
