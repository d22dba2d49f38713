/*
 * Declares the bottom sheet's binding: view references fixed at construction, plus two nullable
 * Integer counts that a subclass fills through the abstract setters. The static inflate and bind
 * methods resolve R.layout.bottom_sheet_np and return the binding cast to this type. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.card.MaterialCardView;
import com.valrerio.mgnrega.R;

public abstract class BottomSheetNpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final LinearLayout llLocalPlaces;

  @NonNull
  public final LinearLayout llLocalSurveyData;

  @NonNull
  public final LinearLayout llNpPlacesHistory;

  @NonNull
  public final LinearLayout llStartSurvey;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final TextView txtHeader;

  /**
   * Written only through the subclass setter; the getter returns it as stored, so it stays null
   * until set.
   */
  @Bindable
  protected Integer mTraverseCount;

  @Bindable
  protected Integer mPlaceCount;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can watch.
   */
  protected BottomSheetNpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomIcon, ImageView ivSurveyIcon, LinearLayout llLocalPlaces,
      LinearLayout llLocalSurveyData, LinearLayout llNpPlacesHistory, LinearLayout llStartSurvey,
      MaterialCardView mainCard, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIcon = bottomIcon;
    this.ivSurveyIcon = ivSurveyIcon;
    this.llLocalPlaces = llLocalPlaces;
    this.llLocalSurveyData = llLocalSurveyData;
    this.llNpPlacesHistory = llNpPlacesHistory;
    this.llStartSurvey = llStartSurvey;
    this.mainCard = mainCard;
    this.txtHeader = txtHeader;
  }

  /**
   * BottomSheetNpBindingImpl implements this by storing the value, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setTraverseCount(@Nullable Integer TraverseCount);

  @Nullable
  public Integer getTraverseCount() {
    return mTraverseCount;
  }

  public abstract void setPlaceCount(@Nullable Integer PlaceCount);

  @Nullable
  public Integer getPlaceCount() {
    return mPlaceCount;
  }

  @NonNull
  public static BottomSheetNpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_np and builds the binding for it;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<BottomSheetNpBinding>inflateInternal(inflater, R.layout.bottom_sheet_np, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params that a container would supply
    // are not applied to the root.
    return ViewDataBinding.<BottomSheetNpBinding>inflateInternal(inflater, R.layout.bottom_sheet_np, null, false, component);
  }

  public static BottomSheetNpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the base ViewDataBinding type; the view must come
    // from R.layout.bottom_sheet_np.
    return (BottomSheetNpBinding)bind(component, view, R.layout.bottom_sheet_np);
  }
}
