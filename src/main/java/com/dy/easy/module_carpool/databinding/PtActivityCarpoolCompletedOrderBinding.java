/*
 * Gives typed access to the views of the pt_activity_carpool_completed_order layout: a banner, a
 * refresh layout with its header, a passenger list, and many text and image views under a
 * RelativeLayout root. Both inflate overloads end in bind, which finds each of the 34 children
 * under the root by id, in a fixed order. The first one not found ends binding with a
 * NullPointerException naming its id. Only when all 34 are found does the private constructor run,
 * so every public field of an instance is non-null. This class only stores references; it sets no
 * text, images, adapters or listeners on any of them.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_carpool.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Each public field is final and set once by the constructor, so an instance always refers to the
 * views of the single root it was bound from.
 */
public final class PtActivityCarpoolCompletedOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The banner from the zhpan library is only stored here; pages, adapter and any auto-play are
   * set up elsewhere.
   */
  @NonNull
  public final BannerViewPager carpoolBannerView;

  @NonNull
  public final CardView cvBannerView;

  /**
   * The status layout is a required child like the others, so this binding cannot be built for a
   * layout variant without it.
   */
  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Both image views arrive with whatever the layout XML gives them, since nothing here loads an
   * image.
   */
  @NonNull
  public final ImageView ivDriverCarImage;

  @NonNull
  public final ImageView ivPtBack;

  @NonNull
  public final LinearLayout llCancelBreach;

  @NonNull
  public final LinearLayout llCancelRule;

  @NonNull
  public final LinearLayout llCustomService;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llPtStartAddress;

  @NonNull
  public final LinearLayout llRefundView;

  /**
   * This is typed as RelativeLayout both here and in the lookup in bind. findChildViewById returns
   * a generic type, so if the tag in the layout changes, the assignment in bind throws
   * ClassCastException until both types are updated together.
   */
  @NonNull
  public final RelativeLayout llTopLayout;

  /**
   * The header and smartRefreshLayout are each found by their own id under the root; this class
   * does not link one to the other.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RelativeLayout rlDriverInfo;

  /**
   * The passenger list is bound without an adapter or layout manager, so it shows nothing until
   * the caller supplies them.
   */
  @NonNull
  public final RecyclerView rvCarpoolPassenger;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * From here on the fields are TextViews whose text comes only from the layout until the caller
   * changes it.
   */
  @NonNull
  public final TextView tvCancelBreachAmount;

  @NonNull
  public final TextView tvCarSeatNumber;

  @NonNull
  public final TextView tvCompletedRefundText;

  @NonNull
  public final TextView tvCompletedRefundTitle;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDriverCarInfo;

  @NonNull
  public final TextView tvDriverNameAndPlate;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderRefundMoney;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderStateText;

  @NonNull
  public final TextView tvOrderStateTips;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvTravelContacts;

  @NonNull
  public final TextView tvTravelNumber;

  @NonNull
  public final TextView tvTravelRideGold;

  @NonNull
  public final TextView tvTravelSeatPrice;

  /**
   * The parameter order must match the call at the end of bind. Many neighbouring parameters are
   * TextViews, so swapping two arguments still compiles but silently binds the wrong view to a
   * field.
   */
  private PtActivityCarpoolCompletedOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager carpoolBannerView, @NonNull CardView cvBannerView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull ImageView ivDriverCarImage,
      @NonNull ImageView ivPtBack, @NonNull LinearLayout llCancelBreach,
      @NonNull LinearLayout llCancelRule, @NonNull LinearLayout llCustomService,
      @NonNull LinearLayout llPtEndAddress, @NonNull LinearLayout llPtStartAddress,
      @NonNull LinearLayout llRefundView, @NonNull RelativeLayout llTopLayout,
      @NonNull ClassicsHeader refreshHeader, @NonNull RelativeLayout rlDriverInfo,
      @NonNull RecyclerView rvCarpoolPassenger, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCancelBreachAmount, @NonNull TextView tvCarSeatNumber,
      @NonNull TextView tvCompletedRefundText, @NonNull TextView tvCompletedRefundTitle,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvDriverCarInfo,
      @NonNull TextView tvDriverNameAndPlate, @NonNull TextView tvOrderPayMoney,
      @NonNull TextView tvOrderRefundMoney, @NonNull TextView tvOrderRemark,
      @NonNull TextView tvOrderStateText, @NonNull TextView tvOrderStateTips,
      @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtStartAddress,
      @NonNull TextView tvTravelContacts, @NonNull TextView tvTravelNumber,
      @NonNull TextView tvTravelRideGold, @NonNull TextView tvTravelSeatPrice) {
    this.rootView = rootView;
    this.carpoolBannerView = carpoolBannerView;
    this.cvBannerView = cvBannerView;
    this.dyStatusLayout = dyStatusLayout;
    this.ivDriverCarImage = ivDriverCarImage;
    this.ivPtBack = ivPtBack;
    this.llCancelBreach = llCancelBreach;
    this.llCancelRule = llCancelRule;
    this.llCustomService = llCustomService;
    this.llPtEndAddress = llPtEndAddress;
    this.llPtStartAddress = llPtStartAddress;
    this.llRefundView = llRefundView;
    this.llTopLayout = llTopLayout;
    this.refreshHeader = refreshHeader;
    this.rlDriverInfo = rlDriverInfo;
    this.rvCarpoolPassenger = rvCarpoolPassenger;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancelBreachAmount = tvCancelBreachAmount;
    this.tvCarSeatNumber = tvCarSeatNumber;
    this.tvCompletedRefundText = tvCompletedRefundText;
    this.tvCompletedRefundTitle = tvCompletedRefundTitle;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDriverCarInfo = tvDriverCarInfo;
    this.tvDriverNameAndPlate = tvDriverNameAndPlate;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderRefundMoney = tvOrderRefundMoney;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderStateText = tvOrderStateText;
    this.tvOrderStateTips = tvOrderStateTips;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvTravelContacts = tvTravelContacts;
    this.tvTravelNumber = tvTravelNumber;
    this.tvTravelRideGold = tvTravelRideGold;
    this.tvTravelSeatPrice = tvTravelSeatPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityCarpoolCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives a detached root with no container layout params; use the three-argument
    // form when the root is to be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent only shapes the layout params, and attaching
    // happens below through addView when it is requested.
    View root = inflater.inflate(R.layout.pt_activity_carpool_completed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolCompletedOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block exits in only two ways: the return at its end once all lookups succeed, or
    // a break that carries id to the throw below it.
    missingId: {
      // The lookup order follows the field order. When several children are missing, this order
      // decides which single id the error reports.
      id = R.id.carpoolBannerView;
      BannerViewPager carpoolBannerView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolBannerView == null) {
        break missingId;
      }

      id = R.id.cvBannerView;
      CardView cvBannerView = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerView == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ivDriverCarImage;
      ImageView ivDriverCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarImage == null) {
        break missingId;
      }

      id = R.id.ivPtBack;
      ImageView ivPtBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPtBack == null) {
        break missingId;
      }

      id = R.id.llCancelBreach;
      LinearLayout llCancelBreach = ViewBindings.findChildViewById(rootView, id);
      if (llCancelBreach == null) {
        break missingId;
      }

      id = R.id.llCancelRule;
      LinearLayout llCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRule == null) {
        break missingId;
      }

      id = R.id.llCustomService;
      LinearLayout llCustomService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomService == null) {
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

      id = R.id.llRefundView;
      LinearLayout llRefundView = ViewBindings.findChildViewById(rootView, id);
      if (llRefundView == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      // Because the lookup is generic, a child with this id that is not a RelativeLayout fails
      // with ClassCastException at this assignment, not with the missing-id error.
      RelativeLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // This is searched under the root like every other child, so it is found wherever it sits
      // beneath the root, including inside smartRefreshLayout.
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rlDriverInfo;
      RelativeLayout rlDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlDriverInfo == null) {
        break missingId;
      }

      id = R.id.rvCarpoolPassenger;
      RecyclerView rvCarpoolPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvCarpoolPassenger == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // smartRefreshLayout is required even though the header was already found; a layout that has
      // the header but lacks this id still fails here.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCancelBreachAmount;
      TextView tvCancelBreachAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBreachAmount == null) {
        break missingId;
      }

      id = R.id.tvCarSeatNumber;
      TextView tvCarSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeatNumber == null) {
        break missingId;
      }

      id = R.id.tvCompletedRefundText;
      TextView tvCompletedRefundText = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedRefundText == null) {
        break missingId;
      }

      id = R.id.tvCompletedRefundTitle;
      TextView tvCompletedRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvDriverCarInfo;
      TextView tvDriverCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCarInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverNameAndPlate;
      TextView tvDriverNameAndPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNameAndPlate == null) {
        break missingId;
      }

      id = R.id.tvOrderPayMoney;
      TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderRefundMoney;
      TextView tvOrderRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderRemark;
      // If this remark view is missing, the later lookups for tvOrderStateText onward never run,
      // and the error names tvOrderRemark.
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tvOrderStateText;
      TextView tvOrderStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateText == null) {
        break missingId;
      }

      id = R.id.tvOrderStateTips;
      TextView tvOrderStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateTips == null) {
        break missingId;
      }

      id = R.id.tvPtEndAddress;
      TextView tvPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPtStartAddress;
      TextView tvPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTravelContacts;
      TextView tvTravelContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelContacts == null) {
        break missingId;
      }

      id = R.id.tvTravelNumber;
      TextView tvTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelRideGold;
      TextView tvTravelRideGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRideGold == null) {
        break missingId;
      }

      id = R.id.tvTravelSeatPrice;
      // This is the last lookup. Past this check every local variable is non-null, which is what
      // the constructor's @NonNull parameters depend on.
      TextView tvTravelSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelSeatPrice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The arguments follow the constructor's parameter
      // order exactly, so a field added to the class needs a lookup above, a parameter and an
      // argument in matching positions.
      return new PtActivityCarpoolCompletedOrderBinding((RelativeLayout) rootView,
          carpoolBannerView, cvBannerView, dyStatusLayout, ivDriverCarImage, ivPtBack,
          llCancelBreach, llCancelRule, llCustomService, llPtEndAddress, llPtStartAddress,
          llRefundView, llTopLayout, refreshHeader, rlDriverInfo, rvCarpoolPassenger,
          smartRefreshLayout, tvCancelBreachAmount, tvCarSeatNumber, tvCompletedRefundText,
          tvCompletedRefundTitle, tvDepartureTime, tvDriverCarInfo, tvDriverNameAndPlate,
          tvOrderPayMoney, tvOrderRefundMoney, tvOrderRemark, tvOrderStateText, tvOrderStateTips,
          tvPtEndAddress, tvPtStartAddress, tvTravelContacts, tvTravelNumber, tvTravelRideGold,
          tvTravelSeatPrice);
    }
    // id holds the last id that was tried. getResourceName turns it into a full resource name of
    // the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
