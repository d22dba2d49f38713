/*
 * Wraps the item_form_field layout, a LinearLayout root containing a TextInputLayout and a
 * TextInputEditText, in an object with one final field per view. inflate builds the tree and calls
 * bind, and bind finds both views by id, checking etInput first and textInputLayout second. If
 * either is missing, it throws and names the first id it could not find.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.mgnrega.R;

public final class ItemFormFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemFormFieldBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etInput, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off at inflation; when attachToParent is true the root is added to parent
    // on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFieldBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // id is set before each lookup, so when the block is left early it names the missing view; if
    // etInput is found but textInputLayout is not, the message names textInputLayout.
    missingId: {
      id = R.id.etInput;
      TextInputEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ItemFormFieldBinding((LinearLayout) rootView, etInput, textInputLayout);
    }
    // getResourceName maps the numeric id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
