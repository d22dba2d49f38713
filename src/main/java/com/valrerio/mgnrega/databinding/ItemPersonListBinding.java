/*
 * Gives typed access to five views of the item_person_list layout: a photo indicator, a submit
 * button and three text views. It declares no bindable variable, so callers fill these views
 * themselves. The factories all resolve through ViewDataBinding with this layout's ID, and the
 * overloads that are not deprecated supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

public abstract class ItemPersonListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhotoIndicator;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its tracking of
   * observable fields from it.
   */
  protected ItemPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhotoIndicator, Button submit, TextView tvDetails, TextView tvPersonName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhotoIndicator = imgPhotoIndicator;
    this.submit = submit;
    this.tvDetails = tvDetails;
    this.tvPersonName = tvPersonName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_person_list and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<ItemPersonListBinding>inflateInternal(inflater, R.layout.item_person_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonListBinding>inflateInternal(inflater, R.layout.item_person_list, null, false, component);
  }

  @NonNull
  public static ItemPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving the binding class from the layout ID given here, so the
    // view must come from item_person_list.
    return (ItemPersonListBinding)bind(component, view, R.layout.item_person_list);
  }
}
