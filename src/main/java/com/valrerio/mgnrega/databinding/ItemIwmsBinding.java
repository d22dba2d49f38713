/*
 * Declares the data-binding class for item_iwms, exposing its categoryTitle text view and a
 * bindable IWMSType variable. setData is abstract and is implemented by ItemIwmsBindingImpl, which
 * stores the value in mData and schedules a rebind, while getData returns that field. The static
 * inflate and bind overloads delegate to ViewDataBinding with the item_iwms layout id.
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
import com.valrerio.mgnrega.model.IWMSType;

public abstract class ItemIwmsBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitle;

  @Bindable
  protected IWMSType mData;

  protected ItemIwmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitle = categoryTitle;
  }

  public abstract void setData(@Nullable IWMSType Data);

  @Nullable
  public IWMSType getData() {
    // Returns null until setData is called with a value, and after setData(null).
    return mData;
  }

  @NonNull
  public static ItemIwmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIwmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIwmsBinding>inflateInternal(inflater, R.layout.item_iwms, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIwmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIwmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root is detached.
    return ViewDataBinding.<ItemIwmsBinding>inflateInternal(inflater, R.layout.item_iwms, null, false, component);
  }

  @NonNull
  public static ItemIwmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIwmsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result, so the view must come from item_iwms.
    return (ItemIwmsBinding)bind(component, view, R.layout.item_iwms);
  }
}
