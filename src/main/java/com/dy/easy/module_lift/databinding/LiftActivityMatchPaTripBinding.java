/*
 * Binds the match trip activity layout, a ConstraintLayout root with seventeen views found by id,
 * one of which is an included refresh layout. inflate creates the tree and passes its root to
 * bind. bind looks up each child in alphabetical field order and wraps the included layout in its
 * own NormalRefreshLayoutBinding. On success it hands all the references to the private
 * constructor. The first lookup that finds nothing stops the process and raises
 * NullPointerException naming that id.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_lift.R;

public final class LiftActivityMatchPaTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchPaSort;

  @NonNull
  public final ConstraintLayout clMatchPaTopBar;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds a binding for the included refresh layout rather than a raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final NormalRefreshLayoutBinding ilMatchPaTripRefresh;

  @NonNull
  public final ImageView ivCoTripMessage;

  @NonNull
  public final ImageView ivMatchPaAutoGrab;

  @NonNull
  public final ImageView ivMatchPaTopBarFinish;

  @NonNull
  public final LinearLayout llMatchCoTripDetail;

  /**
   * Its declared type is ConstraintLayout, and bind looks it up as one.
   */
  @NonNull
  public final ConstraintLayout llMatchPaAutoGrab;

  /**
   * A plain View, so bind only checks that some view with this id exists, without any narrower
   * type.
   */
  @NonNull
  public final View matchPaTripView;

  @NonNull
  public final Switch switchDrGrab;

  @NonNull
  public final TextView tvDrGrabTitleTips;

  @NonNull
  public final TextView tvDrTravelCancel;

  @NonNull
  public final TextView tvMatchCoTripEndAddress;

  @NonNull
  public final TextView tvMatchCoTripStartAddress;

  @NonNull
  public final TextView tvMatchPaSort;

  @NonNull
  public final TextView tvMatchPaTitle;

  private LiftActivityMatchPaTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMatchPaSort, @NonNull ConstraintLayout clMatchPaTopBar,
      @NonNull DyStatusLayout dyStatusLayout,
      @NonNull NormalRefreshLayoutBinding ilMatchPaTripRefresh, @NonNull ImageView ivCoTripMessage,
      @NonNull ImageView ivMatchPaAutoGrab, @NonNull ImageView ivMatchPaTopBarFinish,
      @NonNull LinearLayout llMatchCoTripDetail, @NonNull ConstraintLayout llMatchPaAutoGrab,
      @NonNull View matchPaTripView, @NonNull Switch switchDrGrab,
      @NonNull TextView tvDrGrabTitleTips, @NonNull TextView tvDrTravelCancel,
      @NonNull TextView tvMatchCoTripEndAddress, @NonNull TextView tvMatchCoTripStartAddress,
      @NonNull TextView tvMatchPaSort, @NonNull TextView tvMatchPaTitle) {
    this.rootView = rootView;
    this.clMatchPaSort = clMatchPaSort;
    this.clMatchPaTopBar = clMatchPaTopBar;
    this.dyStatusLayout = dyStatusLayout;
    this.ilMatchPaTripRefresh = ilMatchPaTripRefresh;
    this.ivCoTripMessage = ivCoTripMessage;
    this.ivMatchPaAutoGrab = ivMatchPaAutoGrab;
    this.ivMatchPaTopBarFinish = ivMatchPaTopBarFinish;
    this.llMatchCoTripDetail = llMatchCoTripDetail;
    this.llMatchPaAutoGrab = llMatchPaAutoGrab;
    this.matchPaTripView = matchPaTripView;
    this.switchDrGrab = switchDrGrab;
    this.tvDrGrabTitleTips = tvDrGrabTitleTips;
    this.tvDrTravelCancel = tvDrTravelCancel;
    this.tvMatchCoTripEndAddress = tvMatchCoTripEndAddress;
    this.tvMatchCoTripStartAddress = tvMatchCoTripStartAddress;
    this.tvMatchPaSort = tvMatchPaSort;
    this.tvMatchPaTitle = tvMatchPaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static LiftActivityMatchPaTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftActivityMatchPaTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lift_activity_match_pa_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftActivityMatchPaTripBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after any break, it still carries the id whose
    // lookup returned null and the message can name it.
    int id;
    missingId: {
      id = R.id.clMatchPaSort;
      ConstraintLayout clMatchPaSort = ViewBindings.findChildViewById(rootView, id);
      if (clMatchPaSort == null) {
        break missingId;
      }

      id = R.id.clMatchPaTopBar;
      ConstraintLayout clMatchPaTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clMatchPaTopBar == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilMatchPaTripRefresh;
      // Looked up as a plain View because it is the root of an included layout that is wrapped
      // next.
      View ilMatchPaTripRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ilMatchPaTripRefresh == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before ivCoTripMessage is searched, so the
      // included binding is built even if a later lookup fails.
      NormalRefreshLayoutBinding binding_ilMatchPaTripRefresh = NormalRefreshLayoutBinding.bind(ilMatchPaTripRefresh);

      id = R.id.ivCoTripMessage;
      ImageView ivCoTripMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoTripMessage == null) {
        break missingId;
      }

      id = R.id.ivMatchPaAutoGrab;
      ImageView ivMatchPaAutoGrab = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPaAutoGrab == null) {
        break missingId;
      }

      id = R.id.ivMatchPaTopBarFinish;
      ImageView ivMatchPaTopBarFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchPaTopBarFinish == null) {
        break missingId;
      }

      id = R.id.llMatchCoTripDetail;
      LinearLayout llMatchCoTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMatchCoTripDetail == null) {
        break missingId;
      }

      id = R.id.llMatchPaAutoGrab;
      ConstraintLayout llMatchPaAutoGrab = ViewBindings.findChildViewById(rootView, id);
      if (llMatchPaAutoGrab == null) {
        break missingId;
      }

      id = R.id.matchPaTripView;
      View matchPaTripView = ViewBindings.findChildViewById(rootView, id);
      if (matchPaTripView == null) {
        break missingId;
      }

      id = R.id.switchDrGrab;
      // The generic lookup casts to Switch at this assignment, so a view of another class under
      // this id raises ClassCastException rather than taking the null path.
      Switch switchDrGrab = ViewBindings.findChildViewById(rootView, id);
      if (switchDrGrab == null) {
        break missingId;
      }

      id = R.id.tvDrGrabTitleTips;
      TextView tvDrGrabTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDrGrabTitleTips == null) {
        break missingId;
      }

      id = R.id.tvDrTravelCancel;
      TextView tvDrTravelCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrTravelCancel == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripEndAddress;
      TextView tvMatchCoTripEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripEndAddress == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripStartAddress;
      TextView tvMatchCoTripStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripStartAddress == null) {
        break missingId;
      }

      id = R.id.tvMatchPaSort;
      TextView tvMatchPaSort = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPaSort == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seventeen references are non-null.
      id = R.id.tvMatchPaTitle;
      TextView tvMatchPaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPaTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found, so a wrong root
      // type shows up here as ClassCastException, not as the missing-view exception.
      return new LiftActivityMatchPaTripBinding((ConstraintLayout) rootView, clMatchPaSort,
          clMatchPaTopBar, dyStatusLayout, binding_ilMatchPaTripRefresh, ivCoTripMessage,
          ivMatchPaAutoGrab, ivMatchPaTopBarFinish, llMatchCoTripDetail, llMatchPaAutoGrab,
          matchPaTripView, switchDrGrab, tvDrGrabTitleTips, tvDrTravelCancel,
          tvMatchCoTripEndAddress, tvMatchCoTripStartAddress, tvMatchPaSort, tvMatchPaTitle);
    }
    // Worked case: if only tvDrGrabTitleTips is absent, eleven lookups succeed and id holds
    // R.id.tvDrGrabTitleTips. The message then reads Missing required view with ID: followed by
    // the package-qualified name ending in id/tvDrGrabTitleTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
