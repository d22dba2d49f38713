/*
 * Declares typed access to the stored-path list screen. The protected constructor stores the
 * RecyclerView and the included toolbar's binding object as public final fields, after a subclass
 * has located them. The static inflate and bind overloads all resolve to
 * R.layout.activity_np_db_list, using DataBindingUtil's default component unless the caller
 * supplies one.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_np_db_list: the list of stored paths and the included custome_toolbar.
 */
public abstract class ActivityNpDbListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a binding, not a view. The implementation class invalidates this object, checks it for
   * pending work and runs its bindings together with its own.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  /**
   * A subclass passes the list and the toolbar binding in this order, after the base-class
   * arguments.
   */
  protected ActivityNpDbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNpDbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNpDbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNpDbListBinding>inflateInternal(inflater, R.layout.activity_np_db_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNpDbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNpDbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and must be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<ActivityNpDbListBinding>inflateInternal(inflater, R.layout.activity_np_db_list, null, false, component);
  }

  public static ActivityNpDbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNpDbListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to be the root of an
    // activity_np_db_list layout.
    return (ActivityNpDbListBinding)bind(component, view, R.layout.activity_np_db_list);
  }
}
