/*
 * Gives typed access to the views of the photo detail screen, and creates or attaches that view
 * tree. Every inflate overload ends in DataBindingUtil.inflate with the activity_photo_detail
 * layout. The overloads without a DataBindingComponent fill in DataBindingUtil's default one,
 * while bind wraps a view that is already inflated. The concrete subclass maps the views and
 * passes them to the protected constructor, which fixes the public fields for the binding's
 * lifetime.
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
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.views.PhotoView;

/**
 * Views of activity_photo_detail: the toolbar include, the photo name and the zoomable photo.
 */
public abstract class PhotoDetailBinding extends ViewDataBinding {
    /**
     * This is a binding of the included toolbar layout, not a plain view, so it has its own views
     * and its own pending bindings.
     */
    @NonNull
    public final ViewCommonToolbarBinding commonToolbarContainer;

    @NonNull
    public final PhotoView photoImage;

    @NonNull
    public final TextView photoName;

    protected PhotoDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewCommonToolbarBinding commonToolbarContainer
        , PhotoView photoImage
        , TextView photoName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbarContainer = commonToolbarContainer;
        // Registers the toolbar binding as contained in this one, so its rebind requests are
        // routed through this binding instead of running on their own.
        setContainedBinding(this.commonToolbarContainer);
        this.photoImage = photoImage;
        this.photoName = photoName;
    }

    @NonNull
    public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a null root the inflated view gets no layout parameters from a parent; with
        // attachToRoot true it is also added to root.
        return DataBindingUtil.<PhotoDetailBinding>inflate(inflater, R.layout.activity_photo_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as passing a null root and attachToRoot false, so the view is returned detached.
        return DataBindingUtil.<PhotoDetailBinding>inflate(inflater, R.layout.activity_photo_detail, null, false, bindingComponent);
    }

    public static PhotoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PhotoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view inflated from activity_photo_detail without this class; the cast holds
        // because the mapper picks the binding class from that layout id.
        return (PhotoDetailBinding)bind(bindingComponent, view, R.layout.activity_photo_detail);
    }
}
