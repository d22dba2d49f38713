/*
 * Declares the data-binding contract for the item_np_places_history layout: three view fields, a
 * bindable NpPlacesHistoryData variable and static factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's ID, and that call yields an instance
 * of a subclass that implements setData. The overloads that are not deprecated only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.model.NpPlacesHistoryData;

public abstract class ItemNpPlacesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textViewAddress;

  /**
   * Written by the subclass's setData and read by getData; it stays null until a value is set.
   */
  @Bindable
  protected NpPlacesHistoryData mData;

  protected ItemNpPlacesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUpload, ImageView imgView, TextView textViewAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUpload = imgUpload;
    this.imgView = imgView;
    this.textViewAddress = textViewAddress;
  }

  /**
   * Abstract because storing the value must also mark the bindings dirty and schedule a rebind,
   * and the subclass does that work.
   */
  public abstract void setData(@Nullable NpPlacesHistoryData Data);

  @Nullable
  public NpPlacesHistoryData getData() {
    return mData;
  }

  @NonNull
  public static ItemNpPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNpPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpPlacesHistoryBinding>inflateInternal(inflater, R.layout.item_np_places_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNpPlacesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNpPlacesHistoryBinding>inflateInternal(inflater, R.layout.item_np_places_history, null, false, component);
  }

  @NonNull
  public static ItemNpPlacesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNpPlacesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // bind finds the binding class through the layout ID passed here, so the cast holds only for a
    // view inflated from item_np_places_history.
    return (ItemNpPlacesHistoryBinding)bind(component, view, R.layout.item_np_places_history);
  }
}
