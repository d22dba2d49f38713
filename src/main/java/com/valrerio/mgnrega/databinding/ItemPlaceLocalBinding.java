/*
 * Declares the binding for the item_place_local layout: two ImageView fields and one bindable
 * place value that subclasses set. Instances come from the inflate overloads, which all reach
 * inflateInternal with R.layout.item_place_local, or from bind, which wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default one.
 * getPlace reads mPlace, which subclasses write in setPlace.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.model.AddPlaceRequest;

/**
 * Binding for item_place_local with one variable, place. The adapter loads the photo and handles
 * the upload icon itself.
 */
public abstract class ItemPlaceLocalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final ImageView imgView;

  @Bindable
  protected AddPlaceRequest mPlace;

  protected ItemPlaceLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUpload, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUpload = imgUpload;
    this.imgView = imgView;
  }

  public abstract void setPlace(@Nullable AddPlaceRequest Place);

  @Nullable
  public AddPlaceRequest getPlace() {
    return mPlace;
  }

  @NonNull
  public static ItemPlaceLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null when it is false.
    return ViewDataBinding.<ItemPlaceLocalBinding>inflateInternal(inflater, R.layout.item_place_local, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlaceLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemPlaceLocalBinding>inflateInternal(inflater, R.layout.item_place_local, null, false, component);
  }

  public static ItemPlaceLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so the matching binding is created, then casts it to this
    // type.
    return (ItemPlaceLocalBinding)bind(component, view, R.layout.item_place_local);
  }
}
