/*
 * Declares the setting-row binding for item_selector_common: five view references, the two
 * bindable values mEvent and mBean, and the static inflate and bind entry points. The abstract
 * setEvent and setBean are where the subclass stores the listener or the bean and schedules a
 * rebind. The getters only return the stored fields, so each returns null until its setter has
 * run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lz.smartlock.R;
import com.lz.smartlock.entity.ItemBean;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commonItemRootView;

  @NonNull
  public final TextView itemAccent;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  /**
   * Click listener for the row, read when bindings execute. It is protected so the subclass setter
   * can write it.
   */
  @Bindable
  protected View.OnClickListener mEvent;

  /**
   * Row data; its name is the text the label shows once bound.
   */
  @Bindable
  protected ItemBean mBean;

  protected SettingItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout commonItemRootView, TextView itemAccent,
      ImageView itemArrow, ImageView itemIcon, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonItemRootView = commonItemRootView;
    this.itemAccent = itemAccent;
    this.itemArrow = itemArrow;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind.
   */
  public abstract void setEvent(@Nullable android.view.View.OnClickListener Event);

  @Nullable
  public android.view.View.OnClickListener getEvent() {
    return mEvent;
  }

  public abstract void setBean(@Nullable ItemBean Bean);

  @Nullable
  public ItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the row is left unattached.
    return DataBindingUtil.<SettingItemBinding>inflate(inflater, R.layout.item_selector_common, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SettingItemBinding>inflate(inflater, R.layout.item_selector_common, null, false, component);
  }

  public static SettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from item_selector_common.
    return (SettingItemBinding)bind(component, view, R.layout.item_selector_common);
  }
}
