/*
 * Exposes the activity_contact_info screen as public fields: a number label, a call button, and
 * the bindings of two included layouts, a toolbar and a header. The static methods inflate or bind
 * that layout through DataBindingUtil and cast the result. The constructor links the included
 * bindings to this one, so their rebinds are driven through it.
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
import android.widget.Button;
import android.widget.TextView;

import com.lz.smartlock.R;

public abstract class ContactInfoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included header layout, not a plain view; use its own fields to
   * reach the header's views.
   */
  @NonNull
  public final ViewCommonHeaderBinding commonProfileViewContainer;

  @NonNull
  public final ViewCommonToolbarBinding commonToolbarView;

  @NonNull
  public final TextView contactNumberText;

  @NonNull
  public final Button makeCallButton;

  protected ContactInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderBinding commonProfileViewContainer,
      ViewCommonToolbarBinding commonToolbarView, TextView contactNumberText,
      Button makeCallButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProfileViewContainer = commonProfileViewContainer;
    // Registers this binding as the header's container, so a rebind that the header requests is
    // run through this binding.
    setContainedBinding(this.commonProfileViewContainer);
    this.commonToolbarView = commonToolbarView;
    setContainedBinding(this.commonToolbarView);
    this.contactNumberText = contactNumberText;
    this.makeCallButton = makeCallButton;
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the screen to root; false only borrows root for its layout parameters.
   */
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContactInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_contact_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContactInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_contact_info, null, false, bindingComponent);
  }

  public static ContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from activity_contact_info.
   */
  public static ContactInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContactInfoBinding)bind(bindingComponent, view, R.layout.activity_contact_info);
  }
}
