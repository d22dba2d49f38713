/*
 * Declares the home screen's binding fields and the static inflate and bind factories; each
 * factory ends in ViewDataBinding with the activity_home layout id.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_home: the dashboard grid, the version text and the included toolbar_layout,
 * which is a view-binding layout and is wrapped with ToolbarLayoutBinding.bind.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewDashboard;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtVersion;

  /**
   * The fields are assigned once here from views the subclass has already looked up; the binding
   * component and the local field count pass through to ViewDataBinding unchanged.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewDashboard, ToolbarLayoutBinding toolbar, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDashboard = recyclerViewDashboard;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the mapper chain, which resolves activity_home to its generated
    // subclass.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated activity_home view; the cast expects the mapper to return this
    // layout's binding.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
