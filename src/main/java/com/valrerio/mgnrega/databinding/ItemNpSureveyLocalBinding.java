/*
 * Declares the data-binding contract for the item_np_surevey_local layout: an image view, two road
 * text views, a bindable NPSurveyWithNames variable and static factories. Every factory routes to
 * ViewDataBinding.inflateInternal or bind with this layout's ID, and that call yields an instance
 * of a subclass that implements setData. The overloads that are not deprecated only supply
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
import com.valrerio.mgnrega.model.NPSurveyWithNames;

public abstract class ItemNpSureveyLocalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final TextView textViewRoadCategory;

  @NonNull
  public final TextView textViewRoadType;

  /**
   * Set by the subclass's setData and returned by getData; it is null until a value is set.
   */
  @Bindable
  protected NPSurveyWithNames mData;

  protected ItemNpSureveyLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUpload, TextView textViewRoadCategory, TextView textViewRoadType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUpload = imgUpload;
    this.textViewRoadCategory = textViewRoadCategory;
    this.textViewRoadType = textViewRoadType;
  }

  /**
   * Left abstract because setting the value must also flag the bindings as dirty and request a
   * rebind, which the subclass does.
   */
  public abstract void setData(@Nullable NPSurveyWithNames Data);

  @Nullable
  public NPSurveyWithNames getData() {
    return mData;
  }

  @NonNull
  public static ItemNpSureveyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNpSureveyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNpSureveyLocalBinding>inflateInternal(inflater, R.layout.item_np_surevey_local, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNpSureveyLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNpSureveyLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNpSureveyLocalBinding>inflateInternal(inflater, R.layout.item_np_surevey_local, null, false, component);
  }

  @NonNull
  public static ItemNpSureveyLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemNpSureveyLocalBinding bind(@NonNull View view, @Nullable Object component) {
    // bind locates the binding class through this layout ID, so the cast holds only when the view
    // came from item_np_surevey_local.
    return (ItemNpSureveyLocalBinding)bind(component, view, R.layout.item_np_surevey_local);
  }
}
