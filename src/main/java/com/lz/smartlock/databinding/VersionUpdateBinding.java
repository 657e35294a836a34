/*
 * Gives typed access to the version update layout: two included bindings, a header and a toolbar,
 * plus texts for current version, latest version, package size and progress, and an update button.
 * The constructor stores each reference and registers both included bindings as contained, so
 * their rebind requests are handled by this binding. The static inflate and bind overloads all
 * resolve to activity_version_update, using the default component when none is given.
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
import android.widget.TextView;

public abstract class VersionUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;
    @NonNull
    public final TextView currentVersionCodeText;
    @NonNull
    public final TextView latestVersionCodeText;
    @NonNull
    public final TextView updatePackageSizeText;
    @NonNull
    public final Button updateVersionButton;
    @NonNull
    public final TextView versionUpdateProgressText;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field listener
     * storage from it; the concrete subclass decides the number.
     */
    protected VersionUpdateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ViewCommonHeaderBinding commonProfileViewContainer, ViewCommonToolbarBinding commonToolbarContainer,
        TextView currentVersionCodeText, TextView latestVersionCodeText, TextView updatePackageSizeText,
        Button updateVersionButton, TextView versionUpdateProgressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Each setContainedBinding call makes this binding the container of that child; the header
        // is registered first, then the toolbar.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        setContainedBinding(this.commonToolbarContainer);
        this.currentVersionCodeText = currentVersionCodeText;
        this.latestVersionCodeText = latestVersionCodeText;
        this.updatePackageSizeText = updatePackageSizeText;
        this.updateVersionButton = updateVersionButton;
        this.versionUpdateProgressText = versionUpdateProgressText;
    }
    @NonNull
    public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VersionUpdateBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_version_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the root view comes back unattached.
     */
    @NonNull
    public static VersionUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VersionUpdateBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_version_update, null, false, bindingComponent);
    }
    public static VersionUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from inflating activity_version_update; the generic bind result is cast
     * to this type.
     */
    public static VersionUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (VersionUpdateBinding)bind(bindingComponent, view, com.lz.smartlock.R.layout.activity_version_update);
    }
}
