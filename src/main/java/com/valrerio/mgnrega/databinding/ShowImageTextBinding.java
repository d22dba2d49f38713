/*
 * Wraps the show_image_text layout, a MaterialCardView holding cancel and OK buttons, a remark
 * EditText and an ImageView. Both inflate overloads end in bind, which finds each view by id once
 * and keeps it in a final field. The constructor is private, so bind is the only way to get an
 * instance.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valrerio.mgnrega.R;

public final class ShowImageTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDialogCancel;

  @NonNull
  public final MaterialButton btnDialogOK;

  @NonNull
  public final EditText edtDailogRemark;

  @NonNull
  public final ImageView imgDailog;

  private ShowImageTextBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDialogCancel, @NonNull MaterialButton btnDialogOK,
      @NonNull EditText edtDailogRemark, @NonNull ImageView imgDailog) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogOK = btnDialogOK;
    this.edtDailogRemark = edtDailogRemark;
    this.imgDailog = imgDailog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params and attaching is done below,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.show_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break out of the block leaves id naming the
      // first view not found.
      id = R.id.btnDialogCancel;
      MaterialButton btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogOK;
      MaterialButton btnDialogOK = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOK == null) {
        break missingId;
      }

      id = R.id.edtDailogRemark;
      EditText edtDailogRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtDailogRemark == null) {
        break missingId;
      }

      id = R.id.imgDailog;
      ImageView imgDailog = ViewBindings.findChildViewById(rootView, id);
      if (imgDailog == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's MaterialCardView root; another view type raises
      // ClassCastException.
      return new ShowImageTextBinding((MaterialCardView) rootView, btnDialogCancel, btnDialogOK,
          edtDailogRemark, imgDailog);
    }
    // The message carries the resource name from getResourceName rather than the bare number, so
    // it says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
