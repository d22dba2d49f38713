/*
 * Holds typed references to the item_family_history layout's details button and four text views
 * (member count, member name, Samagra id and SHG id) inside a CardView root. Both inflate
 * overloads build the layout and pass its root to bind. bind checks the five ids one after another
 * and throws on the first that has no matching child. Every field of a returned binding is
 * therefore non-null, and getRoot returns the card.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public final class ItemFamilyHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnViewDetails;

  @NonNull
  public final TextView txtFamilyMembersCount;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final TextView txtSamagraId;

  @NonNull
  public final TextView txtShgId;

  private ItemFamilyHistoryBinding(@NonNull CardView rootView, @NonNull MaterialButton btnViewDetails,
      @NonNull TextView txtFamilyMembersCount, @NonNull TextView txtMemberName,
      @NonNull TextView txtSamagraId, @NonNull TextView txtShgId) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.txtFamilyMembersCount = txtFamilyMembersCount;
    this.txtMemberName = txtMemberName;
    this.txtSamagraId = txtSamagraId;
    this.txtShgId = txtShgId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added to parent by hand, so bind always
    // gets the card root; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_family_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    // The order of the checks decides which id is reported: if both txtMemberName and txtShgId are
    // absent, only txtMemberName is named because it is checked first.
    missingId: {
      id = R.id.btnViewDetails;
      MaterialButton btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.txtFamilyMembersCount;
      TextView txtFamilyMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFamilyMembersCount == null) {
        break missingId;
      }

      id = R.id.txtMemberName;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txtSamagraId;
      TextView txtSamagraId = ViewBindings.findChildViewById(rootView, id);
      if (txtSamagraId == null) {
        break missingId;
      }

      id = R.id.txtShgId;
      TextView txtShgId = ViewBindings.findChildViewById(rootView, id);
      if (txtShgId == null) {
        break missingId;
      }

      // The cast requires the root of item_family_history to be a CardView; all five children were
      // found before this point.
      return new ItemFamilyHistoryBinding((CardView) rootView, btnViewDetails,
          txtFamilyMembersCount, txtMemberName, txtSamagraId, txtShgId);
    }
    // getResourceName gives the package:type/name form of the id that failed, which is placed into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
