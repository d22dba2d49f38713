/*
 * Declares typed handles to the views of the activity_new_survey layout, a nested toolbar binding,
 * and a bindable UserPreferences value, leaving binding logic to a subclass. Every static inflate
 * and bind factory routes into ViewDataBinding with this layout's resource id, and the framework
 * supplies the concrete subclass. That subclass's constructor passes each located view up into
 * these final fields in parameter order. Callers obtain a binding from a factory, work with the
 * views directly, and hand data in through setData. getData reads back the last value stored.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public abstract class ActivityNewSurveyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPauseResume;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final AutoCompleteTextView ddBlock;

  @NonNull
  public final AutoCompleteTextView ddDepartment;

  @NonNull
  public final AutoCompleteTextView ddDistrict;

  @NonNull
  public final AutoCompleteTextView ddGramPanchayat;

  @NonNull
  public final AutoCompleteTextView ddScheme;

  @NonNull
  public final AutoCompleteTextView ddSubDepartment;

  @NonNull
  public final AppCompatEditText edtCapture;

  @NonNull
  public final AppCompatEditText edtDate;

  @NonNull
  public final AppCompatEditText edtDepartment;

  @NonNull
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatEditText edtSubDepartment;

  @NonNull
  public final AppCompatEditText edtTotalExpenditure;

  @NonNull
  public final AppCompatEditText edtWorkCategory;

  @NonNull
  public final AppCompatEditText edtWorkName;

  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final FrameLayout llCalender;

  @NonNull
  public final FrameLayout llCapture;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Only a view reference; nothing here forwards activity lifecycle calls to the MapView, which it
   * needs from its host.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is a nested binding for the included toolbar, so the toolbar's views are reached through
   * it rather than through fields here.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextInputLayout txtInputBlock;

  @NonNull
  public final TextInputLayout txtInputCapture;

  @NonNull
  public final TextInputLayout txtInputDate;

  @NonNull
  public final TextInputLayout txtInputDistrict;

  @NonNull
  public final TextInputLayout txtInputExpenditure;

  @NonNull
  public final TextInputLayout txtInputGp;

  @NonNull
  public final TextInputLayout txtInputRemark;

  @NonNull
  public final TextInputLayout txtInputScheme;

  @NonNull
  public final TextInputLayout txtInputWorkName;

  /**
   * Backing field for getData; only the subclass's setData writes it.
   */
  @Bindable
  protected UserPreferences mData;

  /**
   * The subclass passes views in this exact order. Many share a type (six AutoCompleteTextViews,
   * eight AppCompatEditTexts, nine TextInputLayouts, four MaterialButtons), so swapping two of the
   * same type still compiles but silently wires the wrong view to a field.
   */
  protected ActivityNewSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPauseResume, MaterialButton btnSave, MaterialButton btnStart,
      MaterialButton btnStop, AutoCompleteTextView ddBlock, AutoCompleteTextView ddDepartment,
      AutoCompleteTextView ddDistrict, AutoCompleteTextView ddGramPanchayat,
      AutoCompleteTextView ddScheme, AutoCompleteTextView ddSubDepartment,
      AppCompatEditText edtCapture, AppCompatEditText edtDate, AppCompatEditText edtDepartment,
      AppCompatEditText edtRemark, AppCompatEditText edtSubDepartment,
      AppCompatEditText edtTotalExpenditure, AppCompatEditText edtWorkCategory,
      AppCompatEditText edtWorkName, ImageView imgCalender, ImageView imgCapture,
      FrameLayout llCalender, FrameLayout llCapture, LinearLayout llMain, MapView mapView,
      ScrollView scrollView, ToolbarLayoutBinding toolbar, TextView txtHeader,
      TextInputLayout txtInputBlock, TextInputLayout txtInputCapture, TextInputLayout txtInputDate,
      TextInputLayout txtInputDistrict, TextInputLayout txtInputExpenditure,
      TextInputLayout txtInputGp, TextInputLayout txtInputRemark, TextInputLayout txtInputScheme,
      TextInputLayout txtInputWorkName) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPauseResume = btnPauseResume;
    this.btnSave = btnSave;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.ddBlock = ddBlock;
    this.ddDepartment = ddDepartment;
    this.ddDistrict = ddDistrict;
    this.ddGramPanchayat = ddGramPanchayat;
    this.ddScheme = ddScheme;
    this.ddSubDepartment = ddSubDepartment;
    this.edtCapture = edtCapture;
    this.edtDate = edtDate;
    this.edtDepartment = edtDepartment;
    this.edtRemark = edtRemark;
    this.edtSubDepartment = edtSubDepartment;
    this.edtTotalExpenditure = edtTotalExpenditure;
    this.edtWorkCategory = edtWorkCategory;
    this.edtWorkName = edtWorkName;
    this.imgCalender = imgCalender;
    this.imgCapture = imgCapture;
    this.llCalender = llCalender;
    this.llCapture = llCapture;
    this.llMain = llMain;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.txtInputBlock = txtInputBlock;
    this.txtInputCapture = txtInputCapture;
    this.txtInputDate = txtInputDate;
    this.txtInputDistrict = txtInputDistrict;
    this.txtInputExpenditure = txtInputExpenditure;
    this.txtInputGp = txtInputGp;
    this.txtInputRemark = txtInputRemark;
    this.txtInputScheme = txtInputScheme;
    this.txtInputWorkName = txtInputWorkName;
  }

  /**
   * The subclass decides whether storing a new value also schedules a rebind.
   */
  public abstract void setData(@Nullable UserPreferences data);

  /**
   * Returns the value setData last stored, or null if it was never called.
   */
  @Nullable
  public UserPreferences getData() {
    return mData;
  }

  @NonNull
  public static ActivityNewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil. With attachToRoot false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_survey and returns the framework's binding for it; the component
    // travels as a plain Object.
    return ViewDataBinding.<ActivityNewSurveyBinding>inflateInternal(inflater, R.layout.activity_new_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same parent-less inflation, with an explicit component in place of the default.
    return ViewDataBinding.<ActivityNewSurveyBinding>inflateInternal(inflater, R.layout.activity_new_survey, null, false, component);
  }

  public static ActivityNewSurveyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching subclass, and the result is cast to this type.
    return (ActivityNewSurveyBinding)bind(component, view, R.layout.activity_new_survey);
  }
}
