/*
 * Exposes the views of the home_activity_credit_points layout, rooted in a FrameLayout, as typed
 * fields, including a CreditDashboardView and a SuperTextView. inflate builds the tree and passes
 * its root to bind. bind finds each required child by ID in a fixed order and builds the binding
 * only when all are present. The first missing one ends in a NullPointerException naming it.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.dy.easy.module_home.R;
import com.dy.easy.module_home.widget.CreditDashboardView;

public final class HomeActivityCreditPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCreditPointsTopBar;

  @NonNull
  public final CreditDashboardView creditDashboardView;

  @NonNull
  public final View creditPointsView;

  @NonNull
  public final SuperTextView creditTipsView;

  /**
   * Bound to R.id.dashboard_view_container, the one ID here whose spelling differs from its field
   * name.
   */
  @NonNull
  public final LinearLayout dashboardViewContainer;

  @NonNull
  public final ImageView ivTbCreditBack;

  @NonNull
  public final TextView tvCreditScoreRule;

  @NonNull
  public final TextView tvTbCreditTitle;

  /**
   * Stores references only; bind is the sole caller and guarantees that none is null.
   */
  private HomeActivityCreditPointsBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCreditPointsTopBar,
      @NonNull CreditDashboardView creditDashboardView, @NonNull View creditPointsView,
      @NonNull SuperTextView creditTipsView, @NonNull LinearLayout dashboardViewContainer,
      @NonNull ImageView ivTbCreditBack, @NonNull TextView tvCreditScoreRule,
      @NonNull TextView tvTbCreditTitle) {
    this.rootView = rootView;
    this.clCreditPointsTopBar = clCreditPointsTopBar;
    this.creditDashboardView = creditDashboardView;
    this.creditPointsView = creditPointsView;
    this.creditTipsView = creditTipsView;
    this.dashboardViewContainer = dashboardViewContainer;
    this.ivTbCreditBack = ivTbCreditBack;
    this.tvCreditScoreRule = tvCreditScoreRule;
    this.tvTbCreditTitle = tvTbCreditTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCreditPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflation itself never attaches, and the
   * manual addView keeps root, not parent, as the view passed to bind.
   */
  @NonNull
  public static HomeActivityCreditPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_credit_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCreditPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so that a break leaves the first absent view's ID in it.
    // If creditDashboardView were missing, later IDs such as tvTbCreditTitle would not be checked
    // at all.
    missingId: {
      id = R.id.clCreditPointsTopBar;
      ConstraintLayout clCreditPointsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clCreditPointsTopBar == null) {
        break missingId;
      }

      id = R.id.creditDashboardView;
      // CreditDashboardView is a custom widget, so the layout must declare this ID on that class;
      // otherwise the typed assignment throws ClassCastException.
      CreditDashboardView creditDashboardView = ViewBindings.findChildViewById(rootView, id);
      if (creditDashboardView == null) {
        break missingId;
      }

      id = R.id.creditPointsView;
      View creditPointsView = ViewBindings.findChildViewById(rootView, id);
      if (creditPointsView == null) {
        break missingId;
      }

      id = R.id.creditTipsView;
      SuperTextView creditTipsView = ViewBindings.findChildViewById(rootView, id);
      if (creditTipsView == null) {
        break missingId;
      }

      id = R.id.dashboard_view_container;
      LinearLayout dashboardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardViewContainer == null) {
        break missingId;
      }

      id = R.id.ivTbCreditBack;
      ImageView ivTbCreditBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTbCreditBack == null) {
        break missingId;
      }

      id = R.id.tvCreditScoreRule;
      TextView tvCreditScoreRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScoreRule == null) {
        break missingId;
      }

      id = R.id.tvTbCreditTitle;
      TextView tvTbCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTbCreditTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the layout root to be one, and the cast only happens once
      // all eight lookups have succeeded.
      return new HomeActivityCreditPointsBinding((FrameLayout) rootView, clCreditPointsTopBar,
          creditDashboardView, creditPointsView, creditTipsView, dashboardViewContainer,
          ivTbCreditBack, tvCreditScoreRule, tvTbCreditTitle);
    }
    // Only reached by a break; the resource name makes the message identify which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
