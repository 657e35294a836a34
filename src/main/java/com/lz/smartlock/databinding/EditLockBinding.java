/*
 * Holder and factory for the activity_edit_lock views, with no variables. The constructor stores
 * each view or include binding handed in by its subclass and makes this the containing binding of
 * both includes. The static helpers inflate or bind activity_edit_lock through DataBindingUtil,
 * using the default component when none is given.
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
import android.widget.EditText;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of activity_edit_lock: toolbar and header includes, the name field, the three id parts and
 * the commit button.
 */
public abstract class EditLockBinding extends ViewDataBinding {
    @NonNull
    public final Button commitLockButton;

    /**
     * This is a binding object, not a View; the header's views are reached through its own fields.
     */
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;

    /**
     * Binding of the included toolbar layout, reached the same way.
     */
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;

    @NonNull
    public final TextView lockIdPart1Text;

    @NonNull
    public final TextView lockIdPart2Text;

    @NonNull
    public final TextView lockIdPart3Text;

    /**
     * The only editable view in this binding.
     */
    @NonNull
    public final EditText lockNameEditText;

    /**
     * The subclass supplies _localFieldCount and passes the include bindings already built.
     */
    protected EditLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button commitLockButton
        , ViewCommonHeaderBinding commonProfileViewContainer
        , ViewCommonToolbarBinding commonToolbarContainer
        , TextView lockIdPart1Text
        , TextView lockIdPart2Text
        , TextView lockIdPart3Text
        , EditText lockNameEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitLockButton = commitLockButton;
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Each include is marked contained right after it is assigned, so its rebind requests go
        // through this binding.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        setContainedBinding(this.commonToolbarContainer);
        this.lockIdPart1Text = lockIdPart1Text;
        this.lockIdPart2Text = lockIdPart2Text;
        this.lockIdPart3Text = lockIdPart3Text;
        this.lockNameEditText = lockNameEditText;
    }

    @NonNull
    public static EditLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<EditLockBinding>inflate(inflater, R.layout.activity_edit_lock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EditLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EditLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the caller must add the returned root itself.
        return DataBindingUtil.<EditLockBinding>inflate(inflater, R.layout.activity_edit_lock, null, false, bindingComponent);
    }

    public static EditLockBinding bind(@NonNull View view) {
        // Binds an existing activity_edit_lock view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EditLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (EditLockBinding)bind(bindingComponent, view, R.layout.activity_edit_lock);
    }
}
