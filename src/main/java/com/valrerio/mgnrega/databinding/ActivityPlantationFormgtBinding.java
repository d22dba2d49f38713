/*
 * Declares the view handles and a UserPreferences data slot for the plantation form layout. The
 * form holds buttons for save, start, pause/resume, stop, mobile verification and OTP submission,
 * together with text fields, an area dropdown, a traverse-type radio group, a MapView and an
 * included toolbar. Callers reach the views through these public final fields. The static inflate
 * and bind overloads all resolve to R.layout.activity_plantation_formgt through
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Subclasses supply the view instances through the constructor and implement
 * setData.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.db.entity.UserPreferences;

@SuppressWarnings("unchecked")
public abstract class ActivityPlantationFormgtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPauseResume;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final MaterialButton btnSubmitOtp;

  /**
   * A plain Button, unlike the MaterialButton type of the other buttons, so Material-only methods
   * are not available on it.
   */
  @NonNull
  public final Button btnVerified;

  @NonNull
  public final MaterialButton btnVerifyMobile;

  /**
   * An AutoCompleteTextView, so it accepts typed text as well as a picked suggestion.
   */
  @NonNull
  public final AutoCompleteTextView ddplantArea;

  @NonNull
  public final AppCompatEditText edtCapture;

  @NonNull
  public final AppCompatEditText edtKhasra;

  @NonNull
  public final AppCompatEditText edtNumber;

  @NonNull
  public final AppCompatEditText edtOTP;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Typed as FrameLayout even though its name starts with ll like the LinearLayout fields.
   */
  @NonNull
  public final FrameLayout llCapture;

  @NonNull
  public final LinearLayout llbutton;

  /**
   * A MapView does not manage its own lifecycle, so code holding this field has to forward
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialRadioButton radioPathTraverse;

  @NonNull
  public final MaterialRadioButton radioPointTraverse;

  /**
   * Holds radioPathTraverse and radioPointTraverse; the group reports which one is checked.
   */
  @NonNull
  public final RadioGroup radioTraverseType;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The included toolbar layout's own binding, not a View; its views are reached through its
   * fields.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  @NonNull
  public final MaterialCardView traverseCard;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextInputLayout txtInputCapture;

  @NonNull
  public final TextInputLayout txtInputNumber;

  @NonNull
  public final TextInputLayout txtInputOTP;

  @NonNull
  public final TextInputLayout txtInputPlantarea;

  @Bindable
  protected UserPreferences mData;

  /**
   * The parameters run alphabetically by field name, and a subclass must pass its casts in exactly
   * this order. Swapping two views of the same type would compile but bind the wrong view.
   */
  protected ActivityPlantationFormgtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPauseResume, MaterialButton btnSave,
      MaterialButton btnStart, MaterialButton btnStop, MaterialButton btnSubmitOtp,
      Button btnVerified, MaterialButton btnVerifyMobile, AutoCompleteTextView ddplantArea,
      AppCompatEditText edtCapture, AppCompatEditText edtKhasra, AppCompatEditText edtNumber,
      AppCompatEditText edtOTP, ImageView imgCapture, ImageView infoButton, LinearLayout llArea,
      FrameLayout llCapture, LinearLayout llbutton, MapView mapView,
      MaterialRadioButton radioPathTraverse, MaterialRadioButton radioPointTraverse,
      RadioGroup radioTraverseType, ScrollView scrollView, CustomeToolbarBinding toolbar,
      MaterialCardView traverseCard, TextView tvAreaValue, TextView txtHeader,
      TextInputLayout txtInputCapture, TextInputLayout txtInputNumber, TextInputLayout txtInputOTP,
      TextInputLayout txtInputPlantarea) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPauseResume = btnPauseResume;
    this.btnSave = btnSave;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.btnSubmitOtp = btnSubmitOtp;
    this.btnVerified = btnVerified;
    this.btnVerifyMobile = btnVerifyMobile;
    this.ddplantArea = ddplantArea;
    this.edtCapture = edtCapture;
    this.edtKhasra = edtKhasra;
    this.edtNumber = edtNumber;
    this.edtOTP = edtOTP;
    this.imgCapture = imgCapture;
    this.infoButton = infoButton;
    this.llArea = llArea;
    this.llCapture = llCapture;
    this.llbutton = llbutton;
    this.mapView = mapView;
    this.radioPathTraverse = radioPathTraverse;
    this.radioPointTraverse = radioPointTraverse;
    this.radioTraverseType = radioTraverseType;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.traverseCard = traverseCard;
    this.tvAreaValue = tvAreaValue;
    this.txtHeader = txtHeader;
    this.txtInputCapture = txtInputCapture;
    this.txtInputNumber = txtInputNumber;
    this.txtInputOTP = txtInputOTP;
    this.txtInputPlantarea = txtInputPlantarea;
  }

  /**
   * Implementations decide whether setting the data schedules a rebind.
   */
  public abstract void setData(@Nullable UserPreferences Data);

  @Nullable
  public UserPreferences getData() {
    return mData;
  }

  @NonNull
  public static ActivityPlantationFormgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantationFormgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityPlantationFormgtBinding>inflateInternal(inflater, R.layout.activity_plantation_formgt, root, attachToParent, component);
  }

  @NonNull
  public static ActivityPlantationFormgtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlantationFormgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root.
    return ViewDataBinding.<ActivityPlantationFormgtBinding>inflateInternal(inflater, R.layout.activity_plantation_formgt, null, false, component);
  }

  public static ActivityPlantationFormgtBinding bind(@NonNull View view) {
    // Uses the default component so the caller does not have to supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlantationFormgtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for an already inflated view of this layout and casts it to this type.
    return (ActivityPlantationFormgtBinding)bind(component, view, R.layout.activity_plantation_formgt);
  }
}
