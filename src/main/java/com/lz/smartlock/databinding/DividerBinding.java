/*
 * Exposes the item_divider_section layout, holding its section label TextView as a public field.
 * The inflate overloads load that layout through DataBindingUtil, with or without a parent, and
 * the bind overloads wrap an already inflated view. Each overload casts the result to this type
 * and uses the default component when none is given.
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

public abstract class DividerBinding extends ViewDataBinding {
  /**
   * Callers set this label's text directly; this class binds no variables to it.
   */
  @NonNull
  public final TextView dividerSectionText;

  protected DividerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView dividerSectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSectionText = dividerSectionText;
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the divider to root; false only uses root for its layout parameters.
   */
  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (DividerBinding)DataBindingUtil.inflate(inflater, R.layout.item_divider_section, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (DividerBinding)DataBindingUtil.inflate(inflater, R.layout.item_divider_section, null, false, bindingComponent);
  }

  public static DividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_divider_section.
   */
  public static DividerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (DividerBinding)bind(bindingComponent, view, R.layout.item_divider_section);
  }
}
