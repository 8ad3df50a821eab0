/*
 * Gives typed access to the views of the home_activity_common_route layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and defer to bind. bind resolves every
 * required child by ID in a fixed order, wraps the included top bar in its own
 * CommonTopTitleBarBinding, and only then constructs the binding. If any child is absent, binding
 * stops at the first one and a NullPointerException carries that ID's resource name, so no
 * partially filled instance exists.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityCommonRouteBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; unlike the other fields it is not found by ID but is the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrHas;

  @NonNull
  public final ConstraintLayout clCrNo;

  @NonNull
  public final View commonRouteView;

  @NonNull
  public final View crView;

  @NonNull
  public final AppCompatEditText etCrLabel;

  /**
   * Nested binding for the included top bar; its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCommonRouteTopBar;

  @NonNull
  public final LinearLayout llCrAdd;

  @NonNull
  public final LinearLayout llCrEndAddress;

  @NonNull
  public final LinearLayout llCrSeat;

  @NonNull
  public final LinearLayout llCrStartAddress;

  @NonNull
  public final LinearLayout llCrStartTime;

  @NonNull
  public final LinearLayout llCrTag;

  @NonNull
  public final RecyclerView rvCr;

  @NonNull
  public final TextView tvCrEndAddress;

  @NonNull
  public final TextView tvCrExtWorkTag;

  @NonNull
  public final TextView tvCrGoWorkTag;

  @NonNull
  public final TextView tvCrSave;

  @NonNull
  public final TextView tvCrSeat;

  @NonNull
  public final TextView tvCrStartAddress;

  @NonNull
  public final TextView tvCrTime;

  /**
   * Only bind calls this, after confirming every view exists, so each field is non-null from
   * construction on.
   */
  private HomeActivityCommonRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrHas, @NonNull ConstraintLayout clCrNo,
      @NonNull View commonRouteView, @NonNull View crView, @NonNull AppCompatEditText etCrLabel,
      @NonNull CommonTopTitleBarBinding ilCommonRouteTopBar, @NonNull LinearLayout llCrAdd,
      @NonNull LinearLayout llCrEndAddress, @NonNull LinearLayout llCrSeat,
      @NonNull LinearLayout llCrStartAddress, @NonNull LinearLayout llCrStartTime,
      @NonNull LinearLayout llCrTag, @NonNull RecyclerView rvCr, @NonNull TextView tvCrEndAddress,
      @NonNull TextView tvCrExtWorkTag, @NonNull TextView tvCrGoWorkTag,
      @NonNull TextView tvCrSave, @NonNull TextView tvCrSeat, @NonNull TextView tvCrStartAddress,
      @NonNull TextView tvCrTime) {
    this.rootView = rootView;
    this.clCrHas = clCrHas;
    this.clCrNo = clCrNo;
    this.commonRouteView = commonRouteView;
    this.crView = crView;
    this.etCrLabel = etCrLabel;
    this.ilCommonRouteTopBar = ilCommonRouteTopBar;
    this.llCrAdd = llCrAdd;
    this.llCrEndAddress = llCrEndAddress;
    this.llCrSeat = llCrSeat;
    this.llCrStartAddress = llCrStartAddress;
    this.llCrStartTime = llCrStartTime;
    this.llCrTag = llCrTag;
    this.rvCr = rvCr;
    this.tvCrEndAddress = tvCrEndAddress;
    this.tvCrExtWorkTag = tvCrExtWorkTag;
    this.tvCrGoWorkTag = tvCrGoWorkTag;
    this.tvCrSave = tvCrSave;
    this.tvCrSeat = tvCrSeat;
    this.tvCrStartAddress = tvCrStartAddress;
    this.tvCrTime = tvCrTime;
  }

  /**
   * Covariant override, so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced for addView.
   */
  @NonNull
  public static HomeActivityCommonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixing attach at false keeps the returned view the layout root. Passing parent still lets
    // its layout params apply, and the optional attach follows below.
    View root = inflater.inflate(R.layout.home_activity_common_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a child is missing the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityCommonRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: every check breaks out to the code after
    // it, and because id is set before each search it holds the first missing ID. With clCrNo
    // present but commonRouteView absent, id equals R.id.commonRouteView at the break and that
    // name is reported.
    missingId: {
      id = R.id.clCrHas;
      // The value from findChildViewById is cast to the local's type on assignment. A matching ID
      // on a view of another class therefore throws ClassCastException here instead of being
      // reported as missing.
      ConstraintLayout clCrHas = ViewBindings.findChildViewById(rootView, id);
      if (clCrHas == null) {
        break missingId;
      }

      id = R.id.clCrNo;
      ConstraintLayout clCrNo = ViewBindings.findChildViewById(rootView, id);
      if (clCrNo == null) {
        break missingId;
      }

      id = R.id.commonRouteView;
      View commonRouteView = ViewBindings.findChildViewById(rootView, id);
      if (commonRouteView == null) {
        break missingId;
      }

      id = R.id.crView;
      View crView = ViewBindings.findChildViewById(rootView, id);
      if (crView == null) {
        break missingId;
      }

      id = R.id.etCrLabel;
      AppCompatEditText etCrLabel = ViewBindings.findChildViewById(rootView, id);
      if (etCrLabel == null) {
        break missingId;
      }

      id = R.id.ilCommonRouteTopBar;
      // Kept as a plain View only long enough to be wrapped by the nested binding below.
      View ilCommonRouteTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCommonRouteTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilCommonRouteTopBar = CommonTopTitleBarBinding.bind(ilCommonRouteTopBar);

      id = R.id.llCrAdd;
      LinearLayout llCrAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCrAdd == null) {
        break missingId;
      }

      id = R.id.llCrEndAddress;
      LinearLayout llCrEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCrEndAddress == null) {
        break missingId;
      }

      id = R.id.llCrSeat;
      LinearLayout llCrSeat = ViewBindings.findChildViewById(rootView, id);
      if (llCrSeat == null) {
        break missingId;
      }

      id = R.id.llCrStartAddress;
      LinearLayout llCrStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCrStartAddress == null) {
        break missingId;
      }

      id = R.id.llCrStartTime;
      LinearLayout llCrStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llCrStartTime == null) {
        break missingId;
      }

      id = R.id.llCrTag;
      LinearLayout llCrTag = ViewBindings.findChildViewById(rootView, id);
      if (llCrTag == null) {
        break missingId;
      }

      id = R.id.rvCr;
      RecyclerView rvCr = ViewBindings.findChildViewById(rootView, id);
      if (rvCr == null) {
        break missingId;
      }

      id = R.id.tvCrEndAddress;
      TextView tvCrEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCrEndAddress == null) {
        break missingId;
      }

      id = R.id.tvCrExtWorkTag;
      TextView tvCrExtWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCrExtWorkTag == null) {
        break missingId;
      }

      id = R.id.tvCrGoWorkTag;
      TextView tvCrGoWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCrGoWorkTag == null) {
        break missingId;
      }

      id = R.id.tvCrSave;
      TextView tvCrSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCrSave == null) {
        break missingId;
      }

      id = R.id.tvCrSeat;
      TextView tvCrSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvCrSeat == null) {
        break missingId;
      }

      id = R.id.tvCrStartAddress;
      TextView tvCrStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCrStartAddress == null) {
        break missingId;
      }

      id = R.id.tvCrTime;
      TextView tvCrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCrTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind also requires that root type. A
      // different root type throws ClassCastException at this point, after all lookups have
      // passed.
      return new HomeActivityCommonRouteBinding((ConstraintLayout) rootView, clCrHas, clCrNo,
          commonRouteView, crView, etCrLabel, binding_ilCommonRouteTopBar, llCrAdd, llCrEndAddress,
          llCrSeat, llCrStartAddress, llCrStartTime, llCrTag, rvCr, tvCrEndAddress, tvCrExtWorkTag,
          tvCrGoWorkTag, tvCrSave, tvCrSeat, tvCrStartAddress, tvCrTime);
    }
    // Converts the remembered ID to its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
