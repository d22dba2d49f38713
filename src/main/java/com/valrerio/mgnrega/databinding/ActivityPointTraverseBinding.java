/*
 * Declares the typed view holder for the point-traverse screen. It keeps final references to the
 * map, the five control buttons, the two text views and the included toolbar binding, and offers
 * static entry points that either inflate that layout or attach to a view already inflated from
 * it. Every entry point ends in ViewDataBinding, which builds the concrete subclass and hands the
 * looked-up views to the protected constructor. Callers then use the public fields directly
 * instead of looking views up by id.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.valrerio.mgnrega.R;

/**
 * Abstract so the library can return a subclass that fills the fields; each field is final and set
 * once in the constructor.
 */
public abstract class ActivityPointTraverseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnPauseResume;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final MapView mapView;

  /**
   * A nested binding for the included toolbar layout rather than a plain view, so the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvInstructions;

  /**
   * The local field count goes to ViewDataBinding, which sizes its slots for observed objects from
   * it.
   */
  protected ActivityPointTraverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnPauseResume, Button btnReset, Button btnStart, Button btnStop,
      MapView mapView, CustomeToolbarBinding toolbar, TextView tvArea, TextView tvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnPauseResume = btnPauseResume;
    this.btnReset = btnReset;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvInstructions = tvInstructions;
  }

  @NonNull
  public static ActivityPointTraverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static ActivityPointTraverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return (ActivityPointTraverseBinding)ViewDataBinding.<ActivityPointTraverseBinding>inflateInternal(inflater, R.layout.activity_point_traverse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPointTraverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static ActivityPointTraverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view stays detached and has no
    // parent-derived layout parameters until the caller adds it.
    return (ActivityPointTraverseBinding)ViewDataBinding.<ActivityPointTraverseBinding>inflateInternal(inflater, R.layout.activity_point_traverse, null, false, bindingComponent);
  }

  public static ActivityPointTraverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static ActivityPointTraverseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_point_traverse instead of inflating a new one;
    // the fixed layout id ties the lookup to this layout.
    return (ActivityPointTraverseBinding)bind(bindingComponent, view, R.layout.activity_point_traverse);
  }
}
