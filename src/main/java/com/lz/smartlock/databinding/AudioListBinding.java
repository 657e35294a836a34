/*
 * Abstract binding for activity_audio_list that exposes the status view and the bindings of its
 * two included layouts. The constructor makes this the containing binding of both includes, so
 * rebind requests from either one go through this binding. The inflate and bind helpers resolve
 * through DataBindingUtil with the activity_audio_list layout id.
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

/**
 * Views of activity_audio_list: the toolbar, and the list include inside the status view.
 */
public abstract class AudioListBinding extends ViewDataBinding {
    @NonNull
    public final MultipleStatusView audioMultipleStatusView;

    /**
     * This is the included layout's binding, not a plain View; its views are reached through its
     * own fields.
     */
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarView;

    /**
     * Binding of the included recyclerview_common layout, which sits inside the status view.
     */
    @NonNull
    public final RecyclerviewCommonBinding listContentView;

    protected AudioListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , MultipleStatusView audioMultipleStatusView
        , ViewCommonToolbarBinding commonToolbarView
        , RecyclerviewCommonBinding listContentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioMultipleStatusView = audioMultipleStatusView;
        this.commonToolbarView = commonToolbarView;
        // Each include is marked contained right after it is assigned, so its rebinds are driven
        // from this binding.
        setContainedBinding(this.commonToolbarView);
        this.listContentView = listContentView;
        setContainedBinding(this.listContentView);
    }

    @NonNull
    public static AudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AudioListBinding>inflate(inflater, R.layout.activity_audio_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent, so the caller must add the returned root itself.
        return DataBindingUtil.<AudioListBinding>inflate(inflater, R.layout.activity_audio_list, null, false, bindingComponent);
    }

    public static AudioListBinding bind(@NonNull View view) {
        // Binds to an existing view from this layout instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AudioListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AudioListBinding)bind(bindingComponent, view, R.layout.activity_audio_list);
    }
}
