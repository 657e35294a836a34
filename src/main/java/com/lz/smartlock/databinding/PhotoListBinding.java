/*
 * Gives typed access to the views of the activity_photo_list layout: a status container, an
 * included list section and an included toolbar. Callers get an instance through the static
 * inflate or bind methods. These pass the layout id to DataBindingUtil, which builds the concrete
 * subclass, and that subclass fills every view field through the protected constructor. Both
 * included sections are themselves bindings and are registered as children of this one, so their
 * rebinds are driven from here.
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

import com.lz.smartlock.R;
import com.lz.smartlock.views.MultipleStatusView;

public abstract class PhotoListBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView photoMultipleStatusView;
    @NonNull
    public final RecyclerviewCommonBinding listContentView;
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarView;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
     * 2, one for each included binding.
     */
    protected PhotoListBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        ViewCommonToolbarBinding commonToolbarView, RecyclerviewCommonBinding listContentView,
        MultipleStatusView photoMultipleStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoMultipleStatusView = photoMultipleStatusView;
        this.commonToolbarView = commonToolbarView;
        // setContainedBinding links the child to this binding, so a rebind requested by the
        // toolbar or list is forwarded here instead of being scheduled on its own.
        setContainedBinding(this.commonToolbarView);
        this.listContentView = listContentView;
        setContainedBinding(this.listContentView);
    }
    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is a PhotoListBinding only because the layout is activity_photo_list. Any
        // other layout id yields a different binding class.
        return DataBindingUtil.<PhotoListBinding>inflate(inflater, R.layout.activity_photo_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root is detached and gets no
     * layout params from a parent; the default component is used.
     */
    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PhotoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PhotoListBinding>inflate(inflater, R.layout.activity_photo_list, null, false, bindingComponent);
    }

    public static PhotoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for an already inflated view by the activity_photo_list layout id; the
     * cast holds only when the view was inflated from that layout.
     */
    public static PhotoListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (PhotoListBinding)bind(bindingComponent, view, R.layout.activity_photo_list);
    }

}
