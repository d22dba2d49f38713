/*
 * Holds typed references to the views of the activity_partially_gt layout: a submit button, a
 * title TextView, a LinearLayout, a ScrollView and the included toolbar, which is exposed as its
 * own CustomeToolbarBinding. The static inflate overloads build the views from the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. Every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(). The constructor only
 * stores what it is given, so finding the views is left to the subclass that calls it.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public abstract class ActivityPartiallyGtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final ScrollView formContainer1;

  @NonNull
  public final CustomeToolbarBinding toolbar;

  @NonNull
  public final TextView tvFormTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityPartiallyGtBindingImpl passes 1, for the toolbar binding.
   */
  protected ActivityPartiallyGtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, LinearLayout formContainer, ScrollView formContainer1,
      CustomeToolbarBinding toolbar, TextView tvFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.formContainer = formContainer;
    this.formContainer1 = formContainer1;
    this.toolbar = toolbar;
    this.tvFormTitle = tvFormTitle;
  }

  @NonNull
  public static ActivityPartiallyGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartiallyGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the layout that is inflated and the binding class the library
    // builds for it.
    return ViewDataBinding.<ActivityPartiallyGtBinding>inflateInternal(inflater, R.layout.activity_partially_gt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartiallyGtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartiallyGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new view is not attached to any parent.
    return ViewDataBinding.<ActivityPartiallyGtBinding>inflateInternal(inflater, R.layout.activity_partially_gt, null, false, component);
  }

  public static ActivityPartiallyGtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartiallyGtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ActivityPartiallyGtBinding)bind(component, view, R.layout.activity_partially_gt);
  }
}
