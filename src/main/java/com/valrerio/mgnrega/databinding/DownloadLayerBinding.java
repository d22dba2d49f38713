/*
 * Data-binding base for the download_layer layout, exposing a kmlicon ImageView and a bindable
 * LayerTypeData variable. The inflate overloads route to inflateInternal with that layout id, and
 * the bind overloads wrap an existing view, using DataBindingUtil's default component when none is
 * given. setData is left abstract, so storing the value and updating the views is up to a concrete
 * subclass, while getData just returns the stored field.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;
import com.valrerio.mgnrega.model.LayerTypeData;

public abstract class DownloadLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView kmlicon;

  @Bindable
  protected LayerTypeData mData;

  protected DownloadLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView kmlicon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kmlicon = kmlicon;
  }

  public abstract void setData(@Nullable LayerTypeData Data);

  @Nullable
  public LayerTypeData getData() {
    return mData;
  }

  @NonNull
  public static DownloadLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadLayerBinding>inflateInternal(inflater, R.layout.download_layer, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<DownloadLayerBinding>inflateInternal(inflater, R.layout.download_layer, null, false, component);
  }

  public static DownloadLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DownloadLayerBinding)bind(component, view, R.layout.download_layer);
  }
}
