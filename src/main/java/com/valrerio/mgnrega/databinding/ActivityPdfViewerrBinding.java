/*
 * Typed holder for the activity_pdf_viewerr layout: a PdfRendererView that renders a PDF and an
 * included toolbar, exposed as a ToolbarLayoutBinding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and the
 * constructor only stores the two references it receives.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrerio.mgnrega.R;
import com.rajat.pdfviewer.PdfRendererView;

public abstract class ActivityPdfViewerrBinding extends ViewDataBinding {
  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * ActivityPdfViewerrBindingImpl passes 0 as _localFieldCount, so no fields are observed.
   */
  protected ActivityPdfViewerrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdfRendererView pdfView, ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPdfViewerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the layout that is inflated and the binding class built for it.
    return ViewDataBinding.<ActivityPdfViewerrBinding>inflateInternal(inflater, R.layout.activity_pdf_viewerr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfViewerrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfViewerrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent, and attachToRoot is false.
    return ViewDataBinding.<ActivityPdfViewerrBinding>inflateInternal(inflater, R.layout.activity_pdf_viewerr, null, false, component);
  }

  public static ActivityPdfViewerrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfViewerrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfViewerrBinding)bind(component, view, R.layout.activity_pdf_viewerr);
  }
}
