/*
 * Typed holder for the storage plan purchase screen: it exposes the included header and toolbar as
 * nested bindings and the plan list as a RecyclerView. The constructor registers both nested
 * bindings as contained, so their rebinds go through this binding. The static inflate and bind
 * methods resolve R.layout.activity_storage_space_purchase through the data binding library, and
 * the component-free overloads use the library default.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;

public abstract class StorageSpacePurchaseBinding extends ViewDataBinding {

    /**
     * This is the binding of the included header layout; the header's widgets are reached through
     * its fields.
     */
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;

    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;

    /**
     * The plan list; its adapter and layout manager are not set here.
     */
    @NonNull
    public final RecyclerView storagePlanRecyclerView;

    protected StorageSpacePurchaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewCommonHeaderBinding commonProfileViewContainer
        , ViewCommonToolbarBinding commonToolbarContainer
        , RecyclerView storagePlanRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Registering the binding as contained lets this binding schedule and run the header's
        // rebinds; the toolbar below is registered the same way.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        setContainedBinding(this.commonToolbarContainer);
        this.storagePlanRecyclerView = storagePlanRecyclerView;
    }

    @NonNull
    public static StorageSpacePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StorageSpacePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id decides which binding class the library creates; the cast narrows the base
        // type it returns.
        return (StorageSpacePurchaseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_storage_space_purchase, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StorageSpacePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StorageSpacePurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is left unattached.
        return (StorageSpacePurchaseBinding)DataBindingUtil.inflate(inflater, R.layout.activity_storage_space_purchase, null, false, bindingComponent);
    }

    public static StorageSpacePurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StorageSpacePurchaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout.
        return (StorageSpacePurchaseBinding)bind(bindingComponent, view, R.layout.activity_storage_space_purchase);
    }
}
