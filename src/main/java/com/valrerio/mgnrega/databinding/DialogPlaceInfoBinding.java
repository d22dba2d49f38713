/*
 * Binds the dialog_place_info layout, a LinearLayout root holding an OK MaterialButton, an image,
 * a place title and a details TextView. The inflate overloads inflate the layout unattached, add
 * it to the parent when asked, and call bind. bind resolves all four children by id and either
 * returns a binding holding them or throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public final class DialogPlaceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView placeDetails;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView txtPlace;

  private DialogPlaceInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnOk,
      @NonNull TextView placeDetails, @NonNull ImageView placeImage, @NonNull TextView txtPlace) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.placeDetails = placeDetails;
    this.placeImage = placeImage;
    this.txtPlace = txtPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attachment happens
    // below through addView, so the returned root is this layout and not the parent.
    View root = inflater.inflate(R.layout.dialog_place_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btnOk, placeDetails, placeImage, txtPlace; if placeImage is the first one absent,
    // id is R.id.placeImage when the block is left.
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.placeDetails;
      TextView placeDetails = ViewBindings.findChildViewById(rootView, id);
      if (placeDetails == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.txtPlace;
      TextView txtPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtPlace == null) {
        break missingId;
      }

      return new DialogPlaceInfoBinding((LinearLayout) rootView, btnOk, placeDetails, placeImage,
          txtPlace);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
