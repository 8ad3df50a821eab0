/*
 * Gives typed access to the views of the pt_activity_carpool_home layout. Both inflate overloads
 * end in bind, which finds ten required children in a fixed order. Two of them are included
 * layouts, and bind wraps each in its own binding class before continuing. The constructor runs
 * only after every lookup has succeeded, so each public field of an instance holds a real view or
 * binding. The first missing view stops the search and produces an exception naming it.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonCarpoolTravelHomeBinding;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_carpool.R;

public final class PtActivityCarpoolHomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as a LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included travel home layout; its inner views are reached through this
   * object rather than looked up here.
   */
  @NonNull
  public final CommonCarpoolTravelHomeBinding ilCarpoolHome;

  /**
   * Nested binding for the included top bar layout, bound the same way as ilCarpoolHome.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCarpoolHomeBar;

  @NonNull
  public final ImageView ivCarpoolAnim;

  @NonNull
  public final LinearLayout llCarpoolSuccessTips;

  @NonNull
  public final LinearLayout llCarpoolTravel;

  @NonNull
  public final RecyclerView rvCarpoolTravel;

  @NonNull
  public final TextView tvEmptyView;

  @NonNull
  public final TextView tvPtMoreTravel;

  @NonNull
  public final TextView tvRunOrderTips;

  @NonNull
  public final ViewFlipper vtCarpoolSuccess;

  /**
   * Private constructor reachable only from bind, after every argument has passed its null check.
   */
  private PtActivityCarpoolHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonCarpoolTravelHomeBinding ilCarpoolHome,
      @NonNull CommonTopTitleBarBinding ilCarpoolHomeBar, @NonNull ImageView ivCarpoolAnim,
      @NonNull LinearLayout llCarpoolSuccessTips, @NonNull LinearLayout llCarpoolTravel,
      @NonNull RecyclerView rvCarpoolTravel, @NonNull TextView tvEmptyView,
      @NonNull TextView tvPtMoreTravel, @NonNull TextView tvRunOrderTips,
      @NonNull ViewFlipper vtCarpoolSuccess) {
    this.rootView = rootView;
    this.ilCarpoolHome = ilCarpoolHome;
    this.ilCarpoolHomeBar = ilCarpoolHomeBar;
    this.ivCarpoolAnim = ivCarpoolAnim;
    this.llCarpoolSuccessTips = llCarpoolSuccessTips;
    this.llCarpoolTravel = llCarpoolTravel;
    this.rvCarpoolTravel = rvCarpoolTravel;
    this.tvEmptyView = tvEmptyView;
    this.tvPtMoreTravel = tvPtMoreTravel;
    this.tvRunOrderTips = tvRunOrderTips;
    this.vtCarpoolSuccess = vtCarpoolSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityCarpoolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does it only when attachToParent is
    // true, which means parent must then be non-null.
    View root = inflater.inflate(R.layout.pt_activity_carpool_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with the failing ID still
    // held. If ivCarpoolAnim were missing, the two includes would already be bound, and id would
    // equal R.id.ivCarpoolAnim at the throw.
    missingId: {
      id = R.id.ilCarpoolHome;
      View ilCarpoolHome = ViewBindings.findChildViewById(rootView, id);
      if (ilCarpoolHome == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, skipping the
      // missing-ID message built below.
      CommonCarpoolTravelHomeBinding binding_ilCarpoolHome = CommonCarpoolTravelHomeBinding.bind(ilCarpoolHome);

      id = R.id.ilCarpoolHomeBar;
      View ilCarpoolHomeBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCarpoolHomeBar == null) {
        break missingId;
      }
      // Binding the top bar include follows the same two-step pattern: locate the include's root
      // View, then bind it.
      CommonTopTitleBarBinding binding_ilCarpoolHomeBar = CommonTopTitleBarBinding.bind(ilCarpoolHomeBar);

      id = R.id.ivCarpoolAnim;
      ImageView ivCarpoolAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolAnim == null) {
        break missingId;
      }

      id = R.id.llCarpoolSuccessTips;
      LinearLayout llCarpoolSuccessTips = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolSuccessTips == null) {
        break missingId;
      }

      id = R.id.llCarpoolTravel;
      LinearLayout llCarpoolTravel = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolTravel == null) {
        break missingId;
      }

      id = R.id.rvCarpoolTravel;
      RecyclerView rvCarpoolTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarpoolTravel == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvPtMoreTravel;
      TextView tvPtMoreTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvPtMoreTravel == null) {
        break missingId;
      }

      id = R.id.tvRunOrderTips;
      TextView tvRunOrderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRunOrderTips == null) {
        break missingId;
      }

      id = R.id.vtCarpoolSuccess;
      ViewFlipper vtCarpoolSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vtCarpoolSuccess == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; any other root type fails this
      // cast with ClassCastException.
      return new PtActivityCarpoolHomeBinding((LinearLayout) rootView, binding_ilCarpoolHome,
          binding_ilCarpoolHomeBar, ivCarpoolAnim, llCarpoolSuccessTips, llCarpoolTravel,
          rvCarpoolTravel, tvEmptyView, tvPtMoreTravel, tvRunOrderTips, vtCarpoolSuccess);
    }
    // Resolves the int ID to a package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
