/*
 * Gives typed access to the views of the activity_logs_detail layout and creates the binding
 * through DataBindingUtil. The constructor stores six references that a concrete subclass passes
 * in. It registers both included bindings as contained by this one, so the library treats them as
 * children of this binding. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the same layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.lz.smartlock.views.MultipleStatusView;

public abstract class LogsDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout, registered with setContainedBinding in the constructor.
   */
  @NonNull
  public final ViewCommonHeaderBinding commonProfileViewContainer;

  @NonNull
  public final ViewCommonToolbarBinding commonToolbarContainer;

  @NonNull
  public final Button fromTimeButton;

  @NonNull
  public final MultipleStatusView logsDetailMultipleStatusView;

  @NonNull
  public final RecyclerView logsRecyclerView;

  @NonNull
  public final Button toTimeButton;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. The remaining arguments
   * are view references in the order a subclass reads them from its mapped binding array.
   */
  protected LogsDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderBinding commonProfileViewContainer,
      ViewCommonToolbarBinding commonToolbarContainer, Button fromTimeButton,
      MultipleStatusView logsDetailMultipleStatusView, RecyclerView logsRecyclerView,
      Button toTimeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonProfileViewContainer = commonProfileViewContainer;
    // Registered right after assignment, so the child is linked to this parent before the subclass
    // requests its first rebind. The toolbar binding below gets the same step.
    setContainedBinding(this.commonProfileViewContainer);
    this.commonToolbarContainer = commonToolbarContainer;
    setContainedBinding(this.commonToolbarContainer);
    this.fromTimeButton = fromTimeButton;
    this.logsDetailMultipleStatusView = logsDetailMultipleStatusView;
    this.logsRecyclerView = logsRecyclerView;
    this.toTimeButton = toTimeButton;
  }

  @NonNull
  public static LogsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LogsDetailBinding>inflate(inflater, R.layout.activity_logs_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LogsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LogsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent the layout is inflated detached: root is null and attachToRoot is false, so
    // the caller must add the returned root view itself.
    return DataBindingUtil.<LogsDetailBinding>inflate(inflater, R.layout.activity_logs_detail, null, false, bindingComponent);
  }

  public static LogsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LogsDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_logs_detail layout. The result of
    // ViewDataBinding.bind is cast to this type.
    return (LogsDetailBinding)bind(bindingComponent, view, R.layout.activity_logs_detail);
  }
}
