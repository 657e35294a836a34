/*
 * Exposes the three views of view_transfer_lock_list: a message TextView, the lock RecyclerView
 * and one commit Button. It has the same shape as ViewSelectLockListBinding minus the update
 * button. Static inflate overloads build the layout from R.layout.view_transfer_lock_list, and
 * bind overloads wrap a view already inflated from it. Overloads without a DataBindingComponent
 * fill in DataBindingUtil.getDefaultComponent() and delegate. The final fields are set once by the
 * protected constructor, which ViewTransferLockListBindingImpl calls with the views it located.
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
import android.widget.Button;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of view_transfer_lock_list: the message, the lock list and the commit button.
 */
public abstract class ViewTransferLockListBinding extends ViewDataBinding {
    @NonNull
    public final Button commitLockButton;

    @NonNull
    public final TextView lockMessageDesc;

    @NonNull
    public final RecyclerView selectLockRecyclerView;

    /**
     * Parameters follow the alphabetical order of the field names. The Impl passes
     * commitLockButton from slot 3, although that view is listed last in its id table.
     */
    protected ViewTransferLockListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button commitLockButton
        , TextView lockMessageDesc
        , RecyclerView selectLockRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitLockButton = commitLockButton;
        this.lockMessageDesc = lockMessageDesc;
        this.selectLockRecyclerView = selectLockRecyclerView;
    }

    @NonNull
    public static ViewTransferLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTransferLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root parent supplies layout params and, when attachToRoot is true, becomes the new
        // view's parent.
        return DataBindingUtil.<ViewTransferLockListBinding>inflate(inflater, R.layout.view_transfer_lock_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTransferLockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTransferLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // must be added by the caller.
        return DataBindingUtil.<ViewTransferLockListBinding>inflate(inflater, R.layout.view_transfer_lock_list, null, false, bindingComponent);
    }

    public static ViewTransferLockListBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTransferLockListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding is looked up by layout id, and the cast assumes the view was inflated from
        // view_transfer_lock_list.
        return (ViewTransferLockListBinding)bind(bindingComponent, view, R.layout.view_transfer_lock_list);
    }
}
