/*
 * Collects the views of the travel insurance screen, whose LinearLayout root holds a FrameLayout,
 * two ImageViews and a TextView. Both inflate overloads end in bind. bind checks the four children
 * in declaration order and stops at the first absent one, turning its id into the exception
 * message. When all four are found, the private constructor stores them together with the root,
 * and getRoot returns that root for use as the content view.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_web.R;

public final class WebActivityTravelInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInsuranceWeb;

  @NonNull
  public final ImageView ivInsuranceBack;

  @NonNull
  public final ImageView ivTravelInsuranceBg;

  @NonNull
  public final TextView tvInsuranceTitle;

  private WebActivityTravelInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flInsuranceWeb, @NonNull ImageView ivInsuranceBack,
      @NonNull ImageView ivTravelInsuranceBg, @NonNull TextView tvInsuranceTitle) {
    this.rootView = rootView;
    this.flInsuranceWeb = flInsuranceWeb;
    this.ivInsuranceBack = ivInsuranceBack;
    this.ivTravelInsuranceBg = ivTravelInsuranceBg;
    this.tvInsuranceTitle = tvInsuranceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static WebActivityTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the form used when no container is known yet; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityTravelInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root. That root is
    // what bind expects to search and cast.
    View root = inflater.inflate(R.layout.web_activity_travel_insurance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, this call assumes that parent is non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityTravelInsuranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block acts as a single exit for every failed lookup. Each lookup assigns id
    // before it searches, so id always holds the view that caused the break.
    missingId: {
      id = R.id.flInsuranceWeb;
      FrameLayout flInsuranceWeb = ViewBindings.findChildViewById(rootView, id);
      if (flInsuranceWeb == null) {
        break missingId;
      }

      id = R.id.ivInsuranceBack;
      ImageView ivInsuranceBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInsuranceBack == null) {
        break missingId;
      }

      id = R.id.ivTravelInsuranceBg;
      ImageView ivTravelInsuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelInsuranceBg == null) {
        break missingId;
      }

      // Example: if the layout lacks tvInsuranceTitle but has the other three, the first three
      // checks pass. The break here then leads to an exception naming tvInsuranceTitle.
      id = R.id.tvInsuranceTitle;
      TextView tvInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only for a root of that type; any other type throws
      // ClassCastException.
      return new WebActivityTravelInsuranceBinding((LinearLayout) rootView, flInsuranceWeb,
          ivInsuranceBack, ivTravelInsuranceBg, tvInsuranceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the readable resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
