/*
 * Gives typed access to the home_activity_match_car_owner_trip layout. inflate builds the view
 * tree under a FrameLayout root, and bind looks up fourteen children by id beneath it. One child,
 * ilMatchCoTripRefresh, is wrapped in a NormalRefreshLayoutBinding, so callers get that binding
 * object rather than a plain View. bind checks the children in field order and throws a
 * NullPointerException naming the first absent id. Otherwise the private constructor stores every
 * reference in a final field.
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

import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityMatchCarOwnerTripBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the layout's top element to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clMatchCoTopBar;

  /**
   * Unlike the other fields, this is a binding built from the view found under
   * R.id.ilMatchCoTripRefresh, not the view itself.
   */
  @NonNull
  public final NormalRefreshLayoutBinding ilMatchCoTripRefresh;

  @NonNull
  public final ImageView ivCoTripMessage;

  @NonNull
  public final ImageView ivCoTripMoreOption;

  @NonNull
  public final ImageView ivMatchCoTopBarFinish;

  @NonNull
  public final ImageView ivRideCarTips;

  @NonNull
  public final LinearLayout llMatchCoTripDetail;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View matchCoTripView;

  @NonNull
  public final TextView tvCancelTravel;

  @NonNull
  public final TextView tvMatchCoTripEndAddress;

  @NonNull
  public final TextView tvMatchCoTripPoolMark;

  @NonNull
  public final TextView tvMatchCoTripStartAddress;

  @NonNull
  public final TextView tvMatchCoTripTimeScope;

  @NonNull
  public final TextView tvMatchCoTripTravelPerson;

  /**
   * Only stores its arguments, in the order bind passes them, and performs no lookups or checks.
   */
  private HomeActivityMatchCarOwnerTripBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clMatchCoTopBar,
      @NonNull NormalRefreshLayoutBinding ilMatchCoTripRefresh, @NonNull ImageView ivCoTripMessage,
      @NonNull ImageView ivCoTripMoreOption, @NonNull ImageView ivMatchCoTopBarFinish,
      @NonNull ImageView ivRideCarTips, @NonNull LinearLayout llMatchCoTripDetail,
      @NonNull View matchCoTripView, @NonNull TextView tvCancelTravel,
      @NonNull TextView tvMatchCoTripEndAddress, @NonNull TextView tvMatchCoTripPoolMark,
      @NonNull TextView tvMatchCoTripStartAddress, @NonNull TextView tvMatchCoTripTimeScope,
      @NonNull TextView tvMatchCoTripTravelPerson) {
    this.rootView = rootView;
    this.clMatchCoTopBar = clMatchCoTopBar;
    this.ilMatchCoTripRefresh = ilMatchCoTripRefresh;
    this.ivCoTripMessage = ivCoTripMessage;
    this.ivCoTripMoreOption = ivCoTripMoreOption;
    this.ivMatchCoTopBarFinish = ivMatchCoTopBarFinish;
    this.ivRideCarTips = ivRideCarTips;
    this.llMatchCoTripDetail = llMatchCoTripDetail;
    this.matchCoTripView = matchCoTripView;
    this.tvCancelTravel = tvCancelTravel;
    this.tvMatchCoTripEndAddress = tvMatchCoTripEndAddress;
    this.tvMatchCoTripPoolMark = tvMatchCoTripPoolMark;
    this.tvMatchCoTripStartAddress = tvMatchCoTripStartAddress;
    this.tvMatchCoTripTimeScope = tvMatchCoTripTimeScope;
    this.tvMatchCoTripTravelPerson = tvMatchCoTripTravelPerson;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMatchCarOwnerTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMatchCarOwnerTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so layout params can be built. The root is attached by
    // the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_match_car_owner_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a missing id surfaces as an exception from inflate
    // itself.
    return bind(root);
  }

  @NonNull
  public static HomeActivityMatchCarOwnerTripBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // Example: with clMatchCoTopBar, ilMatchCoTripRefresh and the four ImageViews found but
    // llMatchCoTripDetail missing, six lookups succeed. id is then R.id.llMatchCoTripDetail at the
    // break, and nothing is constructed.
    missingId: {
      id = R.id.clMatchCoTopBar;
      ConstraintLayout clMatchCoTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clMatchCoTopBar == null) {
        break missingId;
      }

      id = R.id.ilMatchCoTripRefresh;
      // Looked up as a plain View, because it is wrapped in its own binding type below rather than
      // cast.
      View ilMatchCoTripRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ilMatchCoTripRefresh == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so NormalRefreshLayoutBinding.bind receives a
      // found view. It runs before the later lookups, so if it throws, that exception escapes
      // before any later id is checked.
      NormalRefreshLayoutBinding binding_ilMatchCoTripRefresh = NormalRefreshLayoutBinding.bind(ilMatchCoTripRefresh);

      id = R.id.ivCoTripMessage;
      ImageView ivCoTripMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoTripMessage == null) {
        break missingId;
      }

      id = R.id.ivCoTripMoreOption;
      ImageView ivCoTripMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCoTripMoreOption == null) {
        break missingId;
      }

      id = R.id.ivMatchCoTopBarFinish;
      ImageView ivMatchCoTopBarFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchCoTopBarFinish == null) {
        break missingId;
      }

      id = R.id.ivRideCarTips;
      ImageView ivRideCarTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRideCarTips == null) {
        break missingId;
      }

      id = R.id.llMatchCoTripDetail;
      LinearLayout llMatchCoTripDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMatchCoTripDetail == null) {
        break missingId;
      }

      id = R.id.matchCoTripView;
      View matchCoTripView = ViewBindings.findChildViewById(rootView, id);
      if (matchCoTripView == null) {
        break missingId;
      }

      id = R.id.tvCancelTravel;
      TextView tvCancelTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTravel == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripEndAddress;
      TextView tvMatchCoTripEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripEndAddress == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripPoolMark;
      TextView tvMatchCoTripPoolMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripPoolMark == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripStartAddress;
      TextView tvMatchCoTripStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripStartAddress == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripTimeScope;
      TextView tvMatchCoTripTimeScope = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripTimeScope == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripTravelPerson;
      TextView tvMatchCoTripTravelPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripTravelPerson == null) {
        break missingId;
      }

      // The nested binding, not the raw view from the lookup, fills the ilMatchCoTripRefresh slot.
      // The argument order must match the constructor's parameters.
      return new HomeActivityMatchCarOwnerTripBinding((FrameLayout) rootView, clMatchCoTopBar,
          binding_ilMatchCoTripRefresh, ivCoTripMessage, ivCoTripMoreOption, ivMatchCoTopBarFinish,
          ivRideCarTips, llMatchCoTripDetail, matchCoTripView, tvCancelTravel,
          tvMatchCoTripEndAddress, tvMatchCoTripPoolMark, tvMatchCoTripStartAddress,
          tvMatchCoTripTimeScope, tvMatchCoTripTravelPerson);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
