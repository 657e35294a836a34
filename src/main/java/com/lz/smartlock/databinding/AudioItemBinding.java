/*
 * Abstract binding for item_audio: it holds the two views found in the layout and stores the two
 * bindable variables, leaving their setters to AudioItemBindingImpl, which marks views dirty. The
 * static inflate and bind helpers all end in DataBindingUtil with the item_audio layout id, so
 * callers never name the Impl class.
 */
package com.lz.smartlock.databinding;

import android.databinding.Bindable;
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
import com.lz.smartlock.ui.media.entity.AudioItemBean;

/**
 * Views of item_audio, a folded audio row, with two variables: the listener that expands the row
 * and the AudioItemBean whose file name the row shows.
 */
public abstract class AudioItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView newMark;

    /**
     * The getters only read these fields; the subclass setters also schedule a rebind.
     */
    @Bindable
    protected View.OnClickListener mExpandEvent;

    @Bindable
    protected AudioItemBean mBean;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks; AudioItemBindingImpl
     * passes 1, for the bean.
     */
    protected AudioItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView name
        , ImageView newMark
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.newMark = newMark;
    }

    public abstract void setExpandEvent(@Nullable View.OnClickListener ExpandEvent);

    @Nullable
    public View.OnClickListener getExpandEvent() {
        return mExpandEvent;
    }

    public abstract void setBean(@Nullable AudioItemBean Bean);

    @Nullable
    public AudioItemBean getBean() {
        return mBean;
    }

    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default component.
     */
    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AudioItemBinding>inflate(inflater, R.layout.item_audio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // itself.
        return DataBindingUtil.<AudioItemBinding>inflate(inflater, R.layout.item_audio, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from item_audio instead of inflating a new one.
     */
    public static AudioItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AudioItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AudioItemBinding)bind(bindingComponent, view, R.layout.item_audio);
    }
}
