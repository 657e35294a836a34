/*
 * Abstract binding for the account-management layout: the recycler view, the logout button, and
 * two included bindings for the toolbar and header. Every static inflate and bind overload ends in
 * DataBindingUtil with activity_account_management, using the default binding component when none
 * is passed. AccountManagementBindingImpl does the view lookup and the dirty tracking. No bindable
 * variables are declared, so the only state kept here is the view references.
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
import android.widget.Button;

import com.lz.smartlock.R;

@SuppressWarnings("unchecked")
public abstract class AccountManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final ViewCommonHeaderBinding commonProfileViewContainer;

  @NonNull
  public final ViewCommonToolbarBinding commonToolbarContainer;

  @NonNull
  public final Button logoutAccountButton;

  protected AccountManagementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountRecyclerView,
      ViewCommonHeaderBinding commonProfileViewContainer,
      ViewCommonToolbarBinding commonToolbarContainer, Button logoutAccountButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.commonProfileViewContainer = commonProfileViewContainer;
    // Registers each include as a contained binding of this one, tying it to this binding as its
    // parent.
    setContainedBinding(this.commonProfileViewContainer);
    this.commonToolbarContainer = commonToolbarContainer;
    setContainedBinding(this.commonToolbarContainer);
    this.logoutAccountButton = logoutAccountButton;
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AccountManagementBinding>inflate(inflater, R.layout.activity_account_management, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null root with attachToRoot false returns a detached view tree that the caller must add to
    // a parent itself.
    return DataBindingUtil.<AccountManagementBinding>inflate(inflater, R.layout.activity_account_management, null, false, bindingComponent);
  }

  public static AccountManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccountManagementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that is already inflated; the view must be the root of
    // activity_account_management for the cast to hold.
    return (AccountManagementBinding)bind(bindingComponent, view, R.layout.activity_account_management);
  }
}
