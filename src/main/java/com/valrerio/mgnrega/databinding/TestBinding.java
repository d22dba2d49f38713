/*
 * Abstract data binding for the test layout: road type, category and width inputs, a MapView, a
 * note, start, pause/resume, stop and save buttons, and an included toolbar. Its public final
 * fields hold those views, and the subclass constructor fills them from the slots found by
 * mapBindings. Every static inflate and bind overload reaches ViewDataBinding, which inflates or
 * binds R.layout.test and returns the binding for it. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.mgnrega.R;

public abstract class TestBinding extends ViewDataBinding {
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
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTraverse;

  /**
   * The binding holds only the view reference and forwards none of MapView's lifecycle calls.
   */
  @NonNull
  public final MapView mapView;

  /**
   * A ViewBinding over the included toolbar layout rather than a View, giving access to its
   * imgHome and imgMenu.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextInputLayout txtInputRoadWidth;

  @NonNull
  public final TextInputLayout txtInputScheme;

  @NonNull
  public final TextInputLayout txtRoadCategory;

  /**
   * Parameters come in alphabetical order of field name, and TestBindingImpl passes the matching
   * slots, e.g. btnPauseResume from slot 13.
   */
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPauseResume, MaterialButton btnSave, MaterialButton btnStart,
      MaterialButton btnStop, AutoCompleteTextView ddRoadCategory,
      AutoCompleteTextView ddRoadType, AppCompatEditText edtRoadWidth, LinearLayout llTop,
      LinearLayout llTraverse, MapView mapView, ToolbarLayoutBinding toolbar, TextView tvNote,
      TextInputLayout txtInputRoadWidth, TextInputLayout txtInputScheme,
      TextInputLayout txtRoadCategory) {
    // _localFieldCount is the number of observable fields the binding tracks; TestBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPauseResume = btnPauseResume;
    this.btnSave = btnSave;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.ddRoadCategory = ddRoadCategory;
    this.ddRoadType = ddRoadType;
    this.edtRoadWidth = edtRoadWidth;
    this.llTop = llTop;
    this.llTraverse = llTraverse;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.txtInputRoadWidth = txtInputRoadWidth;
    this.txtInputScheme = txtInputScheme;
    this.txtRoadCategory = txtRoadCategory;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.test with the given parent and attach flag and returns the binding created
    // for that layout.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, root, attachToRoot, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is neither attached nor given layout params from one.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, null, false, component);
  }

  @NonNull
  public static TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  @NonNull
  public static TestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.test on view, which should be that layout's root, and
    // narrows the result to TestBinding.
    return (TestBinding)bind(component, view, R.layout.test);
  }
}
