/*
 * Gives typed access to the two image views of one photo list item, either inflated from
 * item_photo or bound onto an existing view. The inflate overloads all end in
 * DataBindingUtil.inflate, filling in DataBindingUtil's default component when none is passed.
 * bind wraps a view already inflated from that layout. The subclass locates both views once and
 * hands them to the protected constructor, so the fields never change afterwards.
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

import com.lz.smartlock.R;

/**
 * Views of item_photo: the photo and its new-item mark.
 */
public abstract class PhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNewMsg;

    @NonNull
    public final ImageView photo;

    protected PhotoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNewMsg
        , ImageView photo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewMsg = ivNewMsg;
        this.photo = photo;
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot false, the item takes layout parameters from root without
        // being added to it.
        return DataBindingUtil.<PhotoItemBinding>inflate(inflater, R.layout.item_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root gets no layout parameters from one.
        return DataBindingUtil.<PhotoItemBinding>inflate(inflater, R.layout.item_photo, null, false, bindingComponent);
    }

    public static PhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the mapper picks the binding class from the item_photo layout id
        // given here.
        return (PhotoItemBinding)bind(bindingComponent, view, R.layout.item_photo);
    }
}
