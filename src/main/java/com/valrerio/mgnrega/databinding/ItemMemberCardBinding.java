/*
 * Binds the four text views of the item_member_card layout, held under a LinearLayout root, to
 * final fields. inflate creates the layout and passes it to bind. bind looks up the children in a
 * fixed order and throws on the first one that is absent, so an instance exists only when all four
 * are present.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

public final class ItemMemberCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvABPS;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvRelation;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private ItemMemberCardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvABPS,
      @NonNull TextView tvGender, @NonNull TextView tvMemberName, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.tvABPS = tvABPS;
    this.tvGender = tvGender;
    this.tvMemberName = tvMemberName;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, while attaching stays under the attachToParent flag
    // on the next line.
    View root = inflater.inflate(R.layout.item_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. For example, a layout
    // that has tvABPS but lacks tvGender exits at the second check and names tvGender in the
    // exception.
    missingId: {
      id = R.id.tvABPS;
      TextView tvABPS = ViewBindings.findChildViewById(rootView, id);
      if (tvABPS == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      return new ItemMemberCardBinding((LinearLayout) rootView, tvABPS, tvGender, tvMemberName,
          tvRelation);
    }
    // The resource name gives the exception message a readable ID instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
