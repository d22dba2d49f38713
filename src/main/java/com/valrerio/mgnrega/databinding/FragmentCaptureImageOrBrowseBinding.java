/*
 * Serves as the abstract binding for the fragment_capture_image_or_browse layout and exposes its
 * browse and openCamera buttons. It has no bound variable, so it only carries views. The inflate
 * and bind overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil's default component. Those overloads inflate or bind the layout through
 * ViewDataBinding and cast the result to this type.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public abstract class FragmentCaptureImageOrBrowseBinding extends ViewDataBinding {
  @NonNull
  public final Button browse;

  @NonNull
  public final Button openCamera;

  protected FragmentCaptureImageOrBrowseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button browse, Button openCamera) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks, passed
    // straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.browse = browse;
    this.openCamera = openCamera;
  }

  @NonNull
  public static FragmentCaptureImageOrBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureImageOrBrowseBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attach set to false inflates the layout on its own, outside any container.
    return ViewDataBinding.<FragmentCaptureImageOrBrowseBinding>inflateInternal(inflater, R.layout.fragment_capture_image_or_browse, null, false, component);
  }

  @NonNull
  public static FragmentCaptureImageOrBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaptureImageOrBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is handed on to ViewDataBinding unchanged.
    return ViewDataBinding.<FragmentCaptureImageOrBrowseBinding>inflateInternal(inflater, R.layout.fragment_capture_image_or_browse, root, attachToRoot, component);
  }

  public static FragmentCaptureImageOrBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaptureImageOrBrowseBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view that was inflated from fragment_capture_image_or_browse.
    return (FragmentCaptureImageOrBrowseBinding)bind(component, view, R.layout.fragment_capture_image_or_browse);
  }
}
