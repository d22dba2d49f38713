/*
 * Declares the binding for the item_ps_name layout: a tvPsName TextView and a bindable psName
 * string whose setter subclasses supply. The inflate overloads all end in inflateInternal with
 * R.layout.item_ps_name, and those without a component pass DataBindingUtil's default. bind wraps
 * an existing view of that layout. getPsName returns the mPsName field that the subclass writes.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;

/**
 * Binding for item_ps_name with one variable, psName, shown in tvPsName.
 */
public abstract class ItemPsNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPsName;

  @Bindable
  protected String mPsName;

  protected ItemPsNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPsName = tvPsName;
  }

  public abstract void setPsName(@Nullable String PsName);

  @Nullable
  public String getPsName() {
    return mPsName;
  }

  @NonNull
  public static ItemPsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPsNameBinding>inflateInternal(inflater, R.layout.item_ps_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view.
    return ViewDataBinding.<ItemPsNameBinding>inflateInternal(inflater, R.layout.item_ps_name, null, false, component);
  }

  public static ItemPsNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPsNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the layout id so the binding for item_ps_name is built, then narrows the result to
    // this type.
    return (ItemPsNameBinding)bind(component, view, R.layout.item_ps_name);
  }
}
