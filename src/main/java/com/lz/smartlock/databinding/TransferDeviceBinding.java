/*
 * Typed holder for the device transfer screen. It holds the toolbar and a lock list as nested
 * bindings of included layouts, plus a status view, a description block and two lock text views.
 * The constructor registers both nested bindings as contained, so their rebinds run through this
 * binding. The static inflate and bind methods resolve R.layout.activity_transfer_device through
 * the data binding library, and the overloads without a component use the library default.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.views.MultipleStatusView;

public abstract class TransferDeviceBinding extends ViewDataBinding {

    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;

    /**
     * The description container and the text inside it are separate fields, so each can be changed
     * without looking up the other.
     */
    @NonNull
    public final LinearLayout contentDescContainer;

    @NonNull
    public final TextView contentDescText;

    @NonNull
    public final MultipleStatusView multipleStatusView;

    /**
     * This is a nested binding for the included lock list layout, not a view; use its fields to
     * reach the list.
     */
    @NonNull
    public final ViewTransferLockListBinding selectLockContainer;

    @NonNull
    public final TextView tvCurrentLock;

    @NonNull
    public final TextView tvTransferLock;

    protected TransferDeviceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewCommonToolbarBinding commonToolbarContainer
        , LinearLayout contentDescContainer
        , TextView contentDescText
        , MultipleStatusView multipleStatusView
        , ViewTransferLockListBinding selectLockContainer
        , TextView tvCurrentLock
        , TextView tvTransferLock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbarContainer = commonToolbarContainer;
        // Registering the toolbar as contained lets this binding schedule and execute the
        // toolbar's rebinds.
        setContainedBinding(this.commonToolbarContainer);
        this.contentDescContainer = contentDescContainer;
        this.contentDescText = contentDescText;
        this.multipleStatusView = multipleStatusView;
        this.selectLockContainer = selectLockContainer;
        // The lock list include gets the same registration, so both nested bindings update
        // together with this one.
        setContainedBinding(this.selectLockContainer);
        this.tvCurrentLock = tvCurrentLock;
        this.tvTransferLock = tvTransferLock;
    }

    @NonNull
    public static TransferDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TransferDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transfer_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TransferDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TransferDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and is not attached.
        return (TransferDeviceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_transfer_device, null, false, bindingComponent);
    }

    public static TransferDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TransferDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view inflated from activity_transfer_device; the cast narrows the base
        // type returned.
        return (TransferDeviceBinding)bind(bindingComponent, view, R.layout.activity_transfer_device);
    }
}
