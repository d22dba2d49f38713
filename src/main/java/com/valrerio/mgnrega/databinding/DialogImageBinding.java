/*
 * Wraps the dialog_image layout, whose root is a MaterialCardView holding an image view and a
 * cancel image. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and hands the view to bind. bind looks up both children and fails fast if either id is
 * absent.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valrerio.mgnrega.R;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dialogImageView;

  @NonNull
  public final ImageView imgCancel;

  private DialogImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView dialogImageView, @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.dialogImageView = dialogImageView;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind always receives the layout's own
    // root, not the parent. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so when dialogImageView is found but imgCancel is
    // missing, the error names R.id.imgCancel.
    missingId: {
      id = R.id.dialogImageView;
      ImageView dialogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageView == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      return new DialogImageBinding((MaterialCardView) rootView, dialogImageView, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
