/*
 * Holds the typed binding for the activity_jivo_site layout, which has no variables, so only the
 * WebView reference passes through it. The inflate overloads create the layout either unattached
 * or inside a given parent. Those without a component pass DataBindingUtil's default component,
 * and all of them reach ViewDataBinding.inflateInternal with R.layout.activity_jivo_site. bind
 * wraps a root view that has already been inflated.
 */
package ru.syvivex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syvivex.app.R;

/**
 * Abstract binding for R.layout.activity_jivo_site. The layout has no variables; it only holds the
 * chat's WebView.
 */
public abstract class ActivityJivoSiteBinding extends ViewDataBinding {
    @NonNull
    public final WebView jivoWebView;

    /**
     * The WebView is fixed here, once, when the binding is built.
     */
    protected ActivityJivoSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView jivoWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jivoWebView = jivoWebView;
    }

    @NonNull
    public static ActivityJivoSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityJivoSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityJivoSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned without a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_jivo_site, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityJivoSiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityJivoSiteBinding>inflateInternal(inflater, R.layout.activity_jivo_site, root, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated activity_jivo_site layout.
     */
    public static ActivityJivoSiteBinding bind(@NonNull View view) {
        // Same as the component overload, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJivoSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding type.
        return (ActivityJivoSiteBinding)bind(component, view, R.layout.activity_jivo_site);
    }
}
