/*
 * Declares the binding for the profile_dialog layout, holding six views and one bindable
 * UserPreferences value named data. The subclass supplies setData and writes mData, which getData
 * returns. Every inflate overload ends in inflateInternal with R.layout.profile_dialog, and every
 * bind call ends in bind with that layout id. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.db.entity.UserPreferences;

/**
 * Binding for profile_dialog with one variable, data, whose user details fill the dialog.
 */
public abstract class ProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnUpdate;

  /**
   * Typed as a plain TextView, while edtUserName is an AppCompatEditText.
   */
  @NonNull
  public final TextView edtEmail;

  @NonNull
  public final AppCompatEditText edtUserName;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialCardView llp;

  @Bindable
  protected UserPreferences mData;

  protected ProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnUpdate, TextView edtEmail,
      AppCompatEditText edtUserName, LinearLayout ll, MaterialCardView llp) {
    // The superclass keeps the component, root and observed-field count; the six views are then
    // stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
    this.edtEmail = edtEmail;
    this.edtUserName = edtUserName;
    this.ll = ll;
    this.llp = llp;
  }

  public abstract void setData(@Nullable UserPreferences Data);

  @Nullable
  public UserPreferences getData() {
    return mData;
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDialogBinding>inflateInternal(inflater, R.layout.profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileDialogBinding>inflateInternal(inflater, R.layout.profile_dialog, null, false, component);
  }

  public static ProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the layout id so a binding for profile_dialog is built, then casts it to this type.
    return (ProfileDialogBinding)bind(component, view, R.layout.profile_dialog);
  }
}
