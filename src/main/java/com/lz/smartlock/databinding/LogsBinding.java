/*
 * Wraps the activity_logs layout in a typed handle: the clear-logs, show-logs and
 * update-storage-plan buttons, a storage progress bar and its two text views, a
 * MultipleStatusView, and two nested bindings for the shared toolbar and header layouts. The
 * static factories either inflate activity_logs or attach to a view that already came from it. No
 * bindable variables are declared, so callers act only through the view fields and the two child
 * bindings.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class LogsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button clearLogsBtn;
    /**
     * Child binding for the included header layout; its own views are reached through it.
     */
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;
    @NonNull
    public final com.lz.smartlock.views.MultipleStatusView logsMultipleStatusView;
    @NonNull
    public final android.widget.Button showLogsBtn;
    @NonNull
    public final android.widget.ProgressBar storageProgressBar;
    @NonNull
    public final android.widget.TextView storageSpaceDescText;
    @NonNull
    public final android.widget.TextView storageSpaceText;
    @NonNull
    public final android.widget.Button updateStoragePlanBtn;

    /**
     * The subclass passes 2 for localFieldCount, one observable slot per child binding.
     */
    protected LogsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button clearLogsBtn
        , ViewCommonHeaderBinding commonProfileViewContainer
        , ViewCommonToolbarBinding commonToolbarContainer
        , com.lz.smartlock.views.MultipleStatusView logsMultipleStatusView
        , android.widget.Button showLogsBtn
        , android.widget.ProgressBar storageProgressBar
        , android.widget.TextView storageSpaceDescText
        , android.widget.TextView storageSpaceText
        , android.widget.Button updateStoragePlanBtn
        ) {
        super(bindingComponent, root, localFieldCount);
        this.clearLogsBtn = clearLogsBtn;
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Marks this binding as the child's container, so the child's rebind requests are routed
        // through this binding; the toolbar below is linked the same way.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        setContainedBinding(this.commonToolbarContainer);
        this.logsMultipleStatusView = logsMultipleStatusView;
        this.showLogsBtn = showLogsBtn;
        this.storageProgressBar = storageProgressBar;
        this.storageSpaceDescText = storageSpaceDescText;
        this.storageSpaceText = storageSpaceText;
        this.updateStoragePlanBtn = updateStoragePlanBtn;
    }
    @NonNull
    public static LogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return android.databinding.DataBindingUtil.<LogsBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_logs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes have no container to be resolved
        // against.
        return android.databinding.DataBindingUtil.<LogsBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_logs, null, false, bindingComponent);
    }
    public static LogsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LogsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view is expected to be the root of an activity_logs layout, since the lookup is keyed by
        // that layout id.
        return (LogsBinding)bind(bindingComponent, view, com.lz.smartlock.R.layout.activity_logs);
    }
}
