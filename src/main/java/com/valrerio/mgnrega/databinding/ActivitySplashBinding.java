/*
 * Plain view binding for the splash layout: inflate creates the view tree, and bind checks that
 * both required children exist before wrapping them with the root in an immutable holder. It has
 * no observable fields and no rebinding. A missing child ends in a NullPointerException that names
 * the missing id.
 */
package com.valrerio.mgnrega.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.mgnrega.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgValrerio;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout main;

  /**
   * main and rootView are the same RelativeLayout, which bind passes twice.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgValrerio,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.imgValrerio = imgValrerio;
    this.llMain = llMain;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id still holding the id that was not found,
    // which skips the return.
    missingId: {
      id = R.id.imgValrerio;
      ImageView imgValrerio = ViewBindings.findChildViewById(rootView, id);
      if (imgValrerio == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; any other root type throws ClassCastException
      // here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivitySplashBinding((RelativeLayout) rootView, imgValrerio, llMain, main);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
