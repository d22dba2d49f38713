/*
 * Binds item_form_field_dropdown, whose root is itself a TextInputLayout containing a
 * MaterialAutoCompleteTextView. bind looks up only the dropdown view by id. The layout field is
 * the root itself, so getRoot and textInputLayout refer to the same object.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.valrerio.mgnrega.R;

public final class ItemFormFieldDropdownBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView ddScheme;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemFormFieldDropdownBinding(@NonNull TextInputLayout rootView,
      @NonNull MaterialAutoCompleteTextView ddScheme, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.ddScheme = ddScheme;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormFieldDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormFieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attachToParent is true, parent must be non-null for the addView
    // that follows.
    View root = inflater.inflate(R.layout.item_form_field_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormFieldDropdownBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Only ddScheme is searched for, so whenever the throw below runs, id is R.id.ddScheme.
    missingId: {
      id = R.id.ddScheme;
      MaterialAutoCompleteTextView ddScheme = ViewBindings.findChildViewById(rootView, id);
      if (ddScheme == null) {
        break missingId;
      }

      // No lookup here: the root view is cast directly, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      TextInputLayout textInputLayout = (TextInputLayout) rootView;

      // The same root object is passed twice, once as the root and once as textInputLayout.
      return new ItemFormFieldDropdownBinding((TextInputLayout) rootView, ddScheme,
          textInputLayout);
    }
    // Converts the id of the missing dropdown into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
