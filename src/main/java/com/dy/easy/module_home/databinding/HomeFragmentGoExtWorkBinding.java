/*
 * Provides typed fields for the home_fragment_go_ext_work layout, four LinearLayout rows and a
 * text view under a ConstraintLayout root. Either inflate overload inflates that layout and calls
 * bind, which finds the five children in order and creates the holder when every one exists. A
 * missing child ends the search and raises a NullPointerException carrying its resource name.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeFragmentGoExtWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCommonRouteCompany;

  @NonNull
  public final LinearLayout llCommonRouteExtWorkTime;

  @NonNull
  public final LinearLayout llCommonRouteGoWorkTime;

  @NonNull
  public final LinearLayout llCommonRouteHome;

  @NonNull
  public final TextView tvGoExtWorkSure;

  /**
   * Only bind calls this, once all five lookups have returned views, so no field is ever null.
   */
  private HomeFragmentGoExtWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCommonRouteCompany, @NonNull LinearLayout llCommonRouteExtWorkTime,
      @NonNull LinearLayout llCommonRouteGoWorkTime, @NonNull LinearLayout llCommonRouteHome,
      @NonNull TextView tvGoExtWorkSure) {
    this.rootView = rootView;
    this.llCommonRouteCompany = llCommonRouteCompany;
    this.llCommonRouteExtWorkTime = llCommonRouteExtWorkTime;
    this.llCommonRouteGoWorkTime = llCommonRouteGoWorkTime;
    this.llCommonRouteHome = llCommonRouteHome;
    this.tvGoExtWorkSure = tvGoExtWorkSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentGoExtWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller must add getRoot() to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentGoExtWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching happens in the next
    // step, so bind always receives the inflated layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.home_fragment_go_ext_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentGoExtWorkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Order matters for error reporting: if llCommonRouteHome and tvGoExtWorkSure are both
    // missing, the break happens at llCommonRouteHome and the message names it.
    missingId: {
      id = R.id.llCommonRouteCompany;
      LinearLayout llCommonRouteCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRouteCompany == null) {
        break missingId;
      }

      id = R.id.llCommonRouteExtWorkTime;
      LinearLayout llCommonRouteExtWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRouteExtWorkTime == null) {
        break missingId;
      }

      id = R.id.llCommonRouteGoWorkTime;
      LinearLayout llCommonRouteGoWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRouteGoWorkTime == null) {
        break missingId;
      }

      id = R.id.llCommonRouteHome;
      LinearLayout llCommonRouteHome = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRouteHome == null) {
        break missingId;
      }

      id = R.id.tvGoExtWorkSure;
      TextView tvGoExtWorkSure = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExtWorkSure == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; bind on a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new HomeFragmentGoExtWorkBinding((ConstraintLayout) rootView, llCommonRouteCompany,
          llCommonRouteExtWorkTime, llCommonRouteGoWorkTime, llCommonRouteHome, tvGoExtWorkSure);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
