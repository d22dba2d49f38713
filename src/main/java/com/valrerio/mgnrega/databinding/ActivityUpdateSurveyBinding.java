/*
 * Typed view holder for the survey update form. It holds final references to the update button,
 * six AutoCompleteTextViews, six AppCompatEditTexts, the capture image and its row, the main
 * layout, the scroll view and the header text, plus one bindable GetSurveyData value. Views come
 * from ViewDataBinding's inflate and bind paths, which create the concrete subclass and pass the
 * found views to the protected constructor. The data value is read through getData, and a concrete
 * subclass implements the abstract setData to store it.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.model.GetSurveyData;

public abstract class ActivityUpdateSurveyBinding extends ViewDataBinding {
  /**
   * Marked bindable so a subclass can notify observers when it changes; it is null until setData
   * stores a value.
   */
  @Bindable
  protected GetSurveyData mData;

  @NonNull
  public final MaterialButton btnUpdate;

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
  public final AppCompatEditText edtRemark;

  @NonNull
  public final AppCompatEditText edtTotalExpenditure;

  @NonNull
  public final AppCompatEditText edtWorkCategory;

  @NonNull
  public final AppCompatEditText edtWorkName;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final LinearLayout llCapture;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtHeader;

  /**
   * Arguments are positional, so a caller that swaps two views of the same type, such as two of
   * the six AutoCompleteTextViews or two of the six AppCompatEditTexts, still compiles but stores
   * them in the wrong fields.
   */
  protected ActivityUpdateSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpdate, AutoCompleteTextView ddBlock, AutoCompleteTextView ddDepartment,
      AutoCompleteTextView ddDistrict, AutoCompleteTextView ddGramPanchayat,
      AutoCompleteTextView ddScheme, AutoCompleteTextView ddSubDepartment,
      AppCompatEditText edtCapture, AppCompatEditText edtDate, AppCompatEditText edtRemark,
      AppCompatEditText edtTotalExpenditure, AppCompatEditText edtWorkCategory,
      AppCompatEditText edtWorkName, ImageView imgCapture, LinearLayout llCapture,
      LinearLayout llMain, ScrollView scrollView, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ddBlock = ddBlock;
    this.ddDepartment = ddDepartment;
    this.ddDistrict = ddDistrict;
    this.ddGramPanchayat = ddGramPanchayat;
    this.ddScheme = ddScheme;
    this.ddSubDepartment = ddSubDepartment;
    this.edtCapture = edtCapture;
    this.edtDate = edtDate;
    this.edtRemark = edtRemark;
    this.edtTotalExpenditure = edtTotalExpenditure;
    this.edtWorkCategory = edtWorkCategory;
    this.edtWorkName = edtWorkName;
    this.imgCapture = imgCapture;
    this.llCapture = llCapture;
    this.llMain = llMain;
    this.scrollView = scrollView;
    this.txtHeader = txtHeader;
  }

  /**
   * Null is accepted per the annotation; the subclass decides how storing the value marks bindings
   * for rebinding.
   */
  public abstract void setData(@Nullable GetSurveyData data);

  @Nullable
  public GetSurveyData getData() {
    // Returns whatever setData last stored, or null if setData was never called.
    return mData;
  }

  @NonNull
  public static ActivityUpdateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the form is added to root; with false, root supplies layout
    // parameters only.
    return (ActivityUpdateSurveyBinding)ViewDataBinding.<ActivityUpdateSurveyBinding>inflateInternal(inflater, R.layout.activity_update_survey, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpdateSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  @NonNull
  public static ActivityUpdateSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view stays detached until the caller adds it.
    return (ActivityUpdateSurveyBinding)ViewDataBinding.<ActivityUpdateSurveyBinding>inflateInternal(inflater, R.layout.activity_update_survey, null, false, bindingComponent);
  }

  public static ActivityUpdateSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!
   */
  @Deprecated
  public static ActivityUpdateSurveyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from activity_update_survey instead of inflating a new
    // one.
    return (ActivityUpdateSurveyBinding)bind(bindingComponent, view, R.layout.activity_update_survey);
  }
}
