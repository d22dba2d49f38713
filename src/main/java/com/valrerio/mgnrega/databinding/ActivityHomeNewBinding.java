/*
 * Holds direct references to seven LinearLayout views of the activity_home_new layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_home_new. The shorter overloads only add DataBindingUtil.getDefaultComponent()
 * before delegating. A concrete subclass supplies the view references through the protected
 * constructor.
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

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_home_new, the earlier home screen with one LinearLayout per action.
 */
public abstract class ActivityHomeNewBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor, so each view reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout llExisting;

  @NonNull
  public final LinearLayout llNarmadaParikarma;

  @NonNull
  public final LinearLayout llNewGeo;

  @NonNull
  public final LinearLayout llOmkareshwar;

  @NonNull
  public final LinearLayout llPanchKoshiParikarma;

  @NonNull
  public final LinearLayout llUploadAndShowKml;

  @NonNull
  public final LinearLayout lliwmp;

  /**
   * _localFieldCount tells the base class how many observed local fields the subclass tracks. Each
   * view is stored exactly as passed, with no null check here.
   */
  protected ActivityHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llExisting, LinearLayout llNarmadaParikarma, LinearLayout llNewGeo,
      LinearLayout llOmkareshwar, LinearLayout llPanchKoshiParikarma,
      LinearLayout llUploadAndShowKml, LinearLayout lliwmp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llExisting = llExisting;
    this.llNarmadaParikarma = llNarmadaParikarma;
    this.llNewGeo = llNewGeo;
    this.llOmkareshwar = llOmkareshwar;
    this.llPanchKoshiParikarma = llPanchKoshiParikarma;
    this.llUploadAndShowKml = llUploadAndShowKml;
    this.lliwmp = lliwmp;
  }

  /**
   * Uses the default binding component, so callers need none of their own. When attachToRoot is
   * true, the inflated tree is added as a child of root.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater, R.layout.activity_home_new, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false. Layout params that a parent would supply
   * are therefore not applied, and the caller must attach the returned root.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater, R.layout.activity_home_new, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_home_new. The cast in the
   * two-argument overload assumes the view came from that layout.
   */
  public static ActivityHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeNewBinding)bind(component, view, R.layout.activity_home_new);
  }
}
