/*
 * Declares the typed views of the on-site repair screen and the static methods that inflate
 * R.layout.activity_onsite_repair_info or bind an existing view to it. The concrete subclass finds
 * each view in its mapped array and passes them to the constructor. The constructor stores them in
 * final fields and registers the toolbar and header bindings as contained bindings. Callers reach
 * the contact and problem EditTexts, the prompt and the button through these fields. The inflate
 * and bind overloads all pass through DataBindingUtil, using the default component when none is
 * given.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of activity_onsite_repair_info: the repair form, its prompt after submitting, and the
 * submit button.
 */
public abstract class OnSiteRepairInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView commitCompletePromptText;

    @NonNull
    public final Button commitRepairInfoBtn;

    @NonNull
    public final LinearLayout commitRepairInfoForm;

    /**
     * This holds an included sub-layout's binding, not a view; that sub-layout's own views are
     * reached through it.
     */
    @NonNull
    public final ViewCommonHeaderBinding commonProfileViewContainer;

    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;

    @NonNull
    public final EditText contactAddressEditText;

    @NonNull
    public final EditText contactMethodEditText;

    @NonNull
    public final EditText contactPersonEditText;

    @NonNull
    public final EditText problemDescEditText;

    /**
     * The subclass's arguments must follow this parameter order. OnSiteRepairInfoBindingImpl
     * passes slots 9, 10, 4, 3, 2, 7, 6, 5 and 8, in that order.
     */
    protected OnSiteRepairInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView commitCompletePromptText
        , Button commitRepairInfoBtn
        , LinearLayout commitRepairInfoForm
        , ViewCommonHeaderBinding commonProfileViewContainer
        , ViewCommonToolbarBinding commonToolbarContainer
        , EditText contactAddressEditText
        , EditText contactMethodEditText
        , EditText contactPersonEditText
        , EditText problemDescEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitCompletePromptText = commitCompletePromptText;
        this.commitRepairInfoBtn = commitRepairInfoBtn;
        this.commitRepairInfoForm = commitRepairInfoForm;
        this.commonProfileViewContainer = commonProfileViewContainer;
        // Registers the included binding as a child of this one, so this binding's rebinds drive
        // the child's instead of the child scheduling its own.
        setContainedBinding(this.commonProfileViewContainer);
        this.commonToolbarContainer = commonToolbarContainer;
        setContainedBinding(this.commonToolbarContainer);
        this.contactAddressEditText = contactAddressEditText;
        this.contactMethodEditText = contactMethodEditText;
        this.contactPersonEditText = contactPersonEditText;
        this.problemDescEditText = problemDescEditText;
    }

    @NonNull
    public static OnSiteRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnSiteRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing root lets the inflater derive layout params, even when the result is not
        // attached.
        return DataBindingUtil.<OnSiteRepairInfoBinding>inflate(inflater, R.layout.activity_onsite_repair_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OnSiteRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnSiteRepairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This is a detached inflate, so the caller must add the root to a parent.
        return DataBindingUtil.<OnSiteRepairInfoBinding>inflate(inflater, R.layout.activity_onsite_repair_info, null, false, bindingComponent);
    }

    public static OnSiteRepairInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OnSiteRepairInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id picks the binding class that maps the given view tree; the result is cast
        // to this type.
        return (OnSiteRepairInfoBinding)bind(bindingComponent, view, R.layout.activity_onsite_repair_info);
    }
}
