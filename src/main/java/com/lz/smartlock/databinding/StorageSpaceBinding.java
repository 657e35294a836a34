/*
 * Typed holder for the storage-space screen. Besides plain views, it holds two nested bindings for
 * the included toolbar and header layouts. The protected constructor stores the views passed in by
 * the concrete subclass and registers each nested binding as contained, so the nested bindings'
 * rebinds run through this binding. The static inflate and bind methods resolve
 * R.layout.activity_storage_space through the data binding library, and the overloads without a
 * component use the library default.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.views.MultipleStatusView;

public abstract class StorageSpaceBinding extends ViewDataBinding {

    @NonNull
    public final Button clearStorageSpaceBtn;

    /**
     * This is the binding of the included header layout, not a view; reach the header's widgets
     * through that binding's own fields.
     */
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;

    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;

    /**
     * Status container for the screen's content; the clear and upgrade buttons, progress bar and
     * texts are held as separate fields beside it.
     */
    @NonNull
    public final MultipleStatusView spaceMultipleStatusView;

    @NonNull
    public final ProgressBar storageProgressBar;

    @NonNull
    public final TextView storageSpaceDescText;

    @NonNull
    public final TextView storageSpaceText;

    @NonNull
    public final Button updateStoragePlanBtn;

    protected StorageSpaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button clearStorageSpaceBtn
        , ViewCommonHeaderBinding commonProfileViewContainer
        , ViewCommonToolbarBinding commonToolbarContainer
        , MultipleStatusView spaceMultipleStatusView
        , ProgressBar storageProgressBar
        , TextView storageSpaceDescText
        , TextView storageSpaceText
        , Button updateStoragePlanBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearStorageSpaceBtn = clearStorageSpaceBtn;
        this.commonProfileViewContainer = commonProfileViewContainer;
        // setContainedBinding makes this binding the parent of the header binding, so a rebind the
        // header requests is scheduled through this binding instead of on its own.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        // The toolbar binding needs the same registration; otherwise its updates would not be run
        // by this binding's executeBindings.
        setContainedBinding(this.commonToolbarContainer);
        this.spaceMultipleStatusView = spaceMultipleStatusView;
        this.storageProgressBar = storageProgressBar;
        this.storageSpaceDescText = storageSpaceDescText;
        this.storageSpaceText = storageSpaceText;
        this.updateStoragePlanBtn = updateStoragePlanBtn;
    }

    @NonNull
    public static StorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StorageSpaceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_storage_space, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StorageSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StorageSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view comes back with no parent and is not attached, so the caller must add it to a
        // hierarchy or set it as content.
        return (StorageSpaceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_storage_space, null, false, bindingComponent);
    }

    public static StorageSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StorageSpaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_storage_space instead of inflating a new
        // one.
        return (StorageSpaceBinding)bind(bindingComponent, view, R.layout.activity_storage_space);
    }
}
