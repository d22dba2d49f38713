/*
 * Exposes the views of activity_iwmpform, including the included toolbar as its own
 * CustomeToolbarBinding. It also supplies static factories that inflate the layout or bind to an
 * existing view. The factories without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.activity_iwmpform to ViewDataBinding.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrerio.mgnrega.R;

/**
 * Binding for activity_iwmpform: the form title, the list of form fields, the submit button and
 * the included custome_toolbar.
 */
public abstract class ActivityIwmpformBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerViewForm;

  /**
   * The toolbar is a nested binding rather than a view. Its own views are reached through this
   * reference, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final CustomeToolbarBinding toolbar;

  @NonNull
  public final TextView tvFormTitle;

  /**
   * The views arrive in alphabetical field order, and the subclass maps them from its binding
   * array. They are stored without checks.
   */
  protected ActivityIwmpformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView recyclerViewForm, CustomeToolbarBinding toolbar,
      TextView tvFormTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recyclerViewForm = recyclerViewForm;
    this.toolbar = toolbar;
    this.tvFormTitle = tvFormTitle;
  }

  @NonNull
  public static ActivityIwmpformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwmpformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIwmpformBinding>inflateInternal(inflater, R.layout.activity_iwmpform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIwmpformBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIwmpformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIwmpformBinding>inflateInternal(inflater, R.layout.activity_iwmpform, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view inflated from activity_iwmpform, using the default
   * component.
   */
  public static ActivityIwmpformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIwmpformBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIwmpformBinding)bind(component, view, R.layout.activity_iwmpform);
  }
}
