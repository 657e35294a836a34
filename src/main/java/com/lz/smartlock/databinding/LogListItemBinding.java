/*
 * Wraps the item_log layout in a typed handle that exposes its four views as fields and holds two
 * bindable variables, a click listener and a LogItemBean. The static factories either inflate
 * item_log or attach to a view that already came from it, and the subclass constructor fills the
 * view fields. Setting a variable is left abstract so the concrete class can raise its dirty flags
 * and ask for a rebind. The getters only return what the last setter stored.
 */
package com.lz.smartlock.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.ui.setting.logs.entity.LogItemBean;

public abstract class LogListItemBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemAction;
    @NonNull
    public final android.view.View itemDivider;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView itemTime;
    /**
     * Protected so the subclass setter can store the listener; getEvent returns exactly this
     * reference.
     */
    @Bindable
    protected View.OnClickListener mEvent;
    @Bindable
    protected LogItemBean mBean;

    /**
     * localFieldCount is the number of observable slots the subclass watches; for this layout it
     * passes 1, the slot used for the bean.
     */
    protected LogListItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView itemAction
        , android.view.View itemDivider
        , android.widget.TextView itemName
        , android.widget.TextView itemTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemAction = itemAction;
        this.itemDivider = itemDivider;
        this.itemName = itemName;
        this.itemTime = itemTime;
    }
    /**
     * Implementers must store the value and mark it dirty; a plain field write would leave the
     * views unchanged until some other rebind ran.
     */
    public abstract void setEvent(@Nullable View.OnClickListener Event);
    @Nullable
    public View.OnClickListener getEvent() {
        return mEvent;
    }
    /**
     * Same contract as setEvent; a null bean is allowed and is shown as null text by the subclass.
     */
    public abstract void setBean(@Nullable LogItemBean Bean);
    @Nullable
    public LogItemBean getBean() {
        return mBean;
    }
    @NonNull
    public static LogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null if none was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return android.databinding.DataBindingUtil.<LogListItemBinding>inflate(inflater, com.lz.smartlock.R.layout.item_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes have no container to be resolved
        // against.
        return android.databinding.DataBindingUtil.<LogListItemBinding>inflate(inflater, com.lz.smartlock.R.layout.item_log, null, false, bindingComponent);
    }
    public static LogListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LogListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view is expected to be the root of an item_log layout, since the lookup is keyed by that
        // layout id.
        return (LogListItemBinding)bind(bindingComponent, view, com.lz.smartlock.R.layout.item_log);
    }
}
