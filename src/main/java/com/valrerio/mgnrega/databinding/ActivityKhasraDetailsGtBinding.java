/*
 * Exposes the submit button, the khasra RecyclerView and the nested toolbar binding of
 * activity_khasra_details_gt. It also provides static factories for inflating the layout or
 * binding an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every path ends in ViewDataBinding with
 * R.layout.activity_khasra_details_gt.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_khasra_details_gt: the khasra list, the submit button and the included
 * custome_toolbar.
 */
public abstract class ActivityKhasraDetailsGtBinding extends ViewDataBinding {
  /**
   * No click listener is set here or by executeBindings in the subclass, so whoever holds the
   * binding must attach any click handling.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvKhasraList;

  @NonNull
  public final CustomeToolbarBinding toolbar;

  /**
   * The values arrive from binding slots 3, 2 and 1 of the subclass and are stored unchanged.
   */
  protected ActivityKhasraDetailsGtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView rvKhasraList, CustomeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.rvKhasraList = rvKhasraList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityKhasraDetailsGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot straight to inflateInternal. When attachToRoot is true, the new
   * tree becomes a child of root.
   */
  @Deprecated
  @NonNull
  public static ActivityKhasraDetailsGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKhasraDetailsGtBinding>inflateInternal(inflater, R.layout.activity_khasra_details_gt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKhasraDetailsGtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKhasraDetailsGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKhasraDetailsGtBinding>inflateInternal(inflater, R.layout.activity_khasra_details_gt, null, false, component);
  }

  public static ActivityKhasraDetailsGtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes first to the base bind, matching its parameter order, and the result is
   * cast to this binding type.
   */
  @Deprecated
  public static ActivityKhasraDetailsGtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKhasraDetailsGtBinding)bind(component, view, R.layout.activity_khasra_details_gt);
  }
}
