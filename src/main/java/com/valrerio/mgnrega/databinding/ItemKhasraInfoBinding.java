/*
 * Holds direct references to the views of the item_khasra_info layout so callers can fill them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * then hands it to bind, or from bind on a view that is already inflated. bind resolves twelve
 * children by ID and stops at the first one that is absent, so a returned instance always has
 * every field set. getRoot returns the LinearLayout at the top of the layout.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.valrerio.mgnrega.R;

public final class ItemKhasraInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final MaterialCheckBox checkKhasra;

  @NonNull
  public final GridLayout layoutKhasraInfo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFetchedName;

  @NonNull
  public final TextView tvKhasraNo;

  @NonNull
  public final TextView tvLandOwnershipType;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvSamagraIdOwner;

  @NonNull
  public final TextView tvTehsil;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private, so bind is the only caller, and bind has already checked each argument for null.
   */
  private ItemKhasraInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull MaterialCheckBox checkKhasra, @NonNull GridLayout layoutKhasraInfo,
      @NonNull TextView tvArea, @NonNull TextView tvDistrict, @NonNull TextView tvFetchedName,
      @NonNull TextView tvKhasraNo, @NonNull TextView tvLandOwnershipType,
      @NonNull TextView tvOwnerName, @NonNull TextView tvSamagraIdOwner, @NonNull TextView tvTehsil,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.checkKhasra = checkKhasra;
    this.layoutKhasraInfo = layoutKhasraInfo;
    this.tvArea = tvArea;
    this.tvDistrict = tvDistrict;
    this.tvFetchedName = tvFetchedName;
    this.tvKhasraNo = tvKhasraNo;
    this.tvLandOwnershipType = tvLandOwnershipType;
    this.tvOwnerName = tvOwnerName;
    this.tvSamagraIdOwner = tvSamagraIdOwner;
    this.tvTehsil = tvTehsil;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKhasraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKhasraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so the inflater can build layout
    // params that match the container. Adding the view is left to the next line, and bind runs
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.item_khasra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKhasraInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed;
    // reaching the return means every lookup succeeded.
    missingId: {
      // The order of lookups decides which missing view is reported. If both tvDistrict and
      // tvVillage are absent, only tvDistrict is named, because its check runs first.
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.checkKhasra;
      MaterialCheckBox checkKhasra = ViewBindings.findChildViewById(rootView, id);
      if (checkKhasra == null) {
        break missingId;
      }

      id = R.id.layoutKhasraInfo;
      GridLayout layoutKhasraInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutKhasraInfo == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvFetchedName;
      TextView tvFetchedName = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchedName == null) {
        break missingId;
      }

      id = R.id.tvKhasraNo;
      TextView tvKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNo == null) {
        break missingId;
      }

      id = R.id.tvLandOwnershipType;
      TextView tvLandOwnershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvLandOwnershipType == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSamagraIdOwner;
      TextView tvSamagraIdOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvSamagraIdOwner == null) {
        break missingId;
      }

      id = R.id.tvTehsil;
      TextView tvTehsil = ViewBindings.findChildViewById(rootView, id);
      if (tvTehsil == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; a view of another type raises
      // ClassCastException here instead of the missing-view error.
      return new ItemKhasraInfoBinding((LinearLayout) rootView, btnDone, checkKhasra,
          layoutKhasraInfo, tvArea, tvDistrict, tvFetchedName, tvKhasraNo, tvLandOwnershipType,
          tvOwnerName, tvSamagraIdOwner, tvTehsil, tvVillage);
    }
    // getResourceName turns the integer ID into its "package:id/name" form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
