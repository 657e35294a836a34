/*
 * Gives typed access to the video call fragment's views: the included lock header binding and the
 * buttons for remote monitoring and for other door locks. Views come either from inflating
 * fragment_video_call through DataBindingUtil or from bind on a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component. The subclass maps the
 * views and passes them to the protected constructor.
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

import com.lz.smartlock.R;

/**
 * Views of fragment_video_call: the lock header include and the two action buttons.
 */
public abstract class VideoCallBinding extends ViewDataBinding {
    /**
     * This is a binding of the included header layout, not a view; its root and child views belong
     * to it.
     */
    @NonNull
    public final LockHeaderBinding deviceProfileContainer;

    @NonNull
    public final Button lookOtherDoorLocks;

    @NonNull
    public final Button openRemoteMonitoring;

    protected VideoCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LockHeaderBinding deviceProfileContainer
        , Button lookOtherDoorLocks
        , Button openRemoteMonitoring
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceProfileContainer = deviceProfileContainer;
        // Makes this binding the container of the header binding, so the header's rebind requests
        // go through this one.
        setContainedBinding(this.deviceProfileContainer);
        this.lookOtherDoorLocks = lookOtherDoorLocks;
        this.openRemoteMonitoring = openRemoteMonitoring;
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return DataBindingUtil.<VideoCallBinding>inflate(inflater, R.layout.fragment_video_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the root gets no parent layout parameters.
        return DataBindingUtil.<VideoCallBinding>inflate(inflater, R.layout.fragment_video_call, null, false, bindingComponent);
    }

    public static VideoCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The mapper picks the binding class from the fragment_video_call id, which makes the cast
        // hold.
        return (VideoCallBinding)bind(bindingComponent, view, R.layout.fragment_video_call);
    }
}
