/*
 * Exposes the views of item_family_member_detail as final fields on one object: a CardView root
 * with an expand/collapse button, a RecyclerView and four text views. The inflate overloads create
 * the view tree and hand it to bind, which checks the six ids in a fixed order. bind throws on the
 * first id that is absent, so a returned instance has every field set. The object holds nothing
 * but view references, and getRoot returns the card passed to bind.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

public final class ItemFamilyMemberDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnExpandCollapse;

  @NonNull
  public final RecyclerView recyclerViewKhasraDetails;

  @NonNull
  public final TextView txtFamilyMemberName;

  @NonNull
  public final TextView txtFamilyMemberSamagraId;

  @NonNull
  public final TextView txtKhasraCount;

  @NonNull
  public final TextView txtNoKhasraData;

  private ItemFamilyMemberDetailBinding(@NonNull CardView rootView,
      @NonNull Button btnExpandCollapse, @NonNull RecyclerView recyclerViewKhasraDetails,
      @NonNull TextView txtFamilyMemberName, @NonNull TextView txtFamilyMemberSamagraId,
      @NonNull TextView txtKhasraCount, @NonNull TextView txtNoKhasraData) {
    this.rootView = rootView;
    this.btnExpandCollapse = btnExpandCollapse;
    this.recyclerViewKhasraDetails = recyclerViewKhasraDetails;
    this.txtFamilyMemberName = txtFamilyMemberName;
    this.txtFamilyMemberSamagraId = txtFamilyMemberSamagraId;
    this.txtKhasraCount = txtKhasraCount;
    this.txtNoKhasraData = txtNoKhasraData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach off yields a detached root whose layout params are not generated
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView below performs the attach
    // instead, so a null parent with attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.item_family_member_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // The label marks the failure path: any null lookup breaks here with id still holding that
    // view's id. The order of the checks decides which id is reported when several are absent;
    // with both txtKhasraCount and txtNoKhasraData missing, txtKhasraCount is reported.
    missingId: {
      id = R.id.btnExpandCollapse;
      Button btnExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandCollapse == null) {
        break missingId;
      }

      id = R.id.recyclerViewKhasraDetails;
      // findChildViewById is generic, so its result is assigned straight to RecyclerView; a view
      // with this id but of another type fails with ClassCastException here rather than with the
      // missing-view error.
      RecyclerView recyclerViewKhasraDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKhasraDetails == null) {
        break missingId;
      }

      id = R.id.txtFamilyMemberName;
      TextView txtFamilyMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyMemberName == null) {
        break missingId;
      }

      id = R.id.txtFamilyMemberSamagraId;
      TextView txtFamilyMemberSamagraId = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyMemberSamagraId == null) {
        break missingId;
      }

      id = R.id.txtKhasraCount;
      TextView txtKhasraCount = ViewBindings.findChildViewById(rootView, id);
      if (txtKhasraCount == null) {
        break missingId;
      }

      id = R.id.txtNoKhasraData;
      TextView txtNoKhasraData = ViewBindings.findChildViewById(rootView, id);
      if (txtNoKhasraData == null) {
        break missingId;
      }

      // All six views were found; the root is cast to CardView, which the layout's root must be.
      return new ItemFamilyMemberDetailBinding((CardView) rootView, btnExpandCollapse,
          recyclerViewKhasraDetails, txtFamilyMemberName, txtFamilyMemberSamagraId, txtKhasraCount,
          txtNoKhasraData);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
