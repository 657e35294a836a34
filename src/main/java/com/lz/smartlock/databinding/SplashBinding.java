package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.views.RevealTextView;

public abstract class SplashBinding extends ViewDataBinding {

    @NonNull
    public final TextView copyrightInfoText;

    @NonNull
    public final RelativeLayout splashRootView;

    @NonNull
    public final RevealTextView splashText1;

    @NonNull
    public final RevealTextView splashText2;

    /**
     * The subclass supplies views it has already found in the inflated tree; _localFieldCount
     * tells the base class how many observed fields to track.
     */
    protected SplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView copyrightInfoText
        , RelativeLayout splashRootView
        , RevealTextView splashText1
        , RevealTextView splashText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyrightInfoText = copyrightInfoText;
        this.splashRootView = splashRootView;
        this.splashText1 = splashText1;
        this.splashText2 = splashText2;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns the base type; the layout id
        // is what selects the concrete class.
        return (SplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, and its layout
        // parameters are not resolved against any container.
        return (SplashBinding)DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }

    public static SplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of inflating one; the layout id selects
        // the binding class for it.
        return (SplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
