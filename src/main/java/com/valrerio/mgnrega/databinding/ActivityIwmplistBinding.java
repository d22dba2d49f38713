/*
 * Holds the status-filter Spinner, the RecyclerView and the nested toolbar binding of
 * activity_iwmplist. It also provides static factories for inflating that layout or binding to an
 * existing view of it. Each factory without a component argument reads
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated form, which hands
 * R.layout.activity_iwmplist to ViewDataBinding.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_iwmplist: the status filter, the site list and the included
 * custome_toolbar.
 */
public abstract class ActivityIwmplistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This binding sets no adapter or listener on the spinner. executeBindings in the subclass
   * touches only the toolbar.
   */
  @NonNull
  public final Spinner spinnerStatusFilter;

  @NonNull
  public final CustomeToolbarBinding toolbar;

  /**
   * The subclass passes these from binding slots 3, 2 and 1 respectively, and the constructor just
   * stores them.
   */
  protected ActivityIwmplistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Spinner spinnerStatusFilter, CustomeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.spinnerStatusFilter = spinnerStatusFilter;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIwmplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwmplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIwmplistBinding>inflateInternal(inflater, R.layout.activity_iwmplist, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets none of the layout params a parent would supply, and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityIwmplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwmplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIwmplistBinding>inflateInternal(inflater, R.layout.activity_iwmplist, null, false, component);
  }

  public static ActivityIwmplistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component. The result of the base bind is cast to this type.
   */
  @Deprecated
  public static ActivityIwmplistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIwmplistBinding)bind(component, view, R.layout.activity_iwmplist);
  }
}
