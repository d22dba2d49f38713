/*
 * Declares the view handles and a UserPreferences data slot for the places history layout, which
 * is a LinearLayout holding a MapView and an included toolbar. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_places_history.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(). A subclass must
 * implement setData, and getData only returns the protected mData that the subclass writes.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.db.entity.UserPreferences;

@SuppressWarnings("unchecked")
public abstract class ActivityPlacesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CustomeToolbarBinding toolbar;

  @Bindable
  protected UserPreferences mData;

  protected ActivityPlacesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout main, MapView mapView, CustomeToolbarBinding toolbar) {
    // The views arrive already located by the subclass, and each final field is set exactly once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.mapView = mapView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable UserPreferences Data);

  @Nullable
  public UserPreferences getData() {
    return mData;
  }

  @NonNull
  public static ActivityPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityPlacesHistoryBinding>inflateInternal(inflater, R.layout.activity_places_history, root, attachToParent, component);
  }

  @NonNull
  public static ActivityPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPlacesHistoryBinding>inflateInternal(inflater, R.layout.activity_places_history, null, false, component);
  }

  public static ActivityPlacesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlacesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on an inflated view and casts the result to
    // this type.
    return (ActivityPlacesHistoryBinding)bind(component, view, R.layout.activity_places_history);
  }
}
