/*
 * Binds the views of the item_family_member layout, a CardView holding a button and three text
 * views, into final fields so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which can also wrap a view tree inflated elsewhere. bind either returns an instance
 * with every field set or throws, so no field of a returned object is null. The one-argument
 * inflate passes a null parent and no attach.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

public final class ItemFamilyMemberBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGetKhasra;

  @NonNull
  public final TextView tvFormFilledCount;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSamagraId;

  private ItemFamilyMemberBinding(@NonNull CardView rootView, @NonNull Button btnGetKhasra,
      @NonNull TextView tvFormFilledCount, @NonNull TextView tvMemberName,
      @NonNull TextView tvSamagraId) {
    this.rootView = rootView;
    this.btnGetKhasra = btnGetKhasra;
    this.tvFormFilledCount = tvFormFilledCount;
    this.tvMemberName = tvMemberName;
    this.tvSamagraId = tvSamagraId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching is forced
    // off here and done by the addView below only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first missing view; for example, if btnGetKhasra exists but tvFormFilledCount
    // does not, id ends as R.id.tvFormFilledCount and the later lookups never run.
    missingId: {
      id = R.id.btnGetKhasra;
      Button btnGetKhasra = ViewBindings.findChildViewById(rootView, id);
      if (btnGetKhasra == null) {
        break missingId;
      }

      id = R.id.tvFormFilledCount;
      TextView tvFormFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFormFilledCount == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvSamagraId;
      TextView tvSamagraId = ViewBindings.findChildViewById(rootView, id);
      if (tvSamagraId == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the bound root itself to
      // be a CardView.
      return new ItemFamilyMemberBinding((CardView) rootView, btnGetKhasra, tvFormFilledCount,
          tvMemberName, tvSamagraId);
    }
    // Turns the integer id into its resource name so the exception message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
