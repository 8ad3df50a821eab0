/*
 * Builds a typed handle onto the views of the become-car-owner screen layout so callers can reach
 * each widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which always finish by calling bind, or hands an already inflated root
 * straight to bind. bind resolves every required child by resource ID, wraps the included title
 * bar in its own binding, and only then runs the private constructor, so a returned instance never
 * holds a null field. If any child is absent, no binding is built and an exception naming the
 * first missing ID is thrown instead.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

/**
 * Instances come only from bind, because the constructor is private; every field is final, so a
 * binding is fixed to the one view tree it was built from.
 */
public final class HomeActivityBecomeCarOwnerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout; bind casts the given root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout despite the prefix, so bind's generic lookup casts the found view to
   * LinearLayout and fails with a ClassCastException if the layout uses another type.
   */
  @NonNull
  public final LinearLayout clBecomeCarOwnerCarImg;

  @NonNull
  public final LinearLayout clBecomeCarOwnerDriverCard;

  @NonNull
  public final LinearLayout clBecomeCarOwnerDriving;

  @NonNull
  public final ConstraintLayout clBecomeCarOwnerFace;

  @NonNull
  public final LinearLayout clBecomeCarOwnerIdCard;

  /**
   * Typed as the library's own layout class, so callers can use its methods directly without
   * casting.
   */
  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds a nested binding rather than a View; the included bar's root view is reached through its
   * getRoot, and its children through its own fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilBecomeCarOwnerTopBar;

  @NonNull
  public final ImageView ivBecomeSelect;

  @NonNull
  public final LinearLayout llBecomeAuthStatus;

  @NonNull
  public final LinearLayout llBecomeAuthWt;

  @NonNull
  public final LinearLayout llBecomeAuthXy;

  @NonNull
  public final TextView tvBecomeAuthSubTitle;

  @NonNull
  public final TextView tvBecomeAuthTitle;

  @NonNull
  public final TextView tvBecomeCarOwnerFace;

  @NonNull
  public final TextView tvBecomeCarOwnerUpCar;

  @NonNull
  public final TextView tvBecomeCarOwnerUpDriver;

  @NonNull
  public final TextView tvBecomeCarOwnerUpDriving;

  @NonNull
  public final TextView tvBecomeCarOwnerUpIdCard;

  @NonNull
  public final TextView tvBecomeCarOwnerUploadInfo;

  @NonNull
  public final TextView tvBecomeCarRefused;

  @NonNull
  public final TextView tvBecomeDriveValidityDate;

  @NonNull
  public final TextView tvBecomeDriverRefused;

  @NonNull
  public final TextView tvBecomeDrivingRefused;

  @NonNull
  public final TextView tvBecomeDrivingValidityDate;

  @NonNull
  public final TextView tvBecomeIdCardInfo;

  @NonNull
  public final TextView tvBecomeIdCardRefused;

  @NonNull
  public final TextView tvBecomeOwnerCommitment;

  /**
   * Bound as plain View, so only View methods are available without a cast; these six are looked
   * up last in bind.
   */
  @NonNull
  public final View viewBecomeCarOwner;

  @NonNull
  public final View viewBecomeCarOwner1;

  @NonNull
  public final View viewBecomeCarOwner2;

  @NonNull
  public final View viewBecomeCarOwner3;

  @NonNull
  public final View viewBecomeCarOwner4;

  @NonNull
  public final View viewBecomeCarOwner5;

  /**
   * Only stores the references; all null checks happen in bind before this runs, which is what
   * makes the NonNull annotations hold.
   */
  private HomeActivityBecomeCarOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clBecomeCarOwnerCarImg,
      @NonNull LinearLayout clBecomeCarOwnerDriverCard,
      @NonNull LinearLayout clBecomeCarOwnerDriving,
      @NonNull ConstraintLayout clBecomeCarOwnerFace,
      @NonNull LinearLayout clBecomeCarOwnerIdCard, @NonNull DyStatusLayout dyStatusLayout,
      @NonNull CommonTopTitleBarBinding ilBecomeCarOwnerTopBar,
      @NonNull ImageView ivBecomeSelect, @NonNull LinearLayout llBecomeAuthStatus,
      @NonNull LinearLayout llBecomeAuthWt, @NonNull LinearLayout llBecomeAuthXy,
      @NonNull TextView tvBecomeAuthSubTitle, @NonNull TextView tvBecomeAuthTitle,
      @NonNull TextView tvBecomeCarOwnerFace, @NonNull TextView tvBecomeCarOwnerUpCar,
      @NonNull TextView tvBecomeCarOwnerUpDriver, @NonNull TextView tvBecomeCarOwnerUpDriving,
      @NonNull TextView tvBecomeCarOwnerUpIdCard, @NonNull TextView tvBecomeCarOwnerUploadInfo,
      @NonNull TextView tvBecomeCarRefused, @NonNull TextView tvBecomeDriveValidityDate,
      @NonNull TextView tvBecomeDriverRefused, @NonNull TextView tvBecomeDrivingRefused,
      @NonNull TextView tvBecomeDrivingValidityDate, @NonNull TextView tvBecomeIdCardInfo,
      @NonNull TextView tvBecomeIdCardRefused, @NonNull TextView tvBecomeOwnerCommitment,
      @NonNull View viewBecomeCarOwner, @NonNull View viewBecomeCarOwner1,
      @NonNull View viewBecomeCarOwner2, @NonNull View viewBecomeCarOwner3,
      @NonNull View viewBecomeCarOwner4, @NonNull View viewBecomeCarOwner5) {
    this.rootView = rootView;
    this.clBecomeCarOwnerCarImg = clBecomeCarOwnerCarImg;
    this.clBecomeCarOwnerDriverCard = clBecomeCarOwnerDriverCard;
    this.clBecomeCarOwnerDriving = clBecomeCarOwnerDriving;
    this.clBecomeCarOwnerFace = clBecomeCarOwnerFace;
    this.clBecomeCarOwnerIdCard = clBecomeCarOwnerIdCard;
    this.dyStatusLayout = dyStatusLayout;
    this.ilBecomeCarOwnerTopBar = ilBecomeCarOwnerTopBar;
    this.ivBecomeSelect = ivBecomeSelect;
    this.llBecomeAuthStatus = llBecomeAuthStatus;
    this.llBecomeAuthWt = llBecomeAuthWt;
    this.llBecomeAuthXy = llBecomeAuthXy;
    this.tvBecomeAuthSubTitle = tvBecomeAuthSubTitle;
    this.tvBecomeAuthTitle = tvBecomeAuthTitle;
    this.tvBecomeCarOwnerFace = tvBecomeCarOwnerFace;
    this.tvBecomeCarOwnerUpCar = tvBecomeCarOwnerUpCar;
    this.tvBecomeCarOwnerUpDriver = tvBecomeCarOwnerUpDriver;
    this.tvBecomeCarOwnerUpDriving = tvBecomeCarOwnerUpDriving;
    this.tvBecomeCarOwnerUpIdCard = tvBecomeCarOwnerUpIdCard;
    this.tvBecomeCarOwnerUploadInfo = tvBecomeCarOwnerUploadInfo;
    this.tvBecomeCarRefused = tvBecomeCarRefused;
    this.tvBecomeDriveValidityDate = tvBecomeDriveValidityDate;
    this.tvBecomeDriverRefused = tvBecomeDriverRefused;
    this.tvBecomeDrivingRefused = tvBecomeDrivingRefused;
    this.tvBecomeDrivingValidityDate = tvBecomeDrivingValidityDate;
    this.tvBecomeIdCardInfo = tvBecomeIdCardInfo;
    this.tvBecomeIdCardRefused = tvBecomeIdCardRefused;
    this.tvBecomeOwnerCommitment = tvBecomeOwnerCommitment;
    this.viewBecomeCarOwner = viewBecomeCarOwner;
    this.viewBecomeCarOwner1 = viewBecomeCarOwner1;
    this.viewBecomeCarOwner2 = viewBecomeCarOwner2;
    this.viewBecomeCarOwner3 = viewBecomeCarOwner3;
    this.viewBecomeCarOwner4 = viewBecomeCarOwner4;
    this.viewBecomeCarOwner5 = viewBecomeCarOwner5;
  }

  /**
   * Returns the same RelativeLayout that bind received, so it is what an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the inflated root gets no layout params from a
   * parent container.
   */
  @NonNull
  public static HomeActivityBecomeCarOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added with parent.addView
   * and a null parent would throw there.
   */
  @NonNull
  public static HomeActivityBecomeCarOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always deferred to the explicit addView below rather than done by the inflater.
    View root = inflater.inflate(R.layout.home_activity_become_car_owner, parent, false);
    // Attaching happens before bind, so a bind failure on a missing view still leaves the root
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this throw, so a returned binding is always fully populated.
    return bind(root);
  }

  /**
   * Works on any root view, not just one inflated here, as long as it is a RelativeLayout and
   * contains every required ID below it.
   */
  @NonNull
  public static HomeActivityBecomeCarOwnerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every successful path returns from inside this block; falling out of it through break is the
    // only way to reach the error code after it.
    missingId: {
      // The ID is stored before each lookup, so after a break it still names the lookup that
      // failed; for example, if the car-image container and the auth title were both missing, the
      // error names only the car-image container ID.
      id = R.id.clBecomeCarOwnerCarImg;
      // The result type is inferred from the variable, so a view of the wrong class causes a
      // ClassCastException here rather than a null.
      LinearLayout clBecomeCarOwnerCarImg = ViewBindings.findChildViewById(rootView, id);
      if (clBecomeCarOwnerCarImg == null) {
        break missingId;
      }

      id = R.id.clBecomeCarOwnerDriverCard;
      LinearLayout clBecomeCarOwnerDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (clBecomeCarOwnerDriverCard == null) {
        break missingId;
      }

      id = R.id.clBecomeCarOwnerDriving;
      LinearLayout clBecomeCarOwnerDriving = ViewBindings.findChildViewById(rootView, id);
      if (clBecomeCarOwnerDriving == null) {
        break missingId;
      }

      id = R.id.clBecomeCarOwnerFace;
      ConstraintLayout clBecomeCarOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (clBecomeCarOwnerFace == null) {
        break missingId;
      }

      id = R.id.clBecomeCarOwnerIdCard;
      LinearLayout clBecomeCarOwnerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (clBecomeCarOwnerIdCard == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      // Found as a plain View first because the include's root is then handed to the nested
      // binding.
      id = R.id.ilBecomeCarOwnerTopBar;
      View ilBecomeCarOwnerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilBecomeCarOwnerTopBar == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children and can throw its own missing-view
      // error before any later lookup here runs.
      CommonTopTitleBarBinding binding_ilBecomeCarOwnerTopBar = CommonTopTitleBarBinding.bind(ilBecomeCarOwnerTopBar);

      id = R.id.ivBecomeSelect;
      ImageView ivBecomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivBecomeSelect == null) {
        break missingId;
      }

      id = R.id.llBecomeAuthStatus;
      LinearLayout llBecomeAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (llBecomeAuthStatus == null) {
        break missingId;
      }

      id = R.id.llBecomeAuthWt;
      LinearLayout llBecomeAuthWt = ViewBindings.findChildViewById(rootView, id);
      if (llBecomeAuthWt == null) {
        break missingId;
      }

      id = R.id.llBecomeAuthXy;
      LinearLayout llBecomeAuthXy = ViewBindings.findChildViewById(rootView, id);
      if (llBecomeAuthXy == null) {
        break missingId;
      }

      id = R.id.tvBecomeAuthSubTitle;
      TextView tvBecomeAuthSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeAuthSubTitle == null) {
        break missingId;
      }

      id = R.id.tvBecomeAuthTitle;
      TextView tvBecomeAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarOwnerFace;
      TextView tvBecomeCarOwnerFace = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarOwnerFace == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarOwnerUpCar;
      TextView tvBecomeCarOwnerUpCar = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarOwnerUpCar == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarOwnerUpDriver;
      TextView tvBecomeCarOwnerUpDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarOwnerUpDriver == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarOwnerUpDriving;
      TextView tvBecomeCarOwnerUpDriving = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarOwnerUpDriving == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarOwnerUpIdCard;
      TextView tvBecomeCarOwnerUpIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarOwnerUpIdCard == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarOwnerUploadInfo;
      TextView tvBecomeCarOwnerUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarOwnerUploadInfo == null) {
        break missingId;
      }

      id = R.id.tvBecomeCarRefused;
      TextView tvBecomeCarRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeCarRefused == null) {
        break missingId;
      }

      id = R.id.tvBecomeDriveValidityDate;
      TextView tvBecomeDriveValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeDriveValidityDate == null) {
        break missingId;
      }

      id = R.id.tvBecomeDriverRefused;
      TextView tvBecomeDriverRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeDriverRefused == null) {
        break missingId;
      }

      id = R.id.tvBecomeDrivingRefused;
      TextView tvBecomeDrivingRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeDrivingRefused == null) {
        break missingId;
      }

      id = R.id.tvBecomeDrivingValidityDate;
      TextView tvBecomeDrivingValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeDrivingValidityDate == null) {
        break missingId;
      }

      id = R.id.tvBecomeIdCardInfo;
      TextView tvBecomeIdCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeIdCardInfo == null) {
        break missingId;
      }

      id = R.id.tvBecomeIdCardRefused;
      TextView tvBecomeIdCardRefused = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeIdCardRefused == null) {
        break missingId;
      }

      id = R.id.tvBecomeOwnerCommitment;
      TextView tvBecomeOwnerCommitment = ViewBindings.findChildViewById(rootView, id);
      if (tvBecomeOwnerCommitment == null) {
        break missingId;
      }

      id = R.id.viewBecomeCarOwner;
      View viewBecomeCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewBecomeCarOwner == null) {
        break missingId;
      }

      id = R.id.viewBecomeCarOwner1;
      View viewBecomeCarOwner1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBecomeCarOwner1 == null) {
        break missingId;
      }

      id = R.id.viewBecomeCarOwner2;
      View viewBecomeCarOwner2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBecomeCarOwner2 == null) {
        break missingId;
      }

      id = R.id.viewBecomeCarOwner3;
      View viewBecomeCarOwner3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBecomeCarOwner3 == null) {
        break missingId;
      }

      id = R.id.viewBecomeCarOwner4;
      View viewBecomeCarOwner4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBecomeCarOwner4 == null) {
        break missingId;
      }

      // Last check: reaching the return below means every lookup above found its view.
      id = R.id.viewBecomeCarOwner5;
      View viewBecomeCarOwner5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBecomeCarOwner5 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root given to bind is not a RelativeLayout,
      // even when all children were found.
      return new HomeActivityBecomeCarOwnerBinding((RelativeLayout) rootView,
          clBecomeCarOwnerCarImg, clBecomeCarOwnerDriverCard, clBecomeCarOwnerDriving,
          clBecomeCarOwnerFace, clBecomeCarOwnerIdCard, dyStatusLayout,
          binding_ilBecomeCarOwnerTopBar, ivBecomeSelect, llBecomeAuthStatus, llBecomeAuthWt,
          llBecomeAuthXy, tvBecomeAuthSubTitle, tvBecomeAuthTitle, tvBecomeCarOwnerFace,
          tvBecomeCarOwnerUpCar, tvBecomeCarOwnerUpDriver, tvBecomeCarOwnerUpDriving,
          tvBecomeCarOwnerUpIdCard, tvBecomeCarOwnerUploadInfo, tvBecomeCarRefused,
          tvBecomeDriveValidityDate, tvBecomeDriverRefused, tvBecomeDrivingRefused,
          tvBecomeDrivingValidityDate, tvBecomeIdCardInfo, tvBecomeIdCardRefused,
          tvBecomeOwnerCommitment, viewBecomeCarOwner, viewBecomeCarOwner1, viewBecomeCarOwner2,
          viewBecomeCarOwner3, viewBecomeCarOwner4, viewBecomeCarOwner5);
    }
    // Turns the numeric ID into its full package:type/entry name so the message identifies the
    // view; this lookup itself throws if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended, so a caller sees which
    // required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
