/*
 * Gives typed access to the unlock request detail layout: an included toolbar binding plus a
 * status view, description text, picture, temporary password text and video call button. The
 * constructor stores each reference and registers the toolbar as a contained binding. The static
 * inflate and bind overloads all target activity_unlock_request_detail, taking the component from
 * DataBindingUtil when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lz.smartlock.views.MultipleStatusView;

public abstract class UnlockRequestDetailBinding extends ViewDataBinding {
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;
    @NonNull
    public final MultipleStatusView remoteRequestMultipleStatusView;
    @NonNull
    public final Button startVideoCallBtn;
    @NonNull
    public final TextView tempUnlockPasswordText;
    @NonNull
    public final TextView unlockRequestDesc;
    @NonNull
    public final ImageView unlockRequestPicture;
    protected UnlockRequestDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ViewCommonToolbarBinding commonToolbarContainer, MultipleStatusView remoteRequestMultipleStatusView,
        Button startVideoCallBtn, TextView tempUnlockPasswordText, TextView unlockRequestDesc,
        ImageView unlockRequestPicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbarContainer = commonToolbarContainer;
        // Makes this binding the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.commonToolbarContainer);
        this.remoteRequestMultipleStatusView = remoteRequestMultipleStatusView;
        this.startVideoCallBtn = startVideoCallBtn;
        this.tempUnlockPasswordText = tempUnlockPasswordText;
        this.unlockRequestDesc = unlockRequestDesc;
        this.unlockRequestPicture = unlockRequestPicture;
    }
    /**
     * Delegates to the four-argument overload with the default component, read at call time rather
     * than stored.
     */
    @NonNull
    public static UnlockRequestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnlockRequestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UnlockRequestDetailBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_unlock_request_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnlockRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the returned root view has no parent.
     */
    @NonNull
    public static UnlockRequestDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UnlockRequestDetailBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_unlock_request_detail, null, false, bindingComponent);
    }
    public static UnlockRequestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated root of this layout through the generic ViewDataBinding.bind
     * lookup keyed by the layout id, then casts the result.
     */
    public static UnlockRequestDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UnlockRequestDetailBinding)bind(bindingComponent, view, com.lz.smartlock.R.layout.activity_unlock_request_detail);
    }
}
