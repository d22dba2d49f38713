/*
 * Gives access to the RecyclerView and the nested toolbar binding of activity_iwmplist1. Its
 * static factories either inflate that layout or bind to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding directly.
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
 * Binding for activity_iwmplist1: the work type list and the included custome_toolbar.
 */
public abstract class ActivityIwmplist1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included custome_toolbar layout. Its views are reached through this
   * reference rather than directly.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  /**
   * Each reference is stored as the subclass gives it, with nothing checked.
   */
  protected ActivityIwmplist1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Passing a parent with attachToRoot false still lets that parent supply layout params, without
   * adding the view to it.
   */
  @NonNull
  public static ActivityIwmplist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwmplist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIwmplist1Binding>inflateInternal(inflater, R.layout.activity_iwmplist1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIwmplist1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwmplist1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIwmplist1Binding>inflateInternal(inflater, R.layout.activity_iwmplist1, null, false, component);
  }

  public static ActivityIwmplist1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind receives this layout id so it can choose the binding class. The cast assumes the
   * view was inflated from activity_iwmplist1.
   */
  @Deprecated
  public static ActivityIwmplist1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIwmplist1Binding)bind(component, view, R.layout.activity_iwmplist1);
  }
}
