/*
 * Gives typed access to the eight views of the opened video call screen: the video container, the
 * description text, the call timer, and the listen, microphone, hang-up and camera controls. Each
 * inflate overload ends in DataBindingUtil.inflate with activity_video_call_opened, and those
 * without a DataBindingComponent supply DataBindingUtil's default. bind wraps a view tree already
 * inflated from that layout. The subclass finds the views once and passes them to the protected
 * constructor, so the final fields point at the same views for the binding's lifetime.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of activity_video_call_opened: the video area, the call texts and timer, and the call
 * buttons.
 */
public abstract class VideoCallOpenedBinding extends ViewDataBinding {
    @NonNull
    public final Button btnListen;

    /**
     * A Chronometer counts from its base once started, so its text updates without any rebind.
     */
    @NonNull
    public final Chronometer digitaltimer;

    @NonNull
    public final Button hangUpVideoBtn;

    @NonNull
    public final ConstraintLayout layoutCon;

    /**
     * A LinearLayout, not a button; its label is held separately in switchMicrophoneText.
     */
    @NonNull
    public final LinearLayout switchMicrophone;

    @NonNull
    public final TextView switchMicrophoneText;

    @NonNull
    public final Button toggleFrontCamera;

    @NonNull
    public final TextView videoCallTextDesc;

    protected VideoCallOpenedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnListen
        , Chronometer digitaltimer
        , Button hangUpVideoBtn
        , ConstraintLayout layoutCon
        , LinearLayout switchMicrophone
        , TextView switchMicrophoneText
        , Button toggleFrontCamera
        , TextView videoCallTextDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnListen = btnListen;
        this.digitaltimer = digitaltimer;
        this.hangUpVideoBtn = hangUpVideoBtn;
        this.layoutCon = layoutCon;
        this.switchMicrophone = switchMicrophone;
        this.switchMicrophoneText = switchMicrophoneText;
        this.toggleFrontCamera = toggleFrontCamera;
        this.videoCallTextDesc = videoCallTextDesc;
    }

    @NonNull
    public static VideoCallOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCallOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the view to root; false only takes layout parameters from it.
        return DataBindingUtil.<VideoCallOpenedBinding>inflate(inflater, R.layout.activity_video_call_opened, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoCallOpenedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoCallOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is returned detached and without parent layout parameters.
        return DataBindingUtil.<VideoCallOpenedBinding>inflate(inflater, R.layout.activity_video_call_opened, null, false, bindingComponent);
    }

    public static VideoCallOpenedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoCallOpenedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class, so the cast to this type holds.
        return (VideoCallOpenedBinding)bind(bindingComponent, view, R.layout.activity_video_call_opened);
    }
}
