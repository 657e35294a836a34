/*
 * Declares the view references for the select-lock list screen and the static ways to obtain them.
 * The inflate overloads create the activity_select_lock_list layout, and bind wraps a view that
 * already holds it. The forms without a component argument fill in DataBindingUtil's default
 * component and delegate to the full form. The constructor stores the three included child
 * bindings and the status view, and registers each child binding with this one through
 * setContainedBinding.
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

public abstract class SelectLockListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderBinding commonProfileViewContainer;

  @NonNull
  public final ViewCommonToolbarBinding commonToolbarContainer;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ViewSelectLockListBinding selectLockContainer;

  protected SelectLockListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderBinding commonProfileViewContainer,
      ViewCommonToolbarBinding commonToolbarContainer, MultipleStatusView multipleStatusView,
      ViewSelectLockListBinding selectLockContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProfileViewContainer = commonProfileViewContainer;
    // Each included binding is stored first and then linked to this parent. The status view is a
    // plain view, so it is stored but not linked.
    setContainedBinding(this.commonProfileViewContainer);
    this.commonToolbarContainer = commonToolbarContainer;
    setContainedBinding(this.commonToolbarContainer);
    this.multipleStatusView = multipleStatusView;
    this.selectLockContainer = selectLockContainer;
    setContainedBinding(this.selectLockContainer);
  }

  @NonNull
  public static SelectLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SelectLockListBinding>inflate(inflater, R.layout.activity_select_lock_list, root, attachToRoot, component);
  }

  @NonNull
  public static SelectLockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectLockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group and the caller must place it.
    return DataBindingUtil.<SelectLockListBinding>inflate(inflater, R.layout.activity_select_lock_list, null, false, component);
  }

  public static SelectLockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SelectLockListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from activity_select_lock_list.
    return (SelectLockListBinding)bind(component, view, R.layout.activity_select_lock_list);
  }
}
