/*
 * Exposes the close Button and RecyclerView of the dialog_layer_selection layout through data
 * binding. The inflate overloads funnel into inflateInternal with that layout id, and the bind
 * overloads wrap an existing view. Each form without a component uses DataBindingUtil's default
 * component. Being abstract, the class is never instantiated directly; the factories return a
 * concrete subclass.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

public abstract class DialogLayerSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the two views are stored unchanged;
   * being final, they cannot be reassigned later.
   */
  protected DialogLayerSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLayerSelectionBinding>inflateInternal(inflater, R.layout.dialog_layer_selection, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLayerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches: the parent is null and attachToRoot is false, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<DialogLayerSelectionBinding>inflateInternal(inflater, R.layout.dialog_layer_selection, null, false, component);
  }

  public static DialogLayerSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayerSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a dialog_layer_selection layout so the returned binding casts
    // to this type.
    return (DialogLayerSelectionBinding)bind(component, view, R.layout.dialog_layer_selection);
  }
}
