/*
 * Exposes the views of the activity_reset_password layout, plus an included toolbar. The form is a
 * scrolling view with phone, verification code, password and confirmation fields, a button that
 * requests a code, and a submit button. The static inflate and bind methods pass that layout id to
 * DataBindingUtil, which builds the concrete subclass. That subclass supplies each view through
 * the protected constructor. Only the toolbar is a child binding, and it is registered so that its
 * rebinds go through this binding.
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

public abstract class ResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPassword;
    @NonNull
    public final Button getVerificationCodeButton;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phone;
    @NonNull
    public final ScrollView registerForm;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText verificationCode;
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarView;
    /**
     * The subclass's casts must follow this parameter order: the toolbar binding first, then the
     * views sorted by field name.
     */
    protected ResetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        ViewCommonToolbarBinding commonToolbarView, EditText confirmPassword,
        Button getVerificationCodeButton, EditText password, EditText phone, ScrollView registerForm,
        Button submitButton, EditText verificationCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPassword = confirmPassword;
        this.getVerificationCodeButton = getVerificationCodeButton;
        this.password = password;
        this.phone = phone;
        this.registerForm = registerForm;
        this.submitButton = submitButton;
        this.verificationCode = verificationCode;
        this.commonToolbarView = commonToolbarView;
        // Registering the toolbar forwards its rebind requests to this binding, which runs it from
        // its own pass.
        setContainedBinding(this.commonToolbarView);
    }
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is a ResetPasswordBinding only for activity_reset_password.
        return DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached, with no parent, no attachment and the default component, so the caller
     * adds the root to a hierarchy.
     */
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, null, false, bindingComponent);
    }

    public static ResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works only for a view inflated from activity_reset_password; the layout id decides which
     * binding class is looked up, and the cast then narrows it to this type.
     */
    public static ResetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ResetPasswordBinding)bind(bindingComponent, view, R.layout.activity_reset_password);
    }

}
