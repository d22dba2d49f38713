/*
 * Exposes the member-verification screen's views as typed public fields, so an activity can reach
 * them without looking each one up. A subclass walks the inflated tree and passes each view to the
 * protected constructor, which stores it. The static inflate and bind methods are the public ways
 * to get an instance. Each resolves to R.layout.activity_memberverify_gt with either a
 * caller-supplied component or DataBindingUtil's default one.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valrerio.mgnrega.R;

/**
 * Binding for activity_memberverify_gt: the selected member card, the Samagra ID lookup, the
 * family list, the submit button and the included custome_toolbar.
 */
public abstract class ActivityMemberverifyGtBinding extends ViewDataBinding {
  @NonNull
  public final CardView VerifyCard;

  @NonNull
  public final Button btnGetDetails;

  @NonNull
  public final Button btnNotVerified;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final Button btnVerified;

  @NonNull
  public final CardView cardSelectedMember;

  @NonNull
  public final TextInputEditText etSamagraId;

  @NonNull
  public final ScrollView formContainer;

  @NonNull
  public final GridLayout gridMemberInfo;

  @NonNull
  public final RecyclerView rvFamilyList;

  /**
   * Holds the included toolbar layout's binding rather than a view, so the toolbar's own widgets
   * are reached through this object.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  @NonNull
  public final TextView tvMemberCode;

  @NonNull
  public final TextView tvMemberFHname;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final LinearLayout verify;

  /**
   * The parameters follow the fields' ASCII name order, which puts VerifyCard first because upper
   * case sorts before lower case. Several parameters share a type (three Buttons, three TextViews,
   * two CardViews), so passing two of them in swapped order would still compile but wire the wrong
   * views.
   */
  protected ActivityMemberverifyGtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView VerifyCard, Button btnGetDetails, Button btnNotVerified, MaterialButton btnSubmit,
      Button btnVerified, CardView cardSelectedMember, TextInputEditText etSamagraId,
      ScrollView formContainer, GridLayout gridMemberInfo, RecyclerView rvFamilyList,
      CustomeToolbarBinding toolbar, TextView tvMemberCode, TextView tvMemberFHname,
      TextView tvMemberName, LinearLayout verify) {
    // Java requires the super call to come first. The base class receives _localFieldCount there,
    // before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.VerifyCard = VerifyCard;
    this.btnGetDetails = btnGetDetails;
    this.btnNotVerified = btnNotVerified;
    this.btnSubmit = btnSubmit;
    this.btnVerified = btnVerified;
    this.cardSelectedMember = cardSelectedMember;
    this.etSamagraId = etSamagraId;
    this.formContainer = formContainer;
    this.gridMemberInfo = gridMemberInfo;
    this.rvFamilyList = rvFamilyList;
    this.toolbar = toolbar;
    this.tvMemberCode = tvMemberCode;
    this.tvMemberFHname = tvMemberFHname;
    this.tvMemberName = tvMemberName;
    this.verify = verify;
  }

  @NonNull
  public static ActivityMemberverifyGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberverifyGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberverifyGtBinding>inflateInternal(inflater, R.layout.activity_memberverify_gt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberverifyGtBinding inflate(@NonNull LayoutInflater inflater) {
    // Same shortcut for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberverifyGtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached. The caller
    // must add it to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityMemberverifyGtBinding>inflateInternal(inflater, R.layout.activity_memberverify_gt, null, false, component);
  }

  public static ActivityMemberverifyGtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberverifyGtBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view is expected to be the root of an
    // activity_memberverify_gt layout.
    return (ActivityMemberverifyGtBinding)bind(component, view, R.layout.activity_memberverify_gt);
  }
}
