/*
 * Holds typed references to the views of the pt_activity_join_carpool_order layout so callers need
 * not look each one up by id. Either inflate method loads the layout and hands its root to bind,
 * which finds every required child in a fixed order. Bind wraps the included title bar in its own
 * binding and passes everything to the private constructor. If any lookup comes back null, bind
 * stops at that view and throws an exception naming its id. The layout root must be a
 * RelativeLayout, because bind casts it to that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_carpool.R;
import com.dy.easy.module_carpool.widget.DyNodeProgressView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are created only through bind, directly or via inflate. Every field is final and set
 * once in the constructor, so a binding always refers to the same view objects for its whole life.
 */
public final class PtActivityJoinCarpoolOrderBinding implements ViewBinding {
  /**
   * The same view object given to bind, kept private and exposed through getRoot; it is the only
   * field that bind does not look up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first view bind looks for, so when several views are missing it is the one reported first.
   */
  @NonNull
  public final DyNodeProgressView dyNodeProgressView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * A nested binding rather than a View: the include's views are reached through this object's own
   * fields, and the raw included view is not kept here.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilOrder;

  @NonNull
  public final ImageView ivCarpoolMap;

  /**
   * Its countdown TextViews are held as separate fields below; this binding does not tie them to
   * this container.
   */
  @NonNull
  public final LinearLayout llCarpoolCountdown;

  @NonNull
  public final LinearLayout llCarpoolPrice;

  @NonNull
  public final LinearLayout llContinueGroup;

  @NonNull
  public final LinearLayout llInputJoinCarpool;

  @NonNull
  public final LinearLayout llJoinCarpool;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llPtStartAddress;

  @NonNull
  public final LinearLayout llSelectPassenger;

  @NonNull
  public final LinearLayout llTravelDict;

  /**
   * The two NestedScrollViews have distinct ids and are found independently; neither lookup
   * depends on the other.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final NestedScrollView nsvCarpoolRecommend;

  @NonNull
  public final ClassicsHeader refreshHeader;

  /**
   * Both RecyclerViews are only located here; no adapter or layout manager is set on them by this
   * binding.
   */
  @NonNull
  public final RecyclerView rvJoinPerson;

  @NonNull
  public final RecyclerView rvPtRecommendTravel;

  /**
   * Held alongside refreshHeader as two unrelated fields; any connection between the refresh
   * layout and its header comes from the layout file, not from this class.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCarpoolNumber;

  @NonNull
  public final TextView tvCarpoolServiceRule;

  @NonNull
  public final TextView tvChangeGroupAddressTips;

  @NonNull
  public final TextView tvContinueGroupText;

  /**
   * Day, hour, minute and second are four separate TextViews, each found by its own id; nothing
   * here computes or formats their text.
   */
  @NonNull
  public final TextView tvCountdownDay;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvCountdownText;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvGroupEndAddress;

  @NonNull
  public final TextView tvGroupShare;

  @NonNull
  public final TextView tvGroupStartAddress;

  @NonNull
  public final TextView tvJoinCarpool;

  @NonNull
  public final TextView tvPassengerNumber;

  @NonNull
  public final TextView tvPrepayCarpoolNumber;

  @NonNull
  public final TextView tvPrepayTravelMoney;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtRecommendMoreTravel;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvRecommendText;

  @NonNull
  public final TextView tvTravelDict;

