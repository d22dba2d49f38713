/*
 * Binds the item_khasra_detail layout, a CardView with six text views, into final public fields.
 * inflate creates the tree without attaching it, adds it to the parent only when asked, then calls
 * bind. bind looks the views up in a fixed order and throws on the first missing one. A returned
 * object therefore always holds all six views, and getRoot gives back the card.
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

import com.valrerio.mgnrega.R;

/**
 * Holds only view references, so each inflated or bound card needs its own instance.
 */
public final class ItemKhasraDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtKhasraId;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLongitude;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtPlantArea;

  private ItemKhasraDetailBinding(@NonNull CardView rootView, @NonNull TextView txtKhasraId,
      @NonNull TextView txtLatitude, @NonNull TextView txtLongitude,
      @NonNull TextView txtMobileNumber, @NonNull TextView txtPhoto,
      @NonNull TextView txtPlantArea) {
    this.rootView = rootView;
    this.txtKhasraId = txtKhasraId;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
    this.txtMobileNumber = txtMobileNumber;
    this.txtPhoto = txtPhoto;
    this.txtPlantArea = txtPlantArea;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKhasraDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKhasraDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so it must only
    // be true with a non-null parent.
    View root = inflater.inflate(R.layout.item_khasra_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKhasraDetailBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Before each search id is overwritten, so after a break it names the failing view; for
    // example, if txtKhasraId, txtLatitude and txtLongitude are found but txtMobileNumber is not,
    // the exception names txtMobileNumber and txtPhoto and txtPlantArea are never looked up.
    missingId: {
      id = R.id.txtKhasraId;
      TextView txtKhasraId = ViewBindings.findChildViewById(rootView, id);
      if (txtKhasraId == null) {
        break missingId;
      }

      id = R.id.txtLatitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txtLongitude;
      TextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoto;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R.id.txtPlantArea;
      TextView txtPlantArea = ViewBindings.findChildViewById(rootView, id);
      if (txtPlantArea == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a CardView or the cast
      // throws.
      return new ItemKhasraDetailBinding((CardView) rootView, txtKhasraId, txtLatitude,
          txtLongitude, txtMobileNumber, txtPhoto, txtPlantArea);
    }
    // The exception carries the resource name of the missing view, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
