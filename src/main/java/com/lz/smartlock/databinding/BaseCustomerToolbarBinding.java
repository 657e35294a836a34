/*
 * Abstract binding for base_customer_toolbar. It exposes no views and no variables, so it only
 * carries the layout identity that the inflate and bind helpers need. Every helper ends in
 * DataBindingUtil with R.layout.base_customer_toolbar, and the overloads without a component use
 * the default one.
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
 * Binding of base_customer_toolbar, a layout without ids.
 */
public abstract class BaseCustomerToolbarBinding extends ViewDataBinding {
    /**
     * Takes no view parameters because the layout has no ids; BaseCustomerToolbarBindingImpl
     * passes 0 local fields.
     */
    protected BaseCustomerToolbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BaseCustomerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCustomerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated toolbar to root; false uses root only for layout
        // params.
        return DataBindingUtil.<BaseCustomerToolbarBinding>inflate(inflater, R.layout.base_customer_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseCustomerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseCustomerToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the returned root gets no container layout params and must be added by the
        // caller.
        return DataBindingUtil.<BaseCustomerToolbarBinding>inflate(inflater, R.layout.base_customer_toolbar, null, false, bindingComponent);
    }

    public static BaseCustomerToolbarBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BaseCustomerToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (BaseCustomerToolbarBinding)bind(bindingComponent, view, R.layout.base_customer_toolbar);
    }
}
