/*
 * Gives typed access to the views of the activity_modify_password layout: an included toolbar
 * binding, a TextView, two EditTexts, a ScrollView and a Button. The constructor stores what a
 * concrete subclass passes and registers the toolbar binding, the only binding among the fields,
 * as contained by this one. The inflate overloads call DataBindingUtil.inflate and the bind
 * overloads call ViewDataBinding.bind, each with R.layout.activity_modify_password. When no
 * component is given, they use DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lz.smartlock.R;

public abstract class ModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonToolbarBinding commonToolbarView;

  @NonNull
  public final TextView errorHintText;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final ScrollView registerForm;

  @NonNull
  public final Button submitPasswordButton;

  /**
   * Each argument is stored as is into the field of the same name. A subclass must pass the views
   * in exactly this parameter order, because two EditTexts of the same type could be swapped
   * without a compile error.
   */
  protected ModifyPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewCommonToolbarBinding commonToolbarView, TextView errorHintText,
      EditText newPassword, EditText oldPassword, ScrollView registerForm,
      Button submitPasswordButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbarView = commonToolbarView;
    setContainedBinding(this.commonToolbarView);
    this.errorHintText = errorHintText;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.registerForm = registerForm;
    this.submitPasswordButton = submitPasswordButton;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the inflater has no parent, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ModifyPasswordBinding>inflate(inflater, R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, with a null parent and attachToRoot false.
    return DataBindingUtil.<ModifyPasswordBinding>inflate(inflater, R.layout.activity_modify_password, null, false, bindingComponent);
  }

  public static ModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModifyPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_modify_password layout; the library result is cast
    // to this type.
    return (ModifyPasswordBinding)bind(bindingComponent, view, R.layout.activity_modify_password);
  }
}
