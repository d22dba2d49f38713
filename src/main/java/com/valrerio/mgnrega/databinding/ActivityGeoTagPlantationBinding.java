/*
 * Declares the view fields of the geo-tag plantation screen's binding and the static factories
 * that inflate or bind it through ViewDataBinding; the concrete subclass fills the fields.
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

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_geo_tag_plantation: the pending and submitted buttons and the included
 * toolbar_layout.
 */
public abstract class ActivityGeoTagPlantationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPendingGT;

  @NonNull
  public final Button btnSubmittedGT;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the generated subclass passes 0 because the
   * layout observes no fields.
   */
  protected ActivityGeoTagPlantationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPendingGT, Button btnSubmittedGT, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPendingGT = btnPendingGT;
    this.btnSubmittedGT = btnSubmittedGT;
    this.toolbar = toolbar;
  }

  /**
   * Delegates with DataBindingUtil's default component, which stays null until an app sets one.
   */
  @NonNull
  public static ActivityGeoTagPlantationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeoTagPlantationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and asks the merged mapper for the matching binding
    // class, so the returned object is the concrete subclass.
    return ViewDataBinding.<ActivityGeoTagPlantationBinding>inflateInternal(inflater, R.layout.activity_geo_tag_plantation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeoTagPlantationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeoTagPlantationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null and attachToRoot false), leaving it to the caller to add the
    // view to a parent.
    return ViewDataBinding.<ActivityGeoTagPlantationBinding>inflateInternal(inflater, R.layout.activity_geo_tag_plantation, null, false, component);
  }

  public static ActivityGeoTagPlantationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeoTagPlantationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must have been inflated from
    // activity_geo_tag_plantation.
    return (ActivityGeoTagPlantationBinding)bind(component, view, R.layout.activity_geo_tag_plantation);
  }
}
