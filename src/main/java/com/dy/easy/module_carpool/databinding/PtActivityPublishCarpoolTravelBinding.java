/*
 * Binds the views of the pt_activity_publish_carpool_travel layout to twenty-nine typed final
 * fields under a LinearLayout root. These are two AVLoadingIndicatorView widgets, one included
 * title bar held as a CommonTopTitleBarBinding, one ImageView, ten LinearLayouts, one
 * RelativeLayout and fourteen TextViews. The inflate overloads build the tree and pass its root to
 * bind. bind looks up each child by id in declaration order and hands the results to the private
 * constructor in the same order. The first child missing from the tree raises a
 * NullPointerException naming its id, so a returned binding never has an unset field.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_carpool.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class PtActivityPublishCarpoolTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The found view is cast to AVLoadingIndicatorView on assignment. If the layout gives this id to
   * another widget class, bind fails with ClassCastException rather than a null. The same holds
   * for aviv below.
   */
  @NonNull
  public final AVLoadingIndicatorView aviMoneyLoading;

  @NonNull
  public final AVLoadingIndicatorView aviv;

  /**
   * The only field holding a nested binding instead of a view. The title bar's inner views are
   * reached through its fields, and its top view through its getRoot.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCarpoolBar;

  @NonNull
  public final ImageView ivRoadArrow;

  @NonNull
  public final LinearLayout llContinueTravel;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llPtStartAddress;

  @NonNull
  public final LinearLayout llPublishCalculate;

  @NonNull
  public final LinearLayout llPublishRetry;

  @NonNull
  public final LinearLayout llTravelCarpoolNumber;

  @NonNull
  public final LinearLayout llTravelDict;

  @NonNull
  public final LinearLayout llTravelMoney;

  @NonNull
  public final LinearLayout llTravelPtNumber;

  @NonNull
  public final LinearLayout llTravelRequire;

  /**
   * The only RelativeLayout field; bind casts the found view to this type, so the layout must keep
   * this element a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTravelMoneyInfo;

  @NonNull
  public final TextView tvCarpoolPubTime;

  @NonNull
  public final TextView tvCarpoolPublishTravel;

  @NonNull
  public final TextView tvCarpoolTravelMoney;

  @NonNull
  public final TextView tvCarpoolTravelMoneyDetail;

  @NonNull
  public final TextView tvCarpoolUseRideGold;

  @NonNull
  public final TextView tvContinueTravelNumber;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtEndCity;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvPtStartCity;

  @NonNull
  public final TextView tvPublishError;

  @NonNull
  public final TextView tvTravelCarpoolNumber;

  @NonNull
  public final TextView tvTravelDict;

  @NonNull
  public final TextView tvTravelPtNumber;

  /**
   * Private, so bind is the sole way to build one. Parameters are positional, so their order must
   * match the argument list in bind exactly.
   */
  private PtActivityPublishCarpoolTravelBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView aviMoneyLoading, @NonNull AVLoadingIndicatorView aviv,
      @NonNull CommonTopTitleBarBinding ilCarpoolBar, @NonNull ImageView ivRoadArrow,
      @NonNull LinearLayout llContinueTravel, @NonNull LinearLayout llPtEndAddress,
      @NonNull LinearLayout llPtStartAddress, @NonNull LinearLayout llPublishCalculate,
      @NonNull LinearLayout llPublishRetry, @NonNull LinearLayout llTravelCarpoolNumber,
      @NonNull LinearLayout llTravelDict, @NonNull LinearLayout llTravelMoney,
      @NonNull LinearLayout llTravelPtNumber, @NonNull LinearLayout llTravelRequire,
      @NonNull RelativeLayout rlTravelMoneyInfo, @NonNull TextView tvCarpoolPubTime,
      @NonNull TextView tvCarpoolPublishTravel, @NonNull TextView tvCarpoolTravelMoney,
      @NonNull TextView tvCarpoolTravelMoneyDetail, @NonNull TextView tvCarpoolUseRideGold,
      @NonNull TextView tvContinueTravelNumber, @NonNull TextView tvPtEndAddress,
      @NonNull TextView tvPtEndCity, @NonNull TextView tvPtStartAddress,
      @NonNull TextView tvPtStartCity, @NonNull TextView tvPublishError,
      @NonNull TextView tvTravelCarpoolNumber, @NonNull TextView tvTravelDict,
      @NonNull TextView tvTravelPtNumber) {
    this.rootView = rootView;
    this.aviMoneyLoading = aviMoneyLoading;
    this.aviv = aviv;
    this.ilCarpoolBar = ilCarpoolBar;
    this.ivRoadArrow = ivRoadArrow;
    this.llContinueTravel = llContinueTravel;
    this.llPtEndAddress = llPtEndAddress;
    this.llPtStartAddress = llPtStartAddress;
    this.llPublishCalculate = llPublishCalculate;
    this.llPublishRetry = llPublishRetry;
    this.llTravelCarpoolNumber = llTravelCarpoolNumber;
    this.llTravelDict = llTravelDict;
    this.llTravelMoney = llTravelMoney;
    this.llTravelPtNumber = llTravelPtNumber;
    this.llTravelRequire = llTravelRequire;
    this.rlTravelMoneyInfo = rlTravelMoneyInfo;
    this.tvCarpoolPubTime = tvCarpoolPubTime;
    this.tvCarpoolPublishTravel = tvCarpoolPublishTravel;
    this.tvCarpoolTravelMoney = tvCarpoolTravelMoney;
    this.tvCarpoolTravelMoneyDetail = tvCarpoolTravelMoneyDetail;
    this.tvCarpoolUseRideGold = tvCarpoolUseRideGold;
    this.tvContinueTravelNumber = tvContinueTravelNumber;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtEndCity = tvPtEndCity;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvPtStartCity = tvPtStartCity;
    this.tvPublishError = tvPublishError;
    this.tvTravelCarpoolNumber = tvTravelCarpoolNumber;
    this.tvTravelDict = tvTravelDict;
    this.tvTravelPtNumber = tvTravelPtNumber;
  }

  /**
   * Returns the root LinearLayout itself; all twenty-nine fields are its descendants, and the
   * title bar is reached through its binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityPublishCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityPublishCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by addView
    // afterwards. Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pt_activity_publish_carpool_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityPublishCarpoolTravelBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it holds the id that was not found.
    // A tree missing several views reports only the first in this order.
    missingId: {
      id = R.id.aviMoneyLoading;
      // findChildViewById returns a type inferred from this variable. A null means no child has
      // the id, and a wrong class throws on assignment.
      AVLoadingIndicatorView aviMoneyLoading = ViewBindings.findChildViewById(rootView, id);
      if (aviMoneyLoading == null) {
        break missingId;
      }

      id = R.id.aviv;
      AVLoadingIndicatorView aviv = ViewBindings.findChildViewById(rootView, id);
      if (aviv == null) {
        break missingId;
      }

      id = R.id.ilCarpoolBar;
      View ilCarpoolBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCarpoolBar == null) {
        break missingId;
      }
      // The included layout is first found as a plain View, then bound by its own bind. That bind
      // checks the bar's children in the same way and can throw on its own.
      CommonTopTitleBarBinding binding_ilCarpoolBar = CommonTopTitleBarBinding.bind(ilCarpoolBar);

      id = R.id.ivRoadArrow;
      ImageView ivRoadArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoadArrow == null) {
        break missingId;
      }

      id = R.id.llContinueTravel;
      LinearLayout llContinueTravel = ViewBindings.findChildViewById(rootView, id);
      if (llContinueTravel == null) {
        break missingId;
      }

      id = R.id.llPtEndAddress;
      LinearLayout llPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtEndAddress == null) {
        break missingId;
      }

      id = R.id.llPtStartAddress;
      LinearLayout llPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtStartAddress == null) {
        break missingId;
      }

      id = R.id.llPublishCalculate;
      LinearLayout llPublishCalculate = ViewBindings.findChildViewById(rootView, id);
      if (llPublishCalculate == null) {
        break missingId;
      }

      id = R.id.llPublishRetry;
      LinearLayout llPublishRetry = ViewBindings.findChildViewById(rootView, id);
      if (llPublishRetry == null) {
        break missingId;
      }

      id = R.id.llTravelCarpoolNumber;
      LinearLayout llTravelCarpoolNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTravelCarpoolNumber == null) {
        break missingId;
      }

      id = R.id.llTravelDict;
      LinearLayout llTravelDict = ViewBindings.findChildViewById(rootView, id);
      if (llTravelDict == null) {
        break missingId;
      }

      id = R.id.llTravelMoney;
      LinearLayout llTravelMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTravelMoney == null) {
        break missingId;
      }

      id = R.id.llTravelPtNumber;
      LinearLayout llTravelPtNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTravelPtNumber == null) {
        break missingId;
      }

      id = R.id.llTravelRequire;
      LinearLayout llTravelRequire = ViewBindings.findChildViewById(rootView, id);
      if (llTravelRequire == null) {
        break missingId;
      }

      // Only one of the thirty lookups expects a RelativeLayout; the rest expect LinearLayout,
      // TextView, ImageView or the indicator type.
      id = R.id.rlTravelMoneyInfo;
      RelativeLayout rlTravelMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlTravelMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tvCarpoolPubTime;
      TextView tvCarpoolPubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolPubTime == null) {
        break missingId;
      }

      id = R.id.tvCarpoolPublishTravel;
      TextView tvCarpoolPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolPublishTravel == null) {
        break missingId;
      }

      id = R.id.tvCarpoolTravelMoney;
      TextView tvCarpoolTravelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolTravelMoney == null) {
        break missingId;
      }

      id = R.id.tvCarpoolTravelMoneyDetail;
      TextView tvCarpoolTravelMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolTravelMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tvCarpoolUseRideGold;
      TextView tvCarpoolUseRideGold = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolUseRideGold == null) {
        break missingId;
      }

      id = R.id.tvContinueTravelNumber;
      TextView tvContinueTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTravelNumber == null) {
        break missingId;
      }

      id = R.id.tvPtEndAddress;
      TextView tvPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPtEndCity;
      TextView tvPtEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndCity == null) {
        break missingId;
      }

      id = R.id.tvPtStartAddress;
      TextView tvPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvPtStartCity;
      TextView tvPtStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartCity == null) {
        break missingId;
      }

      id = R.id.tvPublishError;
      TextView tvPublishError = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishError == null) {
        break missingId;
      }

      id = R.id.tvTravelCarpoolNumber;
      TextView tvTravelCarpoolNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCarpoolNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelDict;
      TextView tvTravelDict = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDict == null) {
        break missingId;
      }

      // Last check in the chain. Passing it means every child was found and the constructor can
      // run.
      id = R.id.tvTravelPtNumber;
      TextView tvTravelPtNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPtNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      // Many arguments share a type, so swapping two, such as tvPtStartCity and tvPtEndCity, would
      // still compile but bind each field to the wrong view.
      return new PtActivityPublishCarpoolTravelBinding((LinearLayout) rootView, aviMoneyLoading,
          aviv, binding_ilCarpoolBar, ivRoadArrow, llContinueTravel, llPtEndAddress, llPtStartAddress,
          llPublishCalculate, llPublishRetry, llTravelCarpoolNumber, llTravelDict, llTravelMoney,
          llTravelPtNumber, llTravelRequire, rlTravelMoneyInfo, tvCarpoolPubTime,
          tvCarpoolPublishTravel, tvCarpoolTravelMoney, tvCarpoolTravelMoneyDetail,
          tvCarpoolUseRideGold, tvContinueTravelNumber, tvPtEndAddress, tvPtEndCity,
          tvPtStartAddress, tvPtStartCity, tvPublishError, tvTravelCarpoolNumber, tvTravelDict,
          tvTravelPtNumber);
    }
    // Reached only by a break. getResourceName turns the stored numeric id into a readable name;
    // for example, a missing tvPublishError gives a message ending in ":id/tvPublishError".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
