/*
 * Typed view holder for the KML display screen, exposing two material buttons, the map, the root
 * LinearLayout and the included toolbar binding as final fields. The static inflate and bind
 * methods all end in ViewDataBinding, which builds the concrete subclass and passes the looked-up
 * views to the protected constructor. The overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public abstract class ActivityShowKmlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDownLoadKml;

  @NonNull
  public final MaterialButton btnShowKMl;

  /**
   * This is the layout's root view rather than a child; the concrete subclass fills it from
   * mapping slot 0.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MapView mapView;

  /**
   * A nested binding of the included toolbar layout; the toolbar's views are reached through it.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  protected ActivityShowKmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDownLoadKml, MaterialButton btnShowKMl, LinearLayout main, MapView mapView,
      CustomeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownLoadKml = btnDownLoadKml;
    this.btnShowKMl = btnShowKMl;
    this.main = main;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShowKmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static ActivityShowKmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return (ActivityShowKmlBinding)ViewDataBinding.<ActivityShowKmlBinding>inflateInternal(inflater, R.layout.activity_show_kml, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShowKmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static ActivityShowKmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view stays detached and gets no parent layout parameters until
    // the caller adds it.
    return (ActivityShowKmlBinding)ViewDataBinding.<ActivityShowKmlBinding>inflateInternal(inflater, R.layout.activity_show_kml, null, false, bindingComponent);
  }

  public static ActivityShowKmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static ActivityShowKmlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from activity_show_kml; the fixed layout id ties the lookup to
    // this layout.
    return (ActivityShowKmlBinding)bind(bindingComponent, view, R.layout.activity_show_kml);
  }
}
