/*
 * Gives typed access to the icon and text of the shared header layout, either by inflating
 * view_common_header or by binding a view already inflated from it. Every inflate overload ends in
 * DataBindingUtil.inflate, and those without a DataBindingComponent use DataBindingUtil's default.
 * A subclass maps both views and passes them to the protected constructor, so the two final fields
 * are fixed once built. Other bindings in this package hold it as an included layout, as
 * VersionUpdateBindingImpl does.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of view_common_header: the icon and text heading a screen.
 */
public abstract class ViewCommonHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView contentDescIcon;

    @NonNull
    public final TextView contentDescText;

    protected ViewCommonHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView contentDescIcon
        , TextView contentDescText
    ) {
        // Only plain views are stored; unlike the bindings that hold a toolbar, nothing is
        // registered with setContainedBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDescIcon = contentDescIcon;
        this.contentDescText = contentDescText;
    }

    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the header to root; false only borrows root's layout parameters.
        return DataBindingUtil.<ViewCommonHeaderBinding>inflate(inflater, R.layout.view_common_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the header root is returned detached and without parent layout
        // parameters.
        return DataBindingUtil.<ViewCommonHeaderBinding>inflate(inflater, R.layout.view_common_header, null, false, bindingComponent);
    }

    public static ViewCommonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCommonHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the binding class, which keeps the cast valid.
        return (ViewCommonHeaderBinding)bind(bindingComponent, view, R.layout.view_common_header);
    }
}
