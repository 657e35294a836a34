/*
 * Exposes typed inflate and bind methods for the item_header layout on top of DataBindingUtil.
 * Every overload funnels into one of two library calls with R.layout.item_header. When the caller
 * gives no DataBindingComponent, the default one is filled in.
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
 * Binding of item_header, a layout without ids.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    /**
     * Passes the subclass's count of observed fields straight to ViewDataBinding;
     * HeaderBindingImpl uses 0.
     */
    protected HeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater build layout params for the new view, even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderBinding>inflate(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attach, so the caller must add the returned binding's root to
        // a container.
        return DataBindingUtil.<HeaderBinding>inflate(inflater, R.layout.item_header, null, false, bindingComponent);
    }

    public static HeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding class from item_header's layout id and maps it onto a view already
        // inflated from that layout.
        return (HeaderBinding)bind(bindingComponent, view, R.layout.item_header);
    }
}
