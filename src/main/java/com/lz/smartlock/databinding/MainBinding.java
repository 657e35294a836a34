/*
 * Gives typed access to the views of the activity_main layout: a bottom tab layout, an included
 * toolbar binding, a LinearLayout and a FrameLayout. The constructor stores the references a
 * concrete subclass passes and registers the toolbar binding as contained by this one. Every
 * inflate and bind overload resolves to DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_main. When no component is given, it uses
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lz.smartlock.R;

import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final PageBottomTabLayout bottomTabLayout;

  /**
   * This is the only field that is a binding, so it is the one passed to setContainedBinding.
   */
  @NonNull
  public final ViewCommonToolbarBinding commonToolbarView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  protected MainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PageBottomTabLayout bottomTabLayout, ViewCommonToolbarBinding commonToolbarView,
      LinearLayout container, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.commonToolbarView = commonToolbarView;
    setContainedBinding(this.commonToolbarView);
    this.container = container;
    this.content = content;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. If root is null, the inflater has no parent, so
    // attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return DataBindingUtil.<MainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_main layout; the library result is cast to
    // MainBinding.
    return (MainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
