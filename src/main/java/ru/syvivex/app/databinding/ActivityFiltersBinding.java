/*
 * Declares the typed views and the two variable fields of the activity_filters binding, plus the
 * static entry points that build it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_filters; the overloads without a
 * component pass DataBindingUtil's default component. ActivityFiltersBindingImpl passes the mapped
 * views to the constructor, and its setters store into the protected fields that the getters here
 * read.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;
import ru.syvivex.app.model.filters.FilterFromServer;
import ru.syvivex.app.presentation.filters.FilterViewModel;

/**
 * Abstract binding for R.layout.activity_filters with two variables, filterFromServer and
 * viewModel. Each getter returns null until its setter runs.
 */
public abstract class ActivityFiltersBinding extends ViewDataBinding {
    /**
     * The manufacturer list fragment is added here, over the form.
     */
    @NonNull
    public final FrameLayout filterContainer;

    /**
     * manufacturer and spinnerSort are views with an id but no expression; the binding only
     * exposes them.
     */
    @NonNull
    public final TextView manufacturer;

    @NonNull
    public final Spinner spinnerSort;

    /**
     * The subclass setter writes this field; reading it through the getter triggers no rebind.
     */
    @Bindable
    protected FilterFromServer mFilterFromServer;

    @Bindable
    protected FilterViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivityFiltersBindingImpl passes 0.
     */
    protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout filterContainer, TextView manufacturer, Spinner spinnerSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterContainer = filterContainer;
        this.manufacturer = manufacturer;
        this.spinnerSort = spinnerSort;
    }

    public abstract void setFilterFromServer(@Nullable FilterFromServer filterFromServer);

    @Nullable
    public FilterFromServer getFilterFromServer() {
        return mFilterFromServer;
    }

    public abstract void setViewModel(@Nullable FilterViewModel viewModel);

    @Nullable
    public FilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the component overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_filters, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root supplies layout parameters, and attachToRoot decides whether the view is also
        // added to it.
        return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_filters layout.
     */
    public static ActivityFiltersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_filters mapping to this binding type.
        return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
    }
}
