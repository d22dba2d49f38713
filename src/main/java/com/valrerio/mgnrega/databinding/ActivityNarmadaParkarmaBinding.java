/*
 * Declares typed handles to the views of the activity_narmada_parkarma layout and a bindable
 * UserPreferences slot, leaving the binding logic to a subclass. The static inflate and bind
 * factories all route into ViewDataBinding with this layout's resource id, and the framework
 * supplies the concrete subclass. That subclass's constructor passes each located view up into
 * these final fields. Callers get a binding from a factory, read the views directly, and supply
 * data through setData.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.db.entity.UserPreferences;

public abstract class ActivityNarmadaParkarmaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPauseResume;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final AutoCompleteTextView ddRoadCategory;

  @NonNull
  public final AutoCompleteTextView ddRoadType;

  @NonNull
  public final AppCompatEditText edtRoadWidth;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a nested binding for the toolbar rather than a bare view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextInputLayout txtInputRoadWidth;

  @NonNull
  public final TextInputLayout txtRoadCategory;

  @NonNull
  public final TextInputLayout txtRoadType;

  /**
   * Backing field for getData; only the subclass's setData writes it.
   */
  @Bindable
  protected UserPreferences mData;

  /**
   * The subclass passes views in this parameter order. Several share a type (four MaterialButtons,
   * three TextInputLayouts, two AutoCompleteTextViews), so swapping two of them still compiles but
   * wires the wrong view.
   */
  protected ActivityNarmadaParkarmaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPauseResume, MaterialButton btnSave, MaterialButton btnStart,
      MaterialButton btnStop, AutoCompleteTextView ddRoadCategory,
      AutoCompleteTextView ddRoadType, AppCompatEditText edtRoadWidth, LinearLayout llMain,
      LinearLayout llMap, MapView mapView, ScrollView scrollView, ToolbarLayoutBinding toolbar,
      TextView txtHeader, TextInputLayout txtInputRoadWidth, TextInputLayout txtRoadCategory,
      TextInputLayout txtRoadType) {
    // _localFieldCount sizes the base class's table of observed fields to the number the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPauseResume = btnPauseResume;
    this.btnSave = btnSave;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.ddRoadCategory = ddRoadCategory;
    this.ddRoadType = ddRoadType;
    this.edtRoadWidth = edtRoadWidth;
    this.llMain = llMain;
    this.llMap = llMap;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.txtInputRoadWidth = txtInputRoadWidth;
    this.txtRoadCategory = txtRoadCategory;
    this.txtRoadType = txtRoadType;
  }

  /**
   * Implemented by the subclass, which decides whether a new value triggers a rebind.
   */
  public abstract void setData(@Nullable UserPreferences data);

  /**
   * Returns whatever setData last stored, or null before any call.
   */
  @Nullable
  public UserPreferences getData() {
    return mData;
  }

  @NonNull
  public static ActivityNarmadaParkarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNarmadaParkarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the framework creates for it; the component is
    // passed through as a plain Object.
    return ViewDataBinding.<ActivityNarmadaParkarmaBinding>inflateInternal(inflater, R.layout.activity_narmada_parkarma, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNarmadaParkarmaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNarmadaParkarmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same parent-less inflation, with an explicit component.
    return ViewDataBinding.<ActivityNarmadaParkarmaBinding>inflateInternal(inflater, R.layout.activity_narmada_parkarma, null, false, component);
  }

  public static ActivityNarmadaParkarmaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNarmadaParkarmaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the matching subclass; the result is cast to this
    // type.
    return (ActivityNarmadaParkarmaBinding)bind(component, view, R.layout.activity_narmada_parkarma);
  }
}
