/*
 * Declares the data-binding class for item_form_gt: four view fields plus static factories that
 * delegate to ViewDataBinding. The class is abstract, and inflateInternal and bind return the
 * concrete implementation registered for R.layout.item_form_gt. It declares no @Bindable fields or
 * variable setters, so it offers typed access to its two buttons, its image and its name text.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public abstract class ItemFormGtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvPersonName;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the view
   * arguments are stored as the public final fields.
   */
  protected ItemFormGtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSave, ImageView imgPhoto, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imgPhoto = imgPhoto;
    this.tvPersonName = tvPersonName;
  }

  @NonNull
  public static ItemFormGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // deprecated ones, which do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot is passed straight to the inflater rather
    // than applied by a separate addView.
    return ViewDataBinding.<ItemFormGtBinding>inflateInternal(inflater, R.layout.item_form_gt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormGtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach off give a detached view tree.
    return ViewDataBinding.<ItemFormGtBinding>inflateInternal(inflater, R.layout.item_form_gt, null, false, component);
  }

  @NonNull
  public static ItemFormGtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormGtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_form_gt, so that ViewDataBinding.bind
    // yields this type.
    return (ItemFormGtBinding)bind(component, view, R.layout.item_form_gt);
  }
}
