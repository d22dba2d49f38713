/*
 * Holds direct references to the views of R.layout.custome_menu_layout, with no data binding.
 * inflate builds the layout and passes its root to bind, which looks up each required child by id
 * and builds the holder. The first child that is missing stops the lookup and raises a
 * NullPointerException naming that id.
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

public final class CustomeMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgValrerio;

  /**
   * The same object as the root view, because bind casts the root itself to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtSelectLang;

  private CustomeMenuLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgValrerio,
      @NonNull RelativeLayout rlMain, @NonNull TextView txtHome, @NonNull TextView txtLogout,
      @NonNull TextView txtProfile, @NonNull TextView txtSelectLang) {
    this.rootView = rootView;
    this.imgValrerio = imgValrerio;
    this.rlMain = rlMain;
    this.txtHome = txtHome;
    this.txtLogout = txtLogout;
    this.txtProfile = txtProfile;
    this.txtSelectLang = txtSelectLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the binding wraps
    // the inflated layout rather than the parent; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custome_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id set to the view that was not
    // found, and the message below reports it.
    missingId: {
      id = R.id.imgValrerio;
      ImageView imgValrerio = ViewBindings.findChildViewById(rootView, id);
      if (imgValrerio == null) {
        break missingId;
      }

      // The root is used as rlMain itself, so bind needs a RelativeLayout root or this cast fails.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.txtHome;
      TextView txtHome = ViewBindings.findChildViewById(rootView, id);
      if (txtHome == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtSelectLang;
      TextView txtSelectLang = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectLang == null) {
        break missingId;
      }

      return new CustomeMenuLayoutBinding((RelativeLayout) rootView, imgValrerio, rlMain, txtHome,
          txtLogout, txtProfile, txtSelectLang);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
