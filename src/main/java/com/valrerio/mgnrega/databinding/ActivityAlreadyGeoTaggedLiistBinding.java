/*
 * Holds typed references to a back image, a relative-layout root, a list, an included toolbar
 * binding and a header text, all final and set once at construction. Every static inflate overload
 * and bind ends in the data binding library's inflateInternal or bind with the
 * activity_already_geo_tagged_liist layout resource. Where no component is given, they pass the
 * default component, then cast the result to this type.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

public abstract class ActivityAlreadyGeoTaggedLiistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtHeader;

  /**
   * Subclasses find the views first and pass them in; this constructor only forwards the
   * component, root and field count to the base and stores each view.
   */
  protected ActivityAlreadyGeoTaggedLiistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout main, RecyclerView recyclerView,
      ToolbarLayoutBinding toolbar, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static ActivityAlreadyGeoTaggedLiistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload that takes an
    // explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlreadyGeoTaggedLiistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyGeoTaggedLiistBinding>inflateInternal(inflater, R.layout.activity_already_geo_tagged_liist, null, false, component);
  }

  @NonNull
  public static ActivityAlreadyGeoTaggedLiistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlreadyGeoTaggedLiistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlreadyGeoTaggedLiistBinding>inflateInternal(inflater, R.layout.activity_already_geo_tagged_liist, root, attachToRoot, component);
  }

  public static ActivityAlreadyGeoTaggedLiistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlreadyGeoTaggedLiistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the view and layout ID, so this cast expects the
    // view to have come from this layout.
    return (ActivityAlreadyGeoTaggedLiistBinding)bind(component, view, R.layout.activity_already_geo_tagged_liist);
  }
}
