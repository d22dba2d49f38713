/*
 * Gives typed access to the dialog_photo_option layout: a CardView root with LinearLayouts for
 * camera and gallery and a MaterialButton for cancel. inflate creates the view tree detached, adds
 * it to the parent when requested, and passes it to bind. bind resolves the three children in turn
 * and only builds the binding when all of them exist.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valrerio.mgnrega.R;

public final class DialogPhotoOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout despite the btn prefix, so a view of another class under this id fails
   * with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout btnGallery;

  private DialogPhotoOptionBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCamera,
      @NonNull MaterialButton btnCancel, @NonNull LinearLayout btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_photo_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is camera, cancel, gallery. Whichever comes back null first leaves its id in
    // id, so a missing btnCancel gives an error naming R.id.btnCancel.
    missingId: {
      id = R.id.btnCamera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      return new DialogPhotoOptionBinding((CardView) rootView, btnCamera, btnCancel, btnGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
