/*
 * Gives typed access to the capture and gallery MaterialButtons of the dailog_capture_upload
 * layout. Each inflate overload ends in inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. The class is abstract, so callers get an instance of a
 * concrete subclass from these factories rather than through the constructor.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public abstract class DailogCaptureUploadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCapture;

  @NonNull
  public final MaterialButton btnGallery;

  /**
   * The subclass passes views already located in the inflated layout, and both are stored as
   * given.
   */
  protected DailogCaptureUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCapture, MaterialButton btnGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnGallery = btnGallery;
  }

  @NonNull
  public static DailogCaptureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogCaptureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return ViewDataBinding.<DailogCaptureUploadBinding>inflateInternal(inflater, R.layout.dailog_capture_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DailogCaptureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailogCaptureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DailogCaptureUploadBinding>inflateInternal(inflater, R.layout.dailog_capture_upload, null, false, component);
  }

  public static DailogCaptureUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogCaptureUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view is of this type, which holds when the
    // view is the root of dailog_capture_upload.
    return (DailogCaptureUploadBinding)bind(component, view, R.layout.dailog_capture_upload);
  }
}
