/*
 * Holds typed references to the footer layout's two image views and its version text view, under a
 * RelativeLayout root. Both inflate overloads build footer_layout and pass its root to bind. bind
 * looks up each child by id and throws if any is absent, so a binding that is returned always has
 * every field non-null.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

public final class FooterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoc;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView txtVersion;

  private FooterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLoc,
      @NonNull ImageView imgLocation, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.imgLoc = imgLoc;
    this.imgLocation = imgLocation;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so bind always
    // gets the layout's own root rather than the parent; if attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing ID is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the exception names that view; reaching the return means all three views were
    // found.
    missingId: {
      id = R.id.imgLoc;
      ImageView imgLoc = ViewBindings.findChildViewById(rootView, id);
      if (imgLoc == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FooterLayoutBinding((RelativeLayout) rootView, imgLoc, imgLocation, txtVersion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
