/*
 * Holds typed references to the views of the carpool order detail screen, so callers use fields
 * instead of repeated findViewById calls. Each inflate overload builds the view tree from the
 * layout resource and passes its root to bind. bind looks up every required child by ID in a fixed
 * order and builds the instance only when all are found. If any lookup fails, it throws with the
 * resource name of the first missing ID. The included title bar is wrapped in its own binding, and
 * the root is reachable through getRoot.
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

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_carpool.R;
import com.dy.easy.module_carpool.widget.DyNodeProgressView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Fields are final and set once by the private constructor, so a binding reflects the view tree it
 * was bound to and never changes to point at other views.
 */
public final class PtActivityCarpoolOrderDetailBinding implements ViewBinding {
  /**
   * Private unlike the other fields and exposed only through getRoot; it is the same object passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager carpoolBannerView;

  @NonNull
  public final CardView cvBannerView;

  @NonNull
  public final DyNodeProgressView dyNodeProgressView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * A nested binding rather than a View, so the title bar's own children are reached through this
   * object, such as ilOrder's fields, and not through this class.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilOrder;

  @NonNull
  public final ImageView ivCallDriver;

  @NonNull
  public final ImageView ivCancelCarpoolTravel;

  @NonNull
  public final ImageView ivCarpoolMessage;

  @NonNull
  public final ImageView ivCarpoolMessageCenter;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivDriverCarImage;

  @NonNull
  public final ImageView ivInviteAnim;

  @NonNull
  public final LinearLayout llCarpoolChat;

  @NonNull
  public final LinearLayout llCarpoolStateTip;

  @NonNull
  public final LinearLayout llCountdownTime;

  @NonNull
  public final LinearLayout llJoinPerson;

  @NonNull
  public final LinearLayout llPayCarpoolTravel;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llPtStartAddress;

  @NonNull
  public final LinearLayout llRideGold;

  /**
   * Typed as RelativeLayout even though its name starts with ll like the LinearLayout fields, so
   * callers must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llUploadEpidemic;

  /**
   * A header widget from the SmartRefresh library, bound as an ordinary child of the root; it is
   * looked up by ID like every other field.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RelativeLayout rlDriverInfo;

  @NonNull
  public final RecyclerView rvCarpoolPassenger;

  @NonNull
  public final RecyclerView rvJoinPerson;

  /**
   * The pull-to-refresh container from the same library as refreshHeader; both are separate
   * fields, so callers configure the layout and its header through different references.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAssignDriverTips;

  @NonNull
  public final TextView tvCarSeatNumber;

  @NonNull
  public final TextView tvCarpoolRefundTips;

  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvDriverCarInfo;

  @NonNull
  public final TextView tvDriverNameAndPlate;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvOrderStateText;

  @NonNull
  public final TextView tvOrderTipText;

  @NonNull
  public final TextView tvPayTravel;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvTravelCarpoolNumber;

  @NonNull
  public final TextView tvTravelContacts;

  @NonNull
  public final TextView tvTravelInvite;

  @NonNull
  public final TextView tvTravelInviteTips;

  @NonNull
  public final TextView tvTravelNumber;

  @NonNull
  public final TextView tvTravelNumberMoney;

  @NonNull
  public final TextView tvTravelRemark;

  @NonNull
  public final TextView tvTravelRideGold;

  @NonNull
  public final TextView tvTravelSeatPrice;

  @NonNull
  public final TextView tvTravelTotalPrice;

  @NonNull
  public final TextView tvUploadEpidemicPrevention;

  /**
   * Typed only as View, so just View-level operations such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View viewDriverShadowBg;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null. The parameter order must match the argument order in bind's return
   * statement exactly; because many parameters share a type, swapping two TextViews would still
   * compile but would bind the wrong views.
   */
  private PtActivityCarpoolOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager carpoolBannerView, @NonNull CardView cvBannerView,
      @NonNull DyNodeProgressView dyNodeProgressView, @NonNull DyStatusLayout dyStatusLayout,
      @NonNull CommonTopTitleBarBinding ilOrder, @NonNull ImageView ivCallDriver,
      @NonNull ImageView ivCancelCarpoolTravel, @NonNull ImageView ivCarpoolMessage,
      @NonNull ImageView ivCarpoolMessageCenter, @NonNull ImageView ivCustomerService,
      @NonNull ImageView ivDriverCarImage, @NonNull ImageView ivInviteAnim,
      @NonNull LinearLayout llCarpoolChat, @NonNull LinearLayout llCarpoolStateTip,
      @NonNull LinearLayout llCountdownTime, @NonNull LinearLayout llJoinPerson,
      @NonNull LinearLayout llPayCarpoolTravel, @NonNull LinearLayout llPtEndAddress,
      @NonNull LinearLayout llPtStartAddress, @NonNull LinearLayout llRideGold,
      @NonNull RelativeLayout llUploadEpidemic, @NonNull ClassicsHeader refreshHeader,
      @NonNull RelativeLayout rlDriverInfo, @NonNull RecyclerView rvCarpoolPassenger,
      @NonNull RecyclerView rvJoinPerson, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAssignDriverTips, @NonNull TextView tvCarSeatNumber,
      @NonNull TextView tvCarpoolRefundTips, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMinute,
      @NonNull TextView tvCountdownSecond, @NonNull TextView tvDepartureTime,
      @NonNull TextView tvDriverCarInfo, @NonNull TextView tvDriverNameAndPlate,
      @NonNull TextView tvNavigation, @NonNull TextView tvOrderStateText,
      @NonNull TextView tvOrderTipText, @NonNull TextView tvPayTravel,
      @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtStartAddress,
      @NonNull TextView tvTravelCarpoolNumber, @NonNull TextView tvTravelContacts,
      @NonNull TextView tvTravelInvite, @NonNull TextView tvTravelInviteTips,
      @NonNull TextView tvTravelNumber, @NonNull TextView tvTravelNumberMoney,
      @NonNull TextView tvTravelRemark, @NonNull TextView tvTravelRideGold,
      @NonNull TextView tvTravelSeatPrice, @NonNull TextView tvTravelTotalPrice,
      @NonNull TextView tvUploadEpidemicPrevention, @NonNull View viewDriverShadowBg) {
    // Plain field assignments with no checks, relying on bind to have already rejected any null
    // view.
    this.rootView = rootView;
    this.carpoolBannerView = carpoolBannerView;
    this.cvBannerView = cvBannerView;
    this.dyNodeProgressView = dyNodeProgressView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilOrder = ilOrder;
    this.ivCallDriver = ivCallDriver;
    this.ivCancelCarpoolTravel = ivCancelCarpoolTravel;
    this.ivCarpoolMessage = ivCarpoolMessage;
    this.ivCarpoolMessageCenter = ivCarpoolMessageCenter;
    this.ivCustomerService = ivCustomerService;
    this.ivDriverCarImage = ivDriverCarImage;
    this.ivInviteAnim = ivInviteAnim;
    this.llCarpoolChat = llCarpoolChat;
    this.llCarpoolStateTip = llCarpoolStateTip;
    this.llCountdownTime = llCountdownTime;
    this.llJoinPerson = llJoinPerson;
    this.llPayCarpoolTravel = llPayCarpoolTravel;
    this.llPtEndAddress = llPtEndAddress;
    this.llPtStartAddress = llPtStartAddress;
    this.llRideGold = llRideGold;
    this.llUploadEpidemic = llUploadEpidemic;
    this.refreshHeader = refreshHeader;
    this.rlDriverInfo = rlDriverInfo;
    this.rvCarpoolPassenger = rvCarpoolPassenger;
    this.rvJoinPerson = rvJoinPerson;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAssignDriverTips = tvAssignDriverTips;
    this.tvCarSeatNumber = tvCarSeatNumber;
    this.tvCarpoolRefundTips = tvCarpoolRefundTips;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvDepartureTime = tvDepartureTime;
    this.tvDriverCarInfo = tvDriverCarInfo;
    this.tvDriverNameAndPlate = tvDriverNameAndPlate;
    this.tvNavigation = tvNavigation;
    this.tvOrderStateText = tvOrderStateText;
    this.tvOrderTipText = tvOrderTipText;
    this.tvPayTravel = tvPayTravel;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvTravelCarpoolNumber = tvTravelCarpoolNumber;
    this.tvTravelContacts = tvTravelContacts;
    this.tvTravelInvite = tvTravelInvite;
    this.tvTravelInviteTips = tvTravelInviteTips;
    this.tvTravelNumber = tvTravelNumber;
    this.tvTravelNumberMoney = tvTravelNumberMoney;
    this.tvTravelRemark = tvTravelRemark;
    this.tvTravelRideGold = tvTravelRideGold;
    this.tvTravelSeatPrice = tvTravelSeatPrice;
    this.tvTravelTotalPrice = tvTravelTotalPrice;
    this.tvUploadEpidemicPrevention = tvUploadEpidemicPrevention;
    this.viewDriverShadowBg = viewDriverShadowBg;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, whether it was inflated here or handed in by the caller.
    return rootView;
  }

  /**
   * Suits a screen that sets the root as its content view itself, because nothing is attached and
   * no parent is supplied.
   */
  @NonNull
  public static PtActivityCarpoolOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so layout_
    // attributes on the root element are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the attach step
   * calls addView on it directly.
   */
  @NonNull
  public static PtActivityCarpoolOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, and attaches manually below. The
    // parent is still passed so the root's layout_ attributes are resolved against it.
    View root = inflater.inflate(R.layout.pt_activity_carpool_order_detail, parent, false);
    // Attaching happens before bind, so if bind later throws for a missing view, the root stays
    // added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works the same way whether or not the root was attached, since lookups start from
    // the root itself and not from the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a RelativeLayout. Any view with all
   * the required IDs among its descendants passes the lookups, but the final cast to
   * RelativeLayout throws ClassCastException if the root is another type.
   */
  @NonNull
  public static PtActivityCarpoolOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before each lookup, so after a break it still
    // holds the ID that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and control falls through
    // to the exception. Lookups run in field order, so only the first missing ID is reported. For
    // example, if both tvCountdownDay and tvNavigation are absent, the message names
    // tvCountdownDay.
    missingId: {
      id = R.id.carpoolBannerView;
      // findChildViewById searches the descendants of rootView and returns the result cast to the
      // declared type. A view with the right ID but an incompatible class fails with
      // ClassCastException here, not with the missing-view exception.
      BannerViewPager carpoolBannerView = ViewBindings.findChildViewById(rootView, id);
      if (carpoolBannerView == null) {
        break missingId;
      }

      id = R.id.cvBannerView;
      CardView cvBannerView = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerView == null) {
        break missingId;
      }

      id = R.id.dyNodeProgressView;
      DyNodeProgressView dyNodeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (dyNodeProgressView == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilOrder;
      // Looked up as a plain View because the included layout's root type is left to the nested
      // binding, which receives it on the next step.
      View ilOrder = ViewBindings.findChildViewById(rootView, id);
      if (ilOrder == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never sees a null view. Its result is
      // what the ilOrder field holds, not the raw View.
      CommonTopTitleBarBinding binding_ilOrder = CommonTopTitleBarBinding.bind(ilOrder);

      id = R.id.ivCallDriver;
      ImageView ivCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivCallDriver == null) {
        break missingId;
      }

      id = R.id.ivCancelCarpoolTravel;
      ImageView ivCancelCarpoolTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCarpoolTravel == null) {
        break missingId;
      }

      id = R.id.ivCarpoolMessage;
      ImageView ivCarpoolMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolMessage == null) {
        break missingId;
      }

      id = R.id.ivCarpoolMessageCenter;
      ImageView ivCarpoolMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolMessageCenter == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivDriverCarImage;
      ImageView ivDriverCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarImage == null) {
        break missingId;
      }

      id = R.id.ivInviteAnim;
      ImageView ivInviteAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteAnim == null) {
        break missingId;
      }

      id = R.id.llCarpoolChat;
      LinearLayout llCarpoolChat = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolChat == null) {
        break missingId;
      }

      id = R.id.llCarpoolStateTip;
      LinearLayout llCarpoolStateTip = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolStateTip == null) {
        break missingId;
      }

      id = R.id.llCountdownTime;
      LinearLayout llCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownTime == null) {
        break missingId;
      }

      id = R.id.llJoinPerson;
      LinearLayout llJoinPerson = ViewBindings.findChildViewById(rootView, id);
      if (llJoinPerson == null) {
        break missingId;
      }

      id = R.id.llPayCarpoolTravel;
      LinearLayout llPayCarpoolTravel = ViewBindings.findChildViewById(rootView, id);
      if (llPayCarpoolTravel == null) {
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

      id = R.id.llRideGold;
      LinearLayout llRideGold = ViewBindings.findChildViewById(rootView, id);
      if (llRideGold == null) {
        break missingId;
      }

      id = R.id.llUploadEpidemic;
      // The declared type here is RelativeLayout, so the view with this ID in the layout must be
      // one; the ll prefix has no effect on the cast.
      RelativeLayout llUploadEpidemic = ViewBindings.findChildViewById(rootView, id);
      if (llUploadEpidemic == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // The header is found by its own ID among the root's descendants, like every other field,
      // whatever parent it sits under.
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

      id = R.id.rvJoinPerson;
      RecyclerView rvJoinPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinPerson == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Found after refreshHeader and rlDriverInfo in lookup order. This order decides which ID is
      // reported first when several are missing, not which view contains which.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAssignDriverTips;
      TextView tvAssignDriverTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignDriverTips == null) {
        break missingId;
      }

      id = R.id.tvCarSeatNumber;
      TextView tvCarSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeatNumber == null) {
        break missingId;
      }

      id = R.id.tvCarpoolRefundTips;
      TextView tvCarpoolRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolRefundTips == null) {
        break missingId;
      }

      id = R.id.tvCountdownDay;
      TextView tvCountdownDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDay == null) {
        break missingId;
      }

      id = R.id.tvCountdownHour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvCountdownMinute;
      TextView tvCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvCountdownSecond;
      TextView tvCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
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

      id = R.id.tvNavigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tvOrderStateText;
      TextView tvOrderStateText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateText == null) {
        break missingId;
      }

      id = R.id.tvOrderTipText;
      TextView tvOrderTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTipText == null) {
        break missingId;
      }

      id = R.id.tvPayTravel;
      TextView tvPayTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTravel == null) {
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

      id = R.id.tvTravelCarpoolNumber;
      TextView tvTravelCarpoolNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCarpoolNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelContacts;
      TextView tvTravelContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelContacts == null) {
        break missingId;
      }

      id = R.id.tvTravelInvite;
      TextView tvTravelInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelInvite == null) {
        break missingId;
      }

      id = R.id.tvTravelInviteTips;
      TextView tvTravelInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelInviteTips == null) {
        break missingId;
      }

      id = R.id.tvTravelNumber;
      TextView tvTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelNumberMoney;
      TextView tvTravelNumberMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNumberMoney == null) {
        break missingId;
      }

      id = R.id.tvTravelRemark;
      TextView tvTravelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRemark == null) {
        break missingId;
      }

      id = R.id.tvTravelRideGold;
      TextView tvTravelRideGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRideGold == null) {
        break missingId;
      }

      id = R.id.tvTravelSeatPrice;
      TextView tvTravelSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelSeatPrice == null) {
        break missingId;
      }

      id = R.id.tvTravelTotalPrice;
      TextView tvTravelTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUploadEpidemicPrevention;
      // Non-null TextView lookups follow the same pattern, and the order of the remaining blocks
      // only matters for which missing ID gets reported.
      TextView tvUploadEpidemicPrevention = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadEpidemicPrevention == null) {
        break missingId;
      }

      id = R.id.viewDriverShadowBg;
      // Last required lookup; its declared type is View, so any view class with this ID satisfies
      // it.
      View viewDriverShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDriverShadowBg == null) {
        break missingId;
      }

      // Reached only when every lookup in the block returned non-null, so each constructor
      // argument is a real view. The cast is the only type check on the root itself and fails with
      // ClassCastException for a root that is not a RelativeLayout.
      return new PtActivityCarpoolOrderDetailBinding((RelativeLayout) rootView, carpoolBannerView,
          cvBannerView, dyNodeProgressView, dyStatusLayout, binding_ilOrder, ivCallDriver,
          ivCancelCarpoolTravel, ivCarpoolMessage, ivCarpoolMessageCenter, ivCustomerService,
          ivDriverCarImage, ivInviteAnim, llCarpoolChat, llCarpoolStateTip, llCountdownTime,
          llJoinPerson, llPayCarpoolTravel, llPtEndAddress, llPtStartAddress, llRideGold,
          llUploadEpidemic, refreshHeader, rlDriverInfo, rvCarpoolPassenger, rvJoinPerson,
          smartRefreshLayout, tvAssignDriverTips, tvCarSeatNumber, tvCarpoolRefundTips,
          tvCountdownDay, tvCountdownHour, tvCountdownMinute, tvCountdownSecond, tvDepartureTime,
          tvDriverCarInfo, tvDriverNameAndPlate, tvNavigation, tvOrderStateText, tvOrderTipText,
          tvPayTravel, tvPtEndAddress, tvPtStartAddress, tvTravelCarpoolNumber, tvTravelContacts,
          tvTravelInvite, tvTravelInviteTips, tvTravelNumber, tvTravelNumberMoney, tvTravelRemark,
          tvTravelRideGold, tvTravelSeatPrice, tvTravelTotalPrice, tvUploadEpidemicPrevention,
          viewDriverShadowBg);
    }
    // Converts the numeric ID left in id into its resource name, in the form package:type/entry.
    // For a missing tvNavigation, the message ends with :id/tvNavigation. The lookup uses the
    // root's Resources, so the ID must exist in the resources the root was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull contract, and callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
