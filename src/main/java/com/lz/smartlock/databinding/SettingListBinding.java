/*
 * Declares the settings-list binding for fragment_setting_list, which holds a single RecyclerView
 * reference. The inflate overloads create the layout, and the bind overloads attach to a view that
 * already holds it. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the full form.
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

public abstract class SettingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView settingRecyclerView;

  protected SettingListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView settingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingRecyclerView = settingRecyclerView;
  }

  @NonNull
  public static SettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the inflated list to root, while false only uses root for layout
    // params.
    return DataBindingUtil.<SettingListBinding>inflate(inflater, R.layout.fragment_setting_list, root, attachToRoot, component);
  }

  @NonNull
  public static SettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and no attach, so the caller must place the root view itself.
    return DataBindingUtil.<SettingListBinding>inflate(inflater, R.layout.fragment_setting_list, null, false, component);
  }

  public static SettingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from fragment_setting_list.
    return (SettingListBinding)bind(component, view, R.layout.fragment_setting_list);
  }
}