  /**
   * Private, so the only way in is bind, which reaches this call only after every lookup has
   * returned a non-null view. That is what makes the NonNull annotations on the parameters hold.
   */
  private PtActivityJoinCarpoolOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull DyNodeProgressView dyNodeProgressView, @NonNull DyStatusLayout dyStatusLayout,
      @NonNull CommonTopTitleBarBinding ilOrder, @NonNull ImageView ivCarpoolMap,
      @NonNull LinearLayout llCarpoolCountdown, @NonNull LinearLayout llCarpoolPrice,
      @NonNull LinearLayout llContinueGroup, @NonNull LinearLayout llInputJoinCarpool,
      @NonNull LinearLayout llJoinCarpool, @NonNull LinearLayout llPtEndAddress,
      @NonNull LinearLayout llPtStartAddress, @NonNull LinearLayout llSelectPassenger,
      @NonNull LinearLayout llTravelDict, @NonNull NestedScrollView nestedScroll,
      @NonNull NestedScrollView nsvCarpoolRecommend, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvJoinPerson, @NonNull RecyclerView rvPtRecommendTravel,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCarpoolNumber,
      @NonNull TextView tvCarpoolServiceRule, @NonNull TextView tvChangeGroupAddressTips,
      @NonNull TextView tvContinueGroupText, @NonNull TextView tvCountdownDay,
      @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMinute,
      @NonNull TextView tvCountdownSecond, @NonNull TextView tvCountdownText,
      @NonNull TextView tvDepartureTime, @NonNull TextView tvGroupEndAddress,
      @NonNull TextView tvGroupShare, @NonNull TextView tvGroupStartAddress,
      @NonNull TextView tvJoinCarpool, @NonNull TextView tvPassengerNumber,
      @NonNull TextView tvPrepayCarpoolNumber, @NonNull TextView tvPrepayTravelMoney,
      @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtRecommendMoreTravel,
      @NonNull TextView tvPtStartAddress, @NonNull TextView tvRecommendText,
      @NonNull TextView tvTravelDict) {
    // Plain one-to-one copies with no checks; the order of assignment has no effect because no
    // field is read here.
    this.rootView = rootView;
    this.dyNodeProgressView = dyNodeProgressView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilOrder = ilOrder;
    this.ivCarpoolMap = ivCarpoolMap;
    this.llCarpoolCountdown = llCarpoolCountdown;
    this.llCarpoolPrice = llCarpoolPrice;
    this.llContinueGroup = llContinueGroup;
    this.llInputJoinCarpool = llInputJoinCarpool;
    this.llJoinCarpool = llJoinCarpool;
    this.llPtEndAddress = llPtEndAddress;
    this.llPtStartAddress = llPtStartAddress;
    this.llSelectPassenger = llSelectPassenger;
    this.llTravelDict = llTravelDict;
    this.nestedScroll = nestedScroll;
    this.nsvCarpoolRecommend = nsvCarpoolRecommend;
    this.refreshHeader = refreshHeader;
    this.rvJoinPerson = rvJoinPerson;
    this.rvPtRecommendTravel = rvPtRecommendTravel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCarpoolNumber = tvCarpoolNumber;
    this.tvCarpoolServiceRule = tvCarpoolServiceRule;
    this.tvChangeGroupAddressTips = tvChangeGroupAddressTips;
    this.tvContinueGroupText = tvContinueGroupText;
    this.tvCountdownDay = tvCountdownDay;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvCountdownText = tvCountdownText;
    this.tvDepartureTime = tvDepartureTime;
    this.tvGroupEndAddress = tvGroupEndAddress;
    this.tvGroupShare = tvGroupShare;
    this.tvGroupStartAddress = tvGroupStartAddress;
    this.tvJoinCarpool = tvJoinCarpool;
    this.tvPassengerNumber = tvPassengerNumber;
    this.tvPrepayCarpoolNumber = tvPrepayCarpoolNumber;
    this.tvPrepayTravelMoney = tvPrepayTravelMoney;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtRecommendMoreTravel = tvPtRecommendMoreTravel;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvRecommendText = tvRecommendText;
    this.tvTravelDict = tvTravelDict;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrowed from View to RelativeLayout by the covariant override, so callers get the concrete
    // root type without a cast.
    return rootView;
  }

  @NonNull
  public static PtActivityJoinCarpoolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to build LayoutParams from, so the
    // root element's layout_ attributes are not turned into layout params on the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityJoinCarpoolOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. LayoutInflater would otherwise return the
    // parent rather than the layout's root, and bind needs the layout's own root to search and
    // cast.
    View root = inflater.inflate(R.layout.pt_activity_join_carpool_order, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent; with a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so when it throws, the inflated view has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static PtActivityJoinCarpoolOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // of the lookup that failed. The order of the steps decides which missing view is reported;
    // later views are not checked once one fails.
    missingId: {
      id = R.id.dyNodeProgressView;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has this id; it does not throw, so the null check right after it is what detects a
      // missing view.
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
      // Declared as a plain View because the id marks an include, whose content belongs to another
      // layout. Only its presence is checked before it is handed on.
      View ilOrder = ViewBindings.findChildViewById(rootView, id);
      if (ilOrder == null) {
        break missingId;
      }
      // The included view is bound with the title bar's own binding class; the result, not the
      // view, is what gets stored in the ilOrder field.
      CommonTopTitleBarBinding binding_ilOrder = CommonTopTitleBarBinding.bind(ilOrder);

      id = R.id.ivCarpoolMap;
      ImageView ivCarpoolMap = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolMap == null) {
        break missingId;
      }

      id = R.id.llCarpoolCountdown;
      LinearLayout llCarpoolCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolCountdown == null) {
        break missingId;
      }

      id = R.id.llCarpoolPrice;
      LinearLayout llCarpoolPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolPrice == null) {
        break missingId;
      }

      id = R.id.llContinueGroup;
      LinearLayout llContinueGroup = ViewBindings.findChildViewById(rootView, id);
      if (llContinueGroup == null) {
        break missingId;
      }

      id = R.id.llInputJoinCarpool;
      LinearLayout llInputJoinCarpool = ViewBindings.findChildViewById(rootView, id);
      if (llInputJoinCarpool == null) {
        break missingId;
      }

      id = R.id.llJoinCarpool;
      LinearLayout llJoinCarpool = ViewBindings.findChildViewById(rootView, id);
      if (llJoinCarpool == null) {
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

      id = R.id.llSelectPassenger;
      LinearLayout llSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPassenger == null) {
        break missingId;
      }

      id = R.id.llTravelDict;
      LinearLayout llTravelDict = ViewBindings.findChildViewById(rootView, id);
      if (llTravelDict == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.nsvCarpoolRecommend;
      NestedScrollView nsvCarpoolRecommend = ViewBindings.findChildViewById(rootView, id);
      if (nsvCarpoolRecommend == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      // Found by id like any other view. Its type comes from the declared variable, so the view
      // found must really be a ClassicsHeader.
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rvJoinPerson;
      RecyclerView rvJoinPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinPerson == null) {
        break missingId;
      }

      id = R.id.rvPtRecommendTravel;
      RecyclerView rvPtRecommendTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvPtRecommendTravel == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Located after refreshHeader only because of the fixed order of the steps; nothing here
      // depends on finding one before the other.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCarpoolNumber;
      TextView tvCarpoolNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolNumber == null) {
        break missingId;
      }

      id = R.id.tvCarpoolServiceRule;
      TextView tvCarpoolServiceRule = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolServiceRule == null) {
        break missingId;
      }

      id = R.id.tvChangeGroupAddressTips;
      TextView tvChangeGroupAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGroupAddressTips == null) {
        break missingId;
      }

      id = R.id.tvContinueGroupText;
      TextView tvContinueGroupText = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueGroupText == null) {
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

      id = R.id.tvCountdownText;
      TextView tvCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownText == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvGroupEndAddress;
      TextView tvGroupEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupEndAddress == null) {
        break missingId;
      }

      id = R.id.tvGroupShare;
      TextView tvGroupShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupShare == null) {
        break missingId;
      }

      id = R.id.tvGroupStartAddress;
      TextView tvGroupStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStartAddress == null) {
        break missingId;
      }

      // If, for example, every earlier lookup succeeded but this one returned null, id is left as
      // R.id.tvJoinCarpool and the exception names that view, with nothing after it checked.
      id = R.id.tvJoinCarpool;
      TextView tvJoinCarpool = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCarpool == null) {
        break missingId;
      }

      id = R.id.tvPassengerNumber;
      TextView tvPassengerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNumber == null) {
        break missingId;
      }

      id = R.id.tvPrepayCarpoolNumber;
      TextView tvPrepayCarpoolNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayCarpoolNumber == null) {
        break missingId;
      }

      id = R.id.tvPrepayTravelMoney;
      TextView tvPrepayTravelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayTravelMoney == null) {
        break missingId;
      }

      id = R.id.tvPtEndAddress;
      TextView tvPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPtRecommendMoreTravel;
      TextView tvPtRecommendMoreTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvPtRecommendMoreTravel == null) {
        break missingId;
      }

      id = R.id.tvPtStartAddress;
      TextView tvPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvRecommendText;
      TextView tvRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendText == null) {
        break missingId;
      }

      // The last lookup; passing this check means all required views were found, so the return
      // below is reached.
      id = R.id.tvTravelDict;
      TextView tvTravelDict = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDict == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException rather than the missing-view exception.
      return new PtActivityJoinCarpoolOrderBinding((RelativeLayout) rootView,
          dyNodeProgressView, dyStatusLayout, binding_ilOrder, ivCarpoolMap, llCarpoolCountdown,
          llCarpoolPrice, llContinueGroup, llInputJoinCarpool, llJoinCarpool, llPtEndAddress,
          llPtStartAddress, llSelectPassenger, llTravelDict, nestedScroll, nsvCarpoolRecommend,
          refreshHeader, rvJoinPerson, rvPtRecommendTravel, smartRefreshLayout, tvCarpoolNumber,
          tvCarpoolServiceRule, tvChangeGroupAddressTips, tvContinueGroupText, tvCountdownDay,
          tvCountdownHour, tvCountdownMinute, tvCountdownSecond, tvCountdownText, tvDepartureTime,
          tvGroupEndAddress, tvGroupShare, tvGroupStartAddress, tvJoinCarpool, tvPassengerNumber,
          tvPrepayCarpoolNumber, tvPrepayTravelMoney, tvPtEndAddress, tvPtRecommendMoreTravel,
          tvPtStartAddress, tvRecommendText, tvTravelDict);
    }
    // Reached only through a break, since the labeled block otherwise ends in a return.
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message shows the view's name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resolved name. Callers catching by type
    // need that class, not IllegalStateException or a custom type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
