/*
 * Gives typed access to the five id-bearing views of the unlock request list layout: a status
 * view, a count row with its two texts, and a RecyclerView. The static inflate methods create the
 * layout through DataBindingUtil, and the bind methods wrap a view already inflated from it. Both
 * return this abstract type, whose fields are filled by a subclass constructor.
 */
package com.lz.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lz.smartlock.views.MultipleStatusView;

public abstract class UnlockRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView pendingRequestText;
    @NonNull
    public final MultipleStatusView unlockListMultipleStatusView;
    @NonNull
    public final TextView unlockRequestCount;
    @NonNull
    public final LinearLayout unlockRequestCountDesc;
    @NonNull
    public final RecyclerView unlockRequestRecyclerView;
    /**
     * Holds plain view references only; unlike layouts with includes, nothing here is registered
     * with setContainedBinding.
     */
    protected UnlockRequestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView pendingRequestText, MultipleStatusView unlockListMultipleStatusView,
        TextView unlockRequestCount, LinearLayout unlockRequestCountDesc,
        RecyclerView unlockRequestRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingRequestText = pendingRequestText;
        this.unlockListMultipleStatusView = unlockListMultipleStatusView;
        this.unlockRequestCount = unlockRequestCount;
        this.unlockRequestCountDesc = unlockRequestCountDesc;
        this.unlockRequestRecyclerView = unlockRequestRecyclerView;
    }
    /**
     * Uses the app-wide default DataBindingComponent, which is null when none has been set.
     */
    @NonNull
    public static UnlockRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UnlockRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UnlockRequestBinding>inflate(inflater, com.lz.smartlock.R.layout.fragment_unlock_request_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UnlockRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent and its
     * layout params are not resolved against one.
     */
    @NonNull
    public static UnlockRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UnlockRequestBinding>inflate(inflater, com.lz.smartlock.R.layout.fragment_unlock_request_list, null, false, bindingComponent);
    }
    public static UnlockRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a fragment_unlock_request_list inflation; the result of the
     * generic bind is cast to this type.
     */
    public static UnlockRequestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (UnlockRequestBinding)bind(bindingComponent, view, com.lz.smartlock.R.layout.fragment_unlock_request_list);
    }
}
