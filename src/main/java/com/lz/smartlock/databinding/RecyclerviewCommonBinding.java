/*
 * Holds the views of the recyclerview_common layout: a root SwipeRefreshLayout and a RecyclerView
 * inside it. The static inflate and bind methods pass that layout id to DataBindingUtil, which
 * builds the concrete subclass, and the subclass supplies both views through the protected
 * constructor. activity_photo_list includes this layout, and there the containing binding creates
 * this one.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;

public abstract class RecyclerviewCommonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The subclass passes 0 for _localFieldCount because nothing here is observed; there are no
     * included bindings either, so no setContainedBinding call is needed.
     */
    protected RecyclerviewCommonBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    @NonNull
    public static RecyclerviewCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is a RecyclerviewCommonBinding only for recyclerview_common.
        return DataBindingUtil.<RecyclerviewCommonBinding>inflate(inflater, R.layout.recyclerview_common, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static RecyclerviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerviewCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RecyclerviewCommonBinding>inflate(inflater, R.layout.recyclerview_common, null, false, bindingComponent);
    }

    public static RecyclerviewCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for a view already inflated from recyclerview_common; if the view came
     * from another layout, the cast to this type can fail.
     */
    public static RecyclerviewCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RecyclerviewCommonBinding)bind(bindingComponent, view, R.layout.recyclerview_common);
    }

}
