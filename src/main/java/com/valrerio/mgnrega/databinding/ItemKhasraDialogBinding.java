/*
 * Binds the item_khasra_dialog layout, a LinearLayout root with three text views, into final
 * fields. inflate creates the root detached, attaches it only on request, and then calls bind.
 * bind searches the three ids in a fixed order and throws naming the first one it cannot find.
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

public final class ItemKhasraDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvKhasraNo;

  @NonNull
  public final TextView tvOwner;

  private ItemKhasraDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvKhasraNo, @NonNull TextView tvOwner) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvKhasraNo = tvKhasraNo;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKhasraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKhasraDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by the addView below, not by the inflater, which needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_khasra_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKhasraDialogBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // id is updated before each search, so it names the first absent view; with tvArea present but
    // tvKhasraNo and tvOwner both missing, tvKhasraNo is reported.
    missingId: {
      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvKhasraNo;
      TextView tvKhasraNo = ViewBindings.findChildViewById(rootView, id);
      if (tvKhasraNo == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // All three views were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemKhasraDialogBinding((LinearLayout) rootView, tvArea, tvKhasraNo, tvOwner);
    }
    // The id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
