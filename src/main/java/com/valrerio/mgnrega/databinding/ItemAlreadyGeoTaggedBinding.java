/*
 * Serves as the abstract binding for the item_already_geo_tagged layout. It exposes two image
 * views, two linear layouts and two text views, plus one bindable GetSurveyData. A subclass
 * implements setData to store the record and schedule a rebind, and getData returns whatever was
 * stored last. The inflate and bind overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component. Those overloads inflate or bind the
 * layout through ViewDataBinding and cast the result to this type.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.model.GetSurveyData;

public abstract class ItemAlreadyGeoTaggedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNavigation;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView txtMarker;

  @NonNull
  public final TextView txtStatus;

  @Bindable
  protected GetSurveyData mData;

  protected ItemAlreadyGeoTaggedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgNavigation, ImageView imgView, LinearLayout llMain,
      LinearLayout llUpdate, TextView txtMarker, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNavigation = imgNavigation;
    this.imgView = imgView;
    this.llMain = llMain;
    this.llUpdate = llUpdate;
    this.txtMarker = txtMarker;
    this.txtStatus = txtStatus;
  }

  /**
   * Implementations store the record in mData and request a rebind; null is allowed.
   */
  public abstract void setData(@Nullable GetSurveyData Data);

  @Nullable
  public GetSurveyData getData() {
    // Null until setData has been called, and also after null was passed in.
    return mData;
  }

  @NonNull
  public static ItemAlreadyGeoTaggedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyGeoTaggedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null root with attach set to false inflates the item on its own.
    return ViewDataBinding.<ItemAlreadyGeoTaggedBinding>inflateInternal(inflater, R.layout.item_already_geo_tagged, null, false, component);
  }

  @NonNull
  public static ItemAlreadyGeoTaggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlreadyGeoTaggedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated item is added to root.
    return ViewDataBinding.<ItemAlreadyGeoTaggedBinding>inflateInternal(inflater, R.layout.item_already_geo_tagged, root, attachToRoot, component);
  }

  public static ItemAlreadyGeoTaggedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlreadyGeoTaggedBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view built from item_already_geo_tagged.
    return (ItemAlreadyGeoTaggedBinding)bind(component, view, R.layout.item_already_geo_tagged);
  }
}
