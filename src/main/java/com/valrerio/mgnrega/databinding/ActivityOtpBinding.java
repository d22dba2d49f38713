/*
 * Exposes the OTP screen's widgets as typed public fields: three rotating background images, two
 * buttons, two edit texts and a label. A subclass locates them in the inflated tree and hands them
 * to the protected constructor, which stores each one. The static inflate and bind overloads all
 * resolve to R.layout.activity_otp, using the default DataBindingComponent unless the caller
 * supplies one.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_otp: the mobile and OTP fields, the send-OTP and login buttons and the
 * three rotating background images.
 */
public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRotating;

  @NonNull
  public final ImageView bgRotating1;

  @NonNull
  public final ImageView bgRotating2;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnOtp;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final TextView txtOtp;

  /**
   * The arguments follow the fields' name order. The three ImageViews, the two Buttons and the two
   * EditTexts each share a type, so a subclass that swaps two of them still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRotating, ImageView bgRotating1, ImageView bgRotating2, Button btnLogin,
      Button btnOtp, EditText edtMobileNo, EditText edtOtp, TextView txtOtp) {
    // The base class is set up before any field is assigned, as Java requires of a super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRotating = bgRotating;
    this.bgRotating1 = bgRotating1;
    this.bgRotating2 = bgRotating2;
    this.btnLogin = btnLogin;
    this.btnOtp = btnOtp;
    this.edtMobileNo = edtMobileNo;
    this.edtOtp = edtOtp;
    this.txtOtp = txtOtp;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same shortcut for the form without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root is detached and must be placed in
    // a hierarchy by the caller.
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to be the root of an
    // activity_otp layout.
    return (ActivityOtpBinding)bind(component, view, R.layout.activity_otp);
  }
}
