/*
 * Exposes the content_capture layout, whose only bound field is a camera preview
 * AutoFitTextureView. The inflate and bind overloads load or wrap that layout through
 * DataBindingUtil or ViewDataBinding.bind and cast the result to this type; no variables are
 * declared.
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
import com.lz.smartlock.views.AutoFitTextureView;

public abstract class ContentCaptureBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the preview texture view directly; the subclass maps it from the
   * layout by its id.
   */
  @NonNull
  public final AutoFitTextureView cameraPreview;

  protected ContentCaptureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AutoFitTextureView cameraPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
  }

  @NonNull
  public static ContentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false only uses root for its layout parameters.
   */
  @NonNull
  public static ContentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContentCaptureBinding)DataBindingUtil.inflate(inflater, R.layout.content_capture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ContentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and parent layout parameters do not apply.
   */
  @NonNull
  public static ContentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContentCaptureBinding)DataBindingUtil.inflate(inflater, R.layout.content_capture, null, false, bindingComponent);
  }

  public static ContentCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from content_capture.
   */
  public static ContentCaptureBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ContentCaptureBinding)bind(bindingComponent, view, R.layout.content_capture);
  }
}
