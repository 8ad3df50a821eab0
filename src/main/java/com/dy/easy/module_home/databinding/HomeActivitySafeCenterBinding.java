/*
 * Binds the views of the home_activity_safe_center layout to typed final fields, so callers reach
 * them without their own findViewById calls. Either inflate overload loads the layout and passes
 * its root to bind. bind looks up nineteen children by id in a fixed order and either builds the
 * holder or throws with the name of the first id it could not find. The object holds no state
 * beyond these references, and getRoot hands back the root FrameLayout.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has all
 * nineteen child references non-null and its root is a FrameLayout.
 */
public final class HomeActivitySafeCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCreditPointsTopBar;

  @NonNull
  public final ImageView ivTbCreditBack;

  @NonNull
  public final TextView safeCenterAuthStatus;

  @NonNull
  public final TextView safeCenterCareStatus;

  @NonNull
  public final TextView safeCenterExamStatus;

  @NonNull
  public final TextView safeCenterInsuranceStatus;

  @NonNull
  public final TextView safeCenterLocationStatus;

  @NonNull
  public final TextView safeCenterPhoneStatus;

  @NonNull
  public final TextView safeCenterRecordStatus;

  /**
   * Typed as plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View safeCenterSettingBar;

  @NonNull
  public final TextView safeCenterShareStatus;

  @NonNull
  public final TextView safeCenterUrgencyStatus;

  @NonNull
  public final TextView tvAlarmFunction;

  @NonNull
  public final TextView tvCarOwnerOrderGuide;

  @NonNull
  public final TextView tvEpidemicPreventionControl;

  @NonNull
  public final TextView tvRejectOfflineTransactions;

  @NonNull
  public final TextView tvSecurityTools;

  @NonNull
  public final TextView tvTbCreditTitle;

  @NonNull
  public final TextView tvUserViolationPublicity;

  /**
   * Only stores references; the lookups and null checks have already been done in bind, which is
   * the sole caller.
   */
  private HomeActivitySafeCenterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCreditPointsTopBar, @NonNull ImageView ivTbCreditBack,
      @NonNull TextView safeCenterAuthStatus, @NonNull TextView safeCenterCareStatus,
      @NonNull TextView safeCenterExamStatus, @NonNull TextView safeCenterInsuranceStatus,
      @NonNull TextView safeCenterLocationStatus, @NonNull TextView safeCenterPhoneStatus,
      @NonNull TextView safeCenterRecordStatus, @NonNull View safeCenterSettingBar,
      @NonNull TextView safeCenterShareStatus, @NonNull TextView safeCenterUrgencyStatus,
      @NonNull TextView tvAlarmFunction, @NonNull TextView tvCarOwnerOrderGuide,
      @NonNull TextView tvEpidemicPreventionControl, @NonNull TextView tvRejectOfflineTransactions,
      @NonNull TextView tvSecurityTools, @NonNull TextView tvTbCreditTitle,
      @NonNull TextView tvUserViolationPublicity) {
    this.rootView = rootView;
    this.clCreditPointsTopBar = clCreditPointsTopBar;
    this.ivTbCreditBack = ivTbCreditBack;
    this.safeCenterAuthStatus = safeCenterAuthStatus;
    this.safeCenterCareStatus = safeCenterCareStatus;
    this.safeCenterExamStatus = safeCenterExamStatus;
    this.safeCenterInsuranceStatus = safeCenterInsuranceStatus;
    this.safeCenterLocationStatus = safeCenterLocationStatus;
    this.safeCenterPhoneStatus = safeCenterPhoneStatus;
    this.safeCenterRecordStatus = safeCenterRecordStatus;
    this.safeCenterSettingBar = safeCenterSettingBar;
    this.safeCenterShareStatus = safeCenterShareStatus;
    this.safeCenterUrgencyStatus = safeCenterUrgencyStatus;
    this.tvAlarmFunction = tvAlarmFunction;
    this.tvCarOwnerOrderGuide = tvCarOwnerOrderGuide;
    this.tvEpidemicPreventionControl = tvEpidemicPreventionControl;
    this.tvRejectOfflineTransactions = tvRejectOfflineTransactions;
    this.tvSecurityTools = tvSecurityTools;
    this.tvTbCreditTitle = tvTbCreditTitle;
    this.tvUserViolationPublicity = tvUserViolationPublicity;
  }

  /**
   * Returns the same FrameLayout that bind received, not a copy, so changes made through it show
   * up in the live hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML have no parent
   * LayoutParams type to be built against and are not applied. The caller attaches the result
   * itself, for example through setContentView(getRoot()).
   */
  @NonNull
  public static HomeActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams and for the optional addView. A true attachToParent
   * with a null parent ends in a NullPointerException at the addView call.
   */
  @NonNull
  public static HomeActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds LayoutParams matching the parent's type while
    // still returning the layout's own root, not the parent, so bind always gets the inflated
    // root.
    View root = inflater.inflate(R.layout.home_activity_safe_center, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so when bind later throws for a missing id the
      // view has already been attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree whose root is a FrameLayout holding all nineteen ids.
   * The lookup order decides which id is reported when several are missing; for example, with both
   * ivTbCreditBack and tvSecurityTools absent, only ivTbCreditBack is named.
   */
  @NonNull
  public static HomeActivitySafeCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clCreditPointsTopBar;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches, which is what the break relies on.
      ConstraintLayout clCreditPointsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clCreditPointsTopBar == null) {
        break missingId;
      }

      id = R.id.ivTbCreditBack;
      ImageView ivTbCreditBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTbCreditBack == null) {
        break missingId;
      }

      id = R.id.safeCenterAuthStatus;
      TextView safeCenterAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterAuthStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterCareStatus;
      TextView safeCenterCareStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterCareStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterExamStatus;
      TextView safeCenterExamStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterExamStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterInsuranceStatus;
      TextView safeCenterInsuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterInsuranceStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterLocationStatus;
      TextView safeCenterLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterLocationStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterPhoneStatus;
      TextView safeCenterPhoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterPhoneStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterRecordStatus;
      TextView safeCenterRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterRecordStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterSettingBar;
      View safeCenterSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterSettingBar == null) {
        break missingId;
      }

      id = R.id.safeCenterShareStatus;
      TextView safeCenterShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterShareStatus == null) {
        break missingId;
      }

      id = R.id.safeCenterUrgencyStatus;
      TextView safeCenterUrgencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (safeCenterUrgencyStatus == null) {
        break missingId;
      }

      id = R.id.tvAlarmFunction;
      TextView tvAlarmFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmFunction == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerOrderGuide;
      TextView tvCarOwnerOrderGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerOrderGuide == null) {
        break missingId;
      }

      id = R.id.tvEpidemicPreventionControl;
      TextView tvEpidemicPreventionControl = ViewBindings.findChildViewById(rootView, id);
      if (tvEpidemicPreventionControl == null) {
        break missingId;
      }

      id = R.id.tvRejectOfflineTransactions;
      TextView tvRejectOfflineTransactions = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectOfflineTransactions == null) {
        break missingId;
      }

      id = R.id.tvSecurityTools;
      TextView tvSecurityTools = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTools == null) {
        break missingId;
      }

      id = R.id.tvTbCreditTitle;
      TextView tvTbCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTbCreditTitle == null) {
        break missingId;
      }

      id = R.id.tvUserViolationPublicity;
      TextView tvUserViolationPublicity = ViewBindings.findChildViewById(rootView, id);
      if (tvUserViolationPublicity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // every child was found.
      return new HomeActivitySafeCenterBinding((FrameLayout) rootView, clCreditPointsTopBar,
          ivTbCreditBack, safeCenterAuthStatus, safeCenterCareStatus, safeCenterExamStatus,
          safeCenterInsuranceStatus, safeCenterLocationStatus, safeCenterPhoneStatus,
          safeCenterRecordStatus, safeCenterSettingBar, safeCenterShareStatus,
          safeCenterUrgencyStatus, tvAlarmFunction, tvCarOwnerOrderGuide,
          tvEpidemicPreventionControl, tvRejectOfflineTransactions, tvSecurityTools, tvTbCreditTitle,
          tvUserViolationPublicity);
    }
    // Reached only through a break, so id is the last value assigned; getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
