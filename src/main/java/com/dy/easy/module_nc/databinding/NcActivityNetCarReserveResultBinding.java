/*
 * Binds the reserve-result screen layout to typed, final references, so callers reach its views
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id and wraps the included title bar in its own binding before building the
 * object. If any child is absent, the object is never built and a NullPointerException names the
 * first id not found. The root must be a FrameLayout.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_nc.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one final reference per id-bearing view of the layout, all filled once by bind. An
 * instance is therefore either complete or never exists, and every public field can be used
 * without a null check.
 */
public final class NcActivityNetCarReserveResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as FrameLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * clBranchLine and clMainLine are parallel containers, each with its own title, number-plate,
   * driver-phone and call-icon fields below, named with the same BranchLine or MainLine prefix.
   */
  @NonNull
  public final ConstraintLayout clBranchLine;

  @NonNull
  public final ConstraintLayout clMainLine;

  @NonNull
  public final ConstraintLayout clRefund;

  /**
   * This is a plain CardView; the banner widget itself is ncBannerView, typed as the library's
   * BannerViewPager so its paging API is available without a cast.
   */
  @NonNull
  public final CardView cvBannerView;

  /**
   * Typed as the project's own DyStatusLayout, so the layout must declare that class or a subclass
   * for this id. Otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds the binding of the included title bar rather than a view. bind builds it from the view
   * found under the ilReserveTopBar id, and the bar's own children are reached through this
   * object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilReserveTopBar;

  @NonNull
  public final ImageView ivBranchLineCallPhone;

  @NonNull
  public final ImageView ivByCarTips;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final ImageView ivMainLineCallPhone;

  @NonNull
  public final ImageView ivSeatReserveStatus;

  @NonNull
  public final LinearLayout llAgainReserveTravel;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llReserveDesc;

  /**
   * Like the other typed fields, this only holds if the layout inflates the banner library's class
   * for this id.
   */
  @NonNull
  public final BannerViewPager ncBannerView;

  @NonNull
  public final RelativeLayout rlEpidemicPrevention;

  /**
   * The three RecyclerViews are only located here. This class sets no adapter or layout manager on
   * them, and a RecyclerView without a layout manager shows no items, so callers must attach both.
   */
  @NonNull
  public final RecyclerView rvCostDetail;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final RecyclerView rvReserveSeat;

  @NonNull
  public final TextView tvBoardAddress;

  @NonNull
  public final TextView tvBranchLineDriverPhone;

  @NonNull
  public final TextView tvBranchLineNumberPlate;

  @NonNull
  public final TextView tvBranchLineTitle;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCancelRule;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGetOffAddress;

  @NonNull
  public final TextView tvMainLineDriverPhone;

  @NonNull
  public final TextView tvMainLineNumberPlate;

  @NonNull
  public final TextView tvMainLineTitle;

  @NonNull
  public final TextView tvOrderPayTips;

  @NonNull
  public final TextView tvPickUpTime;

  @NonNull
  public final TextView tvRefundCommissionMoney;

  @NonNull
  public final TextView tvRefundCommissionTitle;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyTitle;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReserveDesc;

  @NonNull
  public final TextView tvReserveTravelOperate;

  @NonNull
  public final TextView tvSeatReserveContent;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTravelerNum;

  @NonNull
  public final TextView tvUploadEpidemicPrevention;

  /**
   * viewDriverLine and viewSpace are typed as plain View, so only the base View API is available
   * on them.
   */
  @NonNull
  public final View viewDriverLine;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so bind is the only way to obtain an instance. The constructor stores each argument
   * as given and checks none of them; the non-null guarantee comes from bind's lookups.
   */
  private NcActivityNetCarReserveResultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBranchLine, @NonNull ConstraintLayout clMainLine,
      @NonNull ConstraintLayout clRefund, @NonNull CardView cvBannerView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilReserveTopBar,
      @NonNull ImageView ivBranchLineCallPhone, @NonNull ImageView ivByCarTips,
      @NonNull ImageView ivExpandCollapse, @NonNull ImageView ivMainLineCallPhone,
      @NonNull ImageView ivSeatReserveStatus, @NonNull LinearLayout llAgainReserveTravel,
      @NonNull LinearLayout llContactInfo, @NonNull LinearLayout llReserveDesc,
      @NonNull BannerViewPager ncBannerView, @NonNull RelativeLayout rlEpidemicPrevention,
      @NonNull RecyclerView rvCostDetail, @NonNull RecyclerView rvPassenger,
      @NonNull RecyclerView rvReserveSeat, @NonNull TextView tvBoardAddress,
      @NonNull TextView tvBranchLineDriverPhone, @NonNull TextView tvBranchLineNumberPlate,
      @NonNull TextView tvBranchLineTitle, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCancelRule, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvContactTitle,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvEndAddress, @NonNull TextView tvGetOffAddress,
      @NonNull TextView tvMainLineDriverPhone, @NonNull TextView tvMainLineNumberPlate,
      @NonNull TextView tvMainLineTitle, @NonNull TextView tvOrderPayTips,
      @NonNull TextView tvPickUpTime, @NonNull TextView tvRefundCommissionMoney,
      @NonNull TextView tvRefundCommissionTitle, @NonNull TextView tvRefundMoney,
      @NonNull TextView tvRefundMoneyTitle, @NonNull TextView tvRefundTitle,
      @NonNull TextView tvRemark, @NonNull TextView tvReserveDesc,
      @NonNull TextView tvReserveTravelOperate, @NonNull TextView tvSeatReserveContent,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTravelerNum,
      @NonNull TextView tvUploadEpidemicPrevention, @NonNull View viewDriverLine,
      @NonNull View viewSpace) {
    // Many parameters share a type, so swapping two arguments in bind's constructor call would
    // still compile and would silently wire the wrong view to a field; keep both lists in the same
    // order.
    this.rootView = rootView;
    this.clBranchLine = clBranchLine;
    this.clMainLine = clMainLine;
    this.clRefund = clRefund;
    this.cvBannerView = cvBannerView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilReserveTopBar = ilReserveTopBar;
    this.ivBranchLineCallPhone = ivBranchLineCallPhone;
    this.ivByCarTips = ivByCarTips;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivMainLineCallPhone = ivMainLineCallPhone;
    this.ivSeatReserveStatus = ivSeatReserveStatus;
    this.llAgainReserveTravel = llAgainReserveTravel;
    this.llContactInfo = llContactInfo;
    this.llReserveDesc = llReserveDesc;
    this.ncBannerView = ncBannerView;
    this.rlEpidemicPrevention = rlEpidemicPrevention;
    this.rvCostDetail = rvCostDetail;
    this.rvPassenger = rvPassenger;
    this.rvReserveSeat = rvReserveSeat;
    this.tvBoardAddress = tvBoardAddress;
    this.tvBranchLineDriverPhone = tvBranchLineDriverPhone;
    this.tvBranchLineNumberPlate = tvBranchLineNumberPlate;
    this.tvBranchLineTitle = tvBranchLineTitle;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCancelRule = tvCancelRule;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvContactTitle = tvContactTitle;
    this.tvCustomerService = tvCustomerService;
    this.tvDepartureTime = tvDepartureTime;
    this.tvEndAddress = tvEndAddress;
    this.tvGetOffAddress = tvGetOffAddress;
    this.tvMainLineDriverPhone = tvMainLineDriverPhone;
    this.tvMainLineNumberPlate = tvMainLineNumberPlate;
    this.tvMainLineTitle = tvMainLineTitle;
    this.tvOrderPayTips = tvOrderPayTips;
    this.tvPickUpTime = tvPickUpTime;
    this.tvRefundCommissionMoney = tvRefundCommissionMoney;
    this.tvRefundCommissionTitle = tvRefundCommissionTitle;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyTitle = tvRefundMoneyTitle;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRemark = tvRemark;
    this.tvReserveDesc = tvReserveDesc;
    this.tvReserveTravelOperate = tvReserveTravelOperate;
    this.tvSeatReserveContent = tvSeatReserveContent;
    this.tvStartAddress = tvStartAddress;
    this.tvTravelerNum = tvTravelerNum;
    this.tvUploadEpidemicPrevention = tvUploadEpidemicPrevention;
    this.viewDriverLine = viewDriverLine;
    this.viewSpace = viewSpace;
  }

  /**
   * Returns the same FrameLayout that was handed to bind or created by inflate; this is the single
   * view a caller shows or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivityNetCarReserveResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityNetCarReserveResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, whatever the caller asked. parent only supplies
    // layout params here, and the add is done separately below.
    View root = inflater.inflate(R.layout.nc_activity_net_car_reserve_result, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the new root goes through the same bind checks as a root
    // inflated elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout. The root must be a FrameLayout and must contain
   * every id listed below; otherwise an exception is thrown and nothing is returned.
   */
  @NonNull
  public static NcActivityNetCarReserveResultBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path after
    // it; the only normal way out is the return at its end.
    missingId: {
      // Lookups run in the listed order and stop at the first absent id, so only that id is
      // reported even if several are missing. For example, if both tvRemark and viewSpace are
      // absent, only tvRemark is named.
      id = R.id.clBranchLine;
      ConstraintLayout clBranchLine = ViewBindings.findChildViewById(rootView, id);
      if (clBranchLine == null) {
        break missingId;
      }

      id = R.id.clMainLine;
      ConstraintLayout clMainLine = ViewBindings.findChildViewById(rootView, id);
      if (clMainLine == null) {
        break missingId;
      }

      id = R.id.clRefund;
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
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

      id = R.id.ilReserveTopBar;
      // Looked up as a plain View; the type of the included root is left to the included binding.
      View ilReserveTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilReserveTopBar == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the constructor receives the binding type its
      // parameter expects rather than the raw view.
      CommonTopTitleBarBinding binding_ilReserveTopBar = CommonTopTitleBarBinding.bind(ilReserveTopBar);

      id = R.id.ivBranchLineCallPhone;
      ImageView ivBranchLineCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivBranchLineCallPhone == null) {
        break missingId;
      }

      id = R.id.ivByCarTips;
      ImageView ivByCarTips = ViewBindings.findChildViewById(rootView, id);
      if (ivByCarTips == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ivMainLineCallPhone;
      ImageView ivMainLineCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLineCallPhone == null) {
        break missingId;
      }

      id = R.id.ivSeatReserveStatus;
      ImageView ivSeatReserveStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatReserveStatus == null) {
        break missingId;
      }

      id = R.id.llAgainReserveTravel;
      LinearLayout llAgainReserveTravel = ViewBindings.findChildViewById(rootView, id);
      if (llAgainReserveTravel == null) {
        break missingId;
      }

      id = R.id.llContactInfo;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.llReserveDesc;
      LinearLayout llReserveDesc = ViewBindings.findChildViewById(rootView, id);
      if (llReserveDesc == null) {
        break missingId;
      }

      id = R.id.ncBannerView;
      BannerViewPager ncBannerView = ViewBindings.findChildViewById(rootView, id);
      if (ncBannerView == null) {
        break missingId;
      }

      id = R.id.rlEpidemicPrevention;
      RelativeLayout rlEpidemicPrevention = ViewBindings.findChildViewById(rootView, id);
      if (rlEpidemicPrevention == null) {
        break missingId;
      }

      id = R.id.rvCostDetail;
      RecyclerView rvCostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCostDetail == null) {
        break missingId;
      }

      id = R.id.rvPassenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.rvReserveSeat;
      RecyclerView rvReserveSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvReserveSeat == null) {
        break missingId;
      }

      id = R.id.tvBoardAddress;
      TextView tvBoardAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBoardAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchLineDriverPhone;
      TextView tvBranchLineDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchLineDriverPhone == null) {
        break missingId;
      }

      id = R.id.tvBranchLineNumberPlate;
      TextView tvBranchLineNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchLineNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvBranchLineTitle;
      TextView tvBranchLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchLineTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvCancelRule;
      TextView tvCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRule == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactPhone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvGetOffAddress;
      TextView tvGetOffAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGetOffAddress == null) {
        break missingId;
      }

      id = R.id.tvMainLineDriverPhone;
      TextView tvMainLineDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineDriverPhone == null) {
        break missingId;
      }

      id = R.id.tvMainLineNumberPlate;
      TextView tvMainLineNumberPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineNumberPlate == null) {
        break missingId;
      }

      id = R.id.tvMainLineTitle;
      TextView tvMainLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLineTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderPayTips;
      TextView tvOrderPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTips == null) {
        break missingId;
      }

      id = R.id.tvPickUpTime;
      TextView tvPickUpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpTime == null) {
        break missingId;
      }

      id = R.id.tvRefundCommissionMoney;
      TextView tvRefundCommissionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCommissionMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundCommissionTitle;
      TextView tvRefundCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundMoneyTitle;
      TextView tvRefundMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvRefundTitle;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReserveDesc;
      TextView tvReserveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveDesc == null) {
        break missingId;
      }

      id = R.id.tvReserveTravelOperate;
      TextView tvReserveTravelOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTravelOperate == null) {
        break missingId;
      }

      id = R.id.tvSeatReserveContent;
      TextView tvSeatReserveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatReserveContent == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTravelerNum;
      TextView tvTravelerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelerNum == null) {
        break missingId;
      }

      id = R.id.tvUploadEpidemicPrevention;
      TextView tvUploadEpidemicPrevention = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadEpidemicPrevention == null) {
        break missingId;
      }

      id = R.id.viewDriverLine;
      // viewDriverLine and viewSpace need no cast beyond View, so for these two only their
      // presence can fail.
      View viewDriverLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverLine == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all required lookups have succeeded. The cast of rootView is where a
      // root that is not a FrameLayout fails, with a ClassCastException instead of the
      // missing-view error.
      return new NcActivityNetCarReserveResultBinding((FrameLayout) rootView, clBranchLine,
          clMainLine, clRefund, cvBannerView, dyStatusLayout, binding_ilReserveTopBar,
          ivBranchLineCallPhone, ivByCarTips, ivExpandCollapse, ivMainLineCallPhone,
          ivSeatReserveStatus, llAgainReserveTravel, llContactInfo, llReserveDesc, ncBannerView,
          rlEpidemicPrevention, rvCostDetail, rvPassenger, rvReserveSeat, tvBoardAddress,
          tvBranchLineDriverPhone, tvBranchLineNumberPlate, tvBranchLineTitle, tvCancelOrder,
          tvCancelRule, tvContactName, tvContactPhone, tvContactTitle, tvCustomerService,
          tvDepartureTime, tvEndAddress, tvGetOffAddress, tvMainLineDriverPhone,
          tvMainLineNumberPlate, tvMainLineTitle, tvOrderPayTips, tvPickUpTime,
          tvRefundCommissionMoney, tvRefundCommissionTitle, tvRefundMoney, tvRefundMoneyTitle,
          tvRefundTitle, tvRemark, tvReserveDesc, tvReserveTravelOperate, tvSeatReserveContent,
          tvStartAddress, tvTravelerNum, tvUploadEpidemicPrevention, viewDriverLine, viewSpace);
    }
    // id still holds the last value assigned before the break, which is the id that was not found.
    // getResourceName turns it into package:type/entry form, so a lost tvRemark gives a message
    // ending in id/tvRemark.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return honest: callers never receive null or a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
