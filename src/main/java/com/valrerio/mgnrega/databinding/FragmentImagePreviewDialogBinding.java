/*
 * Serves as the abstract binding for the fragment_image_preview_dialog layout and exposes its
 * single imageView. It has no bound variable. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those overloads inflate
 * or bind the layout through ViewDataBinding and cast the result to this type.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public abstract class FragmentImagePreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected FragmentImagePreviewDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view comes from the subclass, which takes it from the bindings array built when
    // the layout is mapped.
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attach set to false creates the view tree on its own.
    return ViewDataBinding.<FragmentImagePreviewDialogBinding>inflateInternal(inflater, R.layout.fragment_image_preview_dialog, null, false, component);
  }

  @NonNull
  public static FragmentImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentImagePreviewDialogBinding>inflateInternal(inflater, R.layout.fragment_image_preview_dialog, root, attachToRoot, component);
  }

  public static FragmentImagePreviewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewDialogBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view built from fragment_image_preview_dialog.
    return (FragmentImagePreviewDialogBinding)bind(component, view, R.layout.fragment_image_preview_dialog);
  }
}
