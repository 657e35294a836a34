/*
 * Wraps the activity_login layout in a typed handle: the username and password fields, the
 * sign-in, register and forget-password buttons, the scrolling form, the progress views, and two
 * nested bindings for the shared toolbar and header layouts. The static factories either inflate
 * activity_login or attach to a view that already came from it. No bindable variables are
 * declared, so callers work only through these view fields and the two child bindings, which the
 * constructor registers as contained in this one.
 */
package com.lz.smartlock.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class LoginBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout accountLoginForm;
    /**
     * Child binding for the included header layout, not a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;
    @NonNull
    public final android.widget.Button forgetPasswordButton;
    @NonNull
    public final android.widget.ScrollView loginForm;
    @NonNull
    public final android.widget.ProgressBar loginProgress;
    @NonNull
    public final android.widget.LinearLayout loginProgressView;
    @NonNull
    public final android.widget.EditText password;
    @NonNull
    public final android.widget.Button registerButton;
    @NonNull
    public final android.widget.Button signInButton;
    @NonNull
    public final android.widget.EditText username;

    /**
     * The subclass passes 2 for localFieldCount, one observable slot per child binding.
     */
    protected LoginBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout accountLoginForm
        , ViewCommonHeaderBinding commonProfileViewContainer
        , ViewCommonToolbarBinding commonToolbarContainer
        , android.widget.Button forgetPasswordButton
        , android.widget.ScrollView loginForm
        , android.widget.ProgressBar loginProgress
        , android.widget.LinearLayout loginProgressView
        , android.widget.EditText password
        , android.widget.Button registerButton
        , android.widget.Button signInButton
        , android.widget.EditText username
        ) {
        super(bindingComponent, root, localFieldCount);
        this.accountLoginForm = accountLoginForm;
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Marks this binding as the child's container, so the child's rebind requests are routed
        // through this binding; the toolbar gets the same treatment below.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        setContainedBinding(this.commonToolbarContainer);
        this.forgetPasswordButton = forgetPasswordButton;
        this.loginForm = loginForm;
        this.loginProgress = loginProgress;
        this.loginProgressView = loginProgressView;
        this.password = password;
        this.registerButton = registerButton;
        this.signInButton = signInButton;
        this.username = username;
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return android.databinding.DataBindingUtil.<LoginBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes have no container to be resolved
        // against.
        return android.databinding.DataBindingUtil.<LoginBinding>inflate(inflater, com.lz.smartlock.R.layout.activity_login, null, false, bindingComponent);
    }
    public static LoginBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view is expected to be the root of an activity_login layout, since the lookup is keyed
        // by that layout id.
        return (LoginBinding)bind(bindingComponent, view, com.lz.smartlock.R.layout.activity_login);
    }
}
