/*
 * Exposes the views of the activity_register layout, plus an included toolbar and an included
 * header. The form is a scrolling view with phone, verification code, password and
 * confirm-password fields, a button that requests a code, and a register button. Instances come
 * from the static inflate or bind methods, which pass the layout id to DataBindingUtil so that the
 * concrete subclass is created. That subclass supplies every view through the constructor. Both
 * included sections are registered as child bindings, so their rebinds are routed through this
 * one.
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
import android.widget.ScrollView;

import com.lz.smartlock.R;

public abstract class RegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final Button getVerificationCodeButton;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Button registerButton;
    @NonNull
    public final ScrollView registerForm;
    @NonNull
    public final EditText verificationCode;
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarView;
    /**
     * The subclass's casts must follow this parameter order: the two included bindings come first,
     * then the views sorted by field name.
     */
    protected RegisterBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        ViewCommonHeaderBinding commonProfileViewContainer,
        ViewCommonToolbarBinding commonToolbarView, EditText confirmPassword,
        Button getVerificationCodeButton, EditText password, EditText phone, Button registerButton,
        ScrollView registerForm, EditText verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.getVerificationCodeButton = getVerificationCodeButton;
        this.password = password;
        this.phone = phone;
        this.registerButton = registerButton;
        this.registerForm = registerForm;
        this.verificationCode = verificationCode;
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Registering each include makes a rebind requested by the header or toolbar go to this
        // binding, which then runs them from its own pass.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarView = commonToolbarView;
        setContainedBinding(this.commonToolbarView);
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is a RegisterBinding only for activity_register.
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    /**
     * The one-argument form inflates detached, with a null parent, no attachment and the default
     * component.
     */
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.activity_register, null, false, bindingComponent);
    }

    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from activity_register; the layout id
     * selects which binding type is built.
     */
    public static RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
    }

}
