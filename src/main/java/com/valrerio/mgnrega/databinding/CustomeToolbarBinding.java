/*
 * Declares the toolbar binding: a back image, a heading text view, and a bindable title that a
 * subclass sets through setTitle. The static inflate and bind methods resolve
 * R.layout.custome_toolbar, use DataBindingUtil's default component when none is given, and cast
 * the result to this type.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public abstract class CustomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtHeading;

  /**
   * getTitle returns this field as stored, so it stays null until setTitle runs.
   */
  @Bindable
  protected String mTitle;

  protected CustomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.txtHeading = txtHeading;
  }

  /**
   * Abstract, so the concrete binding decides how the title reaches the views.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CustomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated toolbar is added to root.
    return ViewDataBinding.<CustomeToolbarBinding>inflateInternal(inflater, R.layout.custome_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params that a container would supply are not applied to
    // the root.
    return ViewDataBinding.<CustomeToolbarBinding>inflateInternal(inflater, R.layout.custome_toolbar, null, false, component);
  }

  public static CustomeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.custome_toolbar for the cast to this type to
    // hold.
    return (CustomeToolbarBinding)bind(component, view, R.layout.custome_toolbar);
  }
}
