/*
 * Gives typed inflate and bind entry points for the footer item layout, each delegating to
 * DataBindingUtil with R.layout.item_footer. Overloads without a component pass the default
 * component, so every route ends in one of two calls: a full inflate, or a bind to a view that is
 * already inflated.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;

/**
 * Binding of item_footer, a layout without ids.
 */
public abstract class FooterBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks;
     * FooterBindingImpl passes 0.
     */
    protected FooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FooterBinding>inflate(inflater, R.layout.item_footer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container. No layout params from a parent are applied.
        return DataBindingUtil.<FooterBinding>inflate(inflater, R.layout.item_footer, null, false, bindingComponent);
    }

    public static FooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FooterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id of item_footer selects the binding class that maps the existing view; the
        // cast narrows the general result to this type.
        return (FooterBinding)bind(bindingComponent, view, R.layout.item_footer);
    }
}
