/*
 * Exposes the four views of view_select_lock_list: a message TextView, the lock RecyclerView and
 * two Buttons. Callers get an instance through inflate, which builds the layout from
 * R.layout.view_select_lock_list, or through bind, which wraps a view already inflated from it.
 * Overloads without a DataBindingComponent substitute DataBindingUtil.getDefaultComponent() and
 * delegate, so only the four-argument inflate, the two-argument inflate and the two-argument bind
 * do real work. The fields are final and set once by the protected constructor, which
 * ViewSelectLockListBindingImpl calls.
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
import android.widget.Button;
import android.widget.TextView;

import com.lz.smartlock.R;

/**
 * Views of view_select_lock_list: the message, the lock list and its two buttons.
 */
public abstract class ViewSelectLockListBinding extends ViewDataBinding {
    @NonNull
    public final Button commitLockButton;

    @NonNull
    public final TextView lockMessageDesc;

    @NonNull
    public final RecyclerView selectLockRecyclerView;

    @NonNull
    public final Button updateLockButton;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the ids in the
     * layout. The Impl casts each argument from its own slot, for example commitLockButton from
     * slot 4.
     */
    protected ViewSelectLockListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button commitLockButton
        , TextView lockMessageDesc
        , RecyclerView selectLockRecyclerView
        , Button updateLockButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitLockButton = commitLockButton;
        this.lockMessageDesc = lockMessageDesc;
        this.selectLockRecyclerView = selectLockRecyclerView;
        this.updateLockButton = updateLockButton;
    }

    @NonNull
    public static ViewSelectLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so custom binding adapters are only used through
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSelectLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root parent supplies layout params and, when attachToRoot is true, becomes the new
        // view's parent.
        return DataBindingUtil.<ViewSelectLockListBinding>inflate(inflater, R.layout.view_select_lock_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSelectLockListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSelectLockListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return DataBindingUtil.<ViewSelectLockListBinding>inflate(inflater, R.layout.view_select_lock_list, null, false, bindingComponent);
    }

    public static ViewSelectLockListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSelectLockListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The binding is looked up by layout id, and the cast holds only for a view inflated from
        // view_select_lock_list.
        return (ViewSelectLockListBinding)bind(bindingComponent, view, R.layout.view_select_lock_list);
    }
}
