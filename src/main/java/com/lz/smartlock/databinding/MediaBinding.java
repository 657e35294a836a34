/*
 * Gives typed access to the views of the fragment_media layout: the binding of an included header
 * layout and a RecyclerView. The constructor keeps both references and registers the header
 * binding as contained by this one. Each inflate and bind overload resolves to
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_media. When no component
 * is passed, it fills in DataBindingUtil.getDefaultComponent().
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

import com.lz.smartlock.R;

public abstract class MediaBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, typed as LockHeaderBinding.
   */
  @NonNull
  public final LockHeaderBinding deviceProfileContainer;

  @NonNull
  public final RecyclerView mediaRecyclerView;

  protected MediaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LockHeaderBinding deviceProfileContainer, RecyclerView mediaRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceProfileContainer = deviceProfileContainer;
    setContainedBinding(this.deviceProfileContainer);
    this.mediaRecyclerView = mediaRecyclerView;
  }

  @NonNull
  public static MediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MediaBinding>inflate(inflater, R.layout.fragment_media, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach: the root view is returned detached for the caller to place.
    return DataBindingUtil.<MediaBinding>inflate(inflater, R.layout.fragment_media, null, false, bindingComponent);
  }

  public static MediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_media layout; the result is cast to MediaBinding.
    return (MediaBinding)bind(bindingComponent, view, R.layout.fragment_media);
  }
}
