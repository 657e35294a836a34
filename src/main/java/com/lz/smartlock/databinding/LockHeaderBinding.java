/*
 * Holds the device-lock header's name TextView and provides inflate and bind methods for
 * R.layout.view_device_lock_header. The field is final and set once in the constructor by the
 * concrete subclass, which finds the view in its mapped array. The static methods reach that
 * subclass through DataBindingUtil by layout id, using the default component when none is given.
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
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of view_device_lock_header: the current lock's name.
 */
public abstract class LockHeaderBinding extends ViewDataBinding {
    /**
     * LockHeaderBindingImpl sets this from slot 1 of its mapped views, where the id
     * current_device_name is placed.
     */
    @NonNull
    public final TextView currentDeviceName;

    /**
     * The subclass passes a count of 0 observed fields, followed by the mapped TextView.
     */
    protected LockHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView currentDeviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentDeviceName = currentDeviceName;
    }

    @NonNull
    public static LockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LockHeaderBinding>inflate(inflater, R.layout.view_device_lock_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LockHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This is a detached inflate, so attaching the root to a parent is up to the caller.
        return DataBindingUtil.<LockHeaderBinding>inflate(inflater, R.layout.view_device_lock_header, null, false, bindingComponent);
    }

    public static LockHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LockHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects which binding class maps the existing view tree; the result is
        // cast to this type.
        return (LockHeaderBinding)bind(bindingComponent, view, R.layout.view_device_lock_header);
    }
}
