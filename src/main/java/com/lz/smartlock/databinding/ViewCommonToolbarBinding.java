/*
 * Typed holder for the single Toolbar of the view_common_toolbar layout, with static ways to
 * obtain one. Every inflate or bind overload that lacks a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards. All paths therefore end either in
 * DataBindingUtil.inflate with R.layout.view_common_toolbar or in ViewDataBinding.bind with that
 * same layout id. ViewCommonToolbarBindingImpl passes the Toolbar it finds to the protected
 * constructor.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;

/**
 * Views of view_common_toolbar: the Toolbar inside its app bar.
 */
public abstract class ViewCommonToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observed slots the base class tracks; the Impl passes 0.
     */
    protected ViewCommonToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ViewCommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root parent supplies layout params and, when attachToRoot is true, becomes the new
        // view's parent.
        return DataBindingUtil.<ViewCommonToolbarBinding>inflate(inflater, R.layout.view_common_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached and without a
        // parent's layout params.
        return DataBindingUtil.<ViewCommonToolbarBinding>inflate(inflater, R.layout.view_common_toolbar, null, false, bindingComponent);
    }

    public static ViewCommonToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCommonToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding is looked up by layout id, and the cast assumes the view was inflated from
        // view_common_toolbar.
        return (ViewCommonToolbarBinding)bind(bindingComponent, view, R.layout.view_common_toolbar);
    }
}
