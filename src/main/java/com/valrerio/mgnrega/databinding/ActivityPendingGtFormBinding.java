/*
 * Gives typed access to the views of the activity_pending_gt_form layout: district, block,
 * panchayat, village and SHG dropdowns with their input layouts, a job-card number field, buttons,
 * cards, a grid of member-detail TextViews, a member RecyclerView and an included toolbar. inflate
 * always inflates without attaching. If asked, it then adds the root to the parent itself before
 * handing the root to bind. bind looks up every view by id under the root, and the first id it
 * cannot find ends with a NullPointerException naming that id, so a binding that is returned has
 * every field set.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.mgnrega.R;

public final class ActivityPendingGtFormBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView VerifyJobCard;

  @NonNull
  public final Button btnGetJC;

  @NonNull
  public final MaterialButton btnVerifyMember;

  @NonNull
  public final CardView cardJobCardDetails;

  @NonNull
  public final CardView cardSelectedMember;

  @NonNull
  public final AutoCompleteTextView ddBlock;

  @NonNull
  public final AutoCompleteTextView ddDistrict;

  @NonNull
  public final AutoCompleteTextView ddPanchayat;

  @NonNull
  public final AutoCompleteTextView ddSHG;

  @NonNull
  public final AutoCompleteTextView ddVillage;

  @NonNull
  public final TextInputEditText etJCnumber;

  @NonNull
  public final NestedScrollView formContainer;

  @NonNull
  public final GridLayout gridMemberInfo;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  /**
   * Built by CustomeToolbarBinding.bind from the view found with R.id.toolbar, not looked up as a
   * widget.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  @NonNull
  public final TextView tvBPLStatus;

  @NonNull
  public final TextView tvCaste;

  @NonNull
  public final TextView tvHeadOfHousehold;

  @NonNull
  public final TextView tvJobCardNo;

  @NonNull
  public final TextView tvMemberCode;

  @NonNull
  public final TextView tvMemberFHname;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextInputLayout txtInputBlock;

  @NonNull
  public final TextInputLayout txtInputDistrict;

  @NonNull
  public final TextInputLayout txtInputPanchayat;

  @NonNull
  public final TextInputLayout txtInputSHG;

  @NonNull
  public final TextInputLayout txtInputVillage;

  /**
   * Private, so instances come only from bind, which has already found every view; the constructor
   * just stores them.
   */
  private ActivityPendingGtFormBinding(@NonNull LinearLayout rootView,
      @NonNull CardView VerifyJobCard, @NonNull Button btnGetJC,
      @NonNull MaterialButton btnVerifyMember, @NonNull CardView cardJobCardDetails,
      @NonNull CardView cardSelectedMember, @NonNull AutoCompleteTextView ddBlock,
      @NonNull AutoCompleteTextView ddDistrict, @NonNull AutoCompleteTextView ddPanchayat,
      @NonNull AutoCompleteTextView ddSHG, @NonNull AutoCompleteTextView ddVillage,
      @NonNull TextInputEditText etJCnumber, @NonNull NestedScrollView formContainer,
      @NonNull GridLayout gridMemberInfo, @NonNull RecyclerView recyclerViewMembers,
      @NonNull CustomeToolbarBinding toolbar, @NonNull TextView tvBPLStatus,
      @NonNull TextView tvCaste, @NonNull TextView tvHeadOfHousehold, @NonNull TextView tvJobCardNo,
      @NonNull TextView tvMemberCode, @NonNull TextView tvMemberFHname,
      @NonNull TextView tvMemberName, @NonNull TextInputLayout txtInputBlock,
      @NonNull TextInputLayout txtInputDistrict, @NonNull TextInputLayout txtInputPanchayat,
      @NonNull TextInputLayout txtInputSHG, @NonNull TextInputLayout txtInputVillage) {
    this.rootView = rootView;
    this.VerifyJobCard = VerifyJobCard;
    this.btnGetJC = btnGetJC;
    this.btnVerifyMember = btnVerifyMember;
    this.cardJobCardDetails = cardJobCardDetails;
    this.cardSelectedMember = cardSelectedMember;
    this.ddBlock = ddBlock;
    this.ddDistrict = ddDistrict;
    this.ddPanchayat = ddPanchayat;
    this.ddSHG = ddSHG;
    this.ddVillage = ddVillage;
    this.etJCnumber = etJCnumber;
    this.formContainer = formContainer;
    this.gridMemberInfo = gridMemberInfo;
    this.recyclerViewMembers = recyclerViewMembers;
    this.toolbar = toolbar;
    this.tvBPLStatus = tvBPLStatus;
    this.tvCaste = tvCaste;
    this.tvHeadOfHousehold = tvHeadOfHousehold;
    this.tvJobCardNo = tvJobCardNo;
    this.tvMemberCode = tvMemberCode;
    this.tvMemberFHname = tvMemberFHname;
    this.tvMemberName = tvMemberName;
    this.txtInputBlock = txtInputBlock;
    this.txtInputDistrict = txtInputDistrict;
    this.txtInputPanchayat = txtInputPanchayat;
    this.txtInputSHG = txtInputSHG;
    this.txtInputVillage = txtInputVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingGtFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root unattached, so no parent layout params are applied
    // to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingGtFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the view returned is the layout's own root, which bind needs; with
    // true, inflate would return the parent instead, and the lookups and the LinearLayout cast
    // would run on the wrong view.
    View root = inflater.inflate(R.layout.activity_pending_gt_form, parent, false);
    // Attaching is done by hand; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingGtFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Labelled block: any failed lookup breaks out of it to the error code after it, and only a
    // full set of found views reaches the return inside.
    missingId: {
      id = R.id.VerifyJobCard;
      // findChildViewById searches the root's descendants and gives null when the id is absent,
      // which triggers the break.
      CardView VerifyJobCard = ViewBindings.findChildViewById(rootView, id);
      if (VerifyJobCard == null) {
        break missingId;
      }

      // Lookups follow the ids in case-sensitive alphabetical order, so when several views are
      // missing, the one reported is the first in that order; for example, with both ddBlock and
      // ddVillage absent, the error names ddBlock.
      id = R.id.btnGetJC;
      Button btnGetJC = ViewBindings.findChildViewById(rootView, id);
      if (btnGetJC == null) {
        break missingId;
      }

      id = R.id.btnVerifyMember;
      MaterialButton btnVerifyMember = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyMember == null) {
        break missingId;
      }

      id = R.id.cardJobCardDetails;
      CardView cardJobCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardJobCardDetails == null) {
        break missingId;
      }

      id = R.id.cardSelectedMember;
      CardView cardSelectedMember = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedMember == null) {
        break missingId;
      }

      // The five dropdowns are checked in alphabetical order (Block, District, Panchayat, SHG,
      // Village), not in the order of place levels.
      id = R.id.ddBlock;
      AutoCompleteTextView ddBlock = ViewBindings.findChildViewById(rootView, id);
      if (ddBlock == null) {
        break missingId;
      }

      id = R.id.ddDistrict;
      AutoCompleteTextView ddDistrict = ViewBindings.findChildViewById(rootView, id);
      if (ddDistrict == null) {
        break missingId;
      }

      id = R.id.ddPanchayat;
      AutoCompleteTextView ddPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (ddPanchayat == null) {
        break missingId;
      }

      id = R.id.ddSHG;
      AutoCompleteTextView ddSHG = ViewBindings.findChildViewById(rootView, id);
      if (ddSHG == null) {
        break missingId;
      }

      id = R.id.ddVillage;
      AutoCompleteTextView ddVillage = ViewBindings.findChildViewById(rootView, id);
      if (ddVillage == null) {
        break missingId;
      }

      id = R.id.etJCnumber;
      TextInputEditText etJCnumber = ViewBindings.findChildViewById(rootView, id);
      if (etJCnumber == null) {
        break missingId;
      }

      id = R.id.formContainer;
      NestedScrollView formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.gridMemberInfo;
      GridLayout gridMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (gridMemberInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewMembers;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, because the include is wrapped by its own binding class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the include root was found, so bind is never given null here.
      CustomeToolbarBinding toolbarBinding = CustomeToolbarBinding.bind(toolbar);

      id = R.id.tvBPLStatus;
      TextView tvBPLStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBPLStatus == null) {
        break missingId;
      }

      id = R.id.tvCaste;
      TextView tvCaste = ViewBindings.findChildViewById(rootView, id);
      if (tvCaste == null) {
        break missingId;
      }

      id = R.id.tvHeadOfHousehold;
      TextView tvHeadOfHousehold = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadOfHousehold == null) {
        break missingId;
      }

      id = R.id.tvJobCardNo;
      TextView tvJobCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCardNo == null) {
        break missingId;
      }

      id = R.id.tvMemberCode;
      TextView tvMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCode == null) {
        break missingId;
      }

      id = R.id.tvMemberFHname;
      TextView tvMemberFHname = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberFHname == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.txtInputBlock;
      TextInputLayout txtInputBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtInputBlock == null) {
        break missingId;
      }

      id = R.id.txtInputDistrict;
      TextInputLayout txtInputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDistrict == null) {
        break missingId;
      }

      id = R.id.txtInputPanchayat;
      TextInputLayout txtInputPanchayat = ViewBindings.findChildViewById(rootView, id);
      if (txtInputPanchayat == null) {
        break missingId;
      }

      id = R.id.txtInputSHG;
      TextInputLayout txtInputSHG = ViewBindings.findChildViewById(rootView, id);
      if (txtInputSHG == null) {
        break missingId;
      }

      id = R.id.txtInputVillage;
      TextInputLayout txtInputVillage = ViewBindings.findChildViewById(rootView, id);
      if (txtInputVillage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup has succeeded; a root of another
      // type throws a ClassCastException here.
      return new ActivityPendingGtFormBinding((LinearLayout) rootView, VerifyJobCard, btnGetJC,
          btnVerifyMember, cardJobCardDetails, cardSelectedMember, ddBlock, ddDistrict,
          ddPanchayat, ddSHG, ddVillage, etJCnumber, formContainer, gridMemberInfo,
          recyclerViewMembers, toolbarBinding, tvBPLStatus, tvCaste, tvHeadOfHousehold, tvJobCardNo,
          tvMemberCode, tvMemberFHname, tvMemberName, txtInputBlock, txtInputDistrict,
          txtInputPanchayat, txtInputSHG, txtInputVillage);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // package:type/entry name, such as com.valrerio.mgnrega:id/ddVillage.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
