/*
 * Binds the dialog_khasra_selection layout: a LinearLayout root with cancel and proceed buttons, a
 * RecyclerView and a total-area TextView. inflate inflates without attaching, optionally adds the
 * root to the parent, and defers to bind. bind resolves the four children in a fixed order and
 * returns a binding only if all of them are found.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

public final class DialogKhasraSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final RecyclerView rvSelectedKhasra;

  @NonNull
  public final TextView tvTotalArea;

  private DialogKhasraSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnProceed, @NonNull RecyclerView rvSelectedKhasra,
      @NonNull TextView tvTotalArea) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.rvSelectedKhasra = rvSelectedKhasra;
    this.tvTotalArea = tvTotalArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKhasraSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKhasraSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by inflate, so the returned binding's root
    // is always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.dialog_khasra_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKhasraSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cancel, proceed, recycler, total area. The first null breaks
    // out with id still set to that view, so a missing btnProceed yields an error naming
    // R.id.btnProceed even if later views are absent too.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.rvSelectedKhasra;
      RecyclerView rvSelectedKhasra = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedKhasra == null) {
        break missingId;
      }

      id = R.id.tvTotalArea;
      TextView tvTotalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogKhasraSelectionBinding((LinearLayout) rootView, btnCancel, btnProceed,
          rvSelectedKhasra, tvTotalArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
