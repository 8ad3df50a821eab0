/*
 * Binds the views of the reserve-order layout to typed, non-null fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required view by id in a fixed order and builds the object only when
 * all are found; otherwise it throws, naming the first missing id. The top bar is an included
 * layout, so it is exposed as its own nested binding rather than as a plain view. Instances hold
 * the views and keep no other state.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_nc.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance and every field
 * comes from a lookup that succeeded.
 */
public final class NcActivityNetCarReserveOrderBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; a root of another type makes bind throw
   * ClassCastException, but only after all the ids below have been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPassenger;

  @NonNull
  public final ConstraintLayout clSelectedSeat;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Bound as found; this class attaches no listener, filter or text to it, nor to any other view.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * Not a view but the binding of the included top bar, built by CommonTopTitleBarBinding.bind
   * from the view found under ilReserveTopBar; the bar's own views are reached through it.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilReserveTopBar;

  @NonNull
  public final ImageView ivSelectGoldRide;

  @NonNull
  public final LinearLayout llCarParking;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final LinearLayout llEndAddress;

  @NonNull
  public final LinearLayout llGoldRide;

  @NonNull
  public final LinearLayout llReserveAddress;

  @NonNull
  public final LinearLayout llReserveRemark;

  @NonNull
  public final LinearLayout llStartAddress;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The three RecyclerViews are bound without an adapter or layout manager, and nothing in this
   * class sets either.
   */
  @NonNull
  public final RecyclerView rvSelectedPassenger;

  @NonNull
  public final RecyclerView rvSelectedSeat;

  @NonNull
  public final RecyclerView rvShiftSeat;

  @NonNull
  public final TextView tvAddPassenger;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvEditContact;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvEndDistanceAndFee;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvGoldRideIntro;

  @NonNull
  public final TextView tvLineParkingName;

  @NonNull
  public final TextView tvNavCarParking;

  @NonNull
  public final TextView tvPassengerNotice;

  @NonNull
  public final TextView tvRemarkNum;

  @NonNull
  public final TextView tvReserveOrder;

  @NonNull
  public final TextView tvReserveSeatInstr;

  @NonNull
  public final TextView tvReserveSeatPrice;

  @NonNull
  public final TextView tvReserveSetOffTime;

  @NonNull
  public final TextView tvRideGoldRule;

  @NonNull
  public final TextView tvSelectContact;

  @NonNull
  public final TextView tvSelectPassenger;

  @NonNull
  public final TextView tvSetChildSeat;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartDistanceAndFee;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * Only stores its arguments, since all checks have already run in bind. Many parameters share a
   * type, so the order here and in the call from bind must stay identical; a swap would still
   * compile and silently cross two views.
   */
  private NcActivityNetCarReserveOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPassenger, @NonNull ConstraintLayout clSelectedSeat,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull EditText etRemark,
      @NonNull CommonTopTitleBarBinding ilReserveTopBar, @NonNull ImageView ivSelectGoldRide,
      @NonNull LinearLayout llCarParking, @NonNull LinearLayout llContactInfo,
      @NonNull LinearLayout llEndAddress, @NonNull LinearLayout llGoldRide,
      @NonNull LinearLayout llReserveAddress, @NonNull LinearLayout llReserveRemark,
      @NonNull LinearLayout llStartAddress, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvSelectedPassenger, @NonNull RecyclerView rvSelectedSeat,
      @NonNull RecyclerView rvShiftSeat, @NonNull TextView tvAddPassenger, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvEditContact, @NonNull TextView tvEndAddress,
      @NonNull TextView tvEndDistanceAndFee, @NonNull TextView tvEndPoint, @NonNull TextView tvGoldRideIntro,
      @NonNull TextView tvLineParkingName, @NonNull TextView tvNavCarParking,
      @NonNull TextView tvPassengerNotice, @NonNull TextView tvRemarkNum, @NonNull TextView tvReserveOrder,
      @NonNull TextView tvReserveSeatInstr, @NonNull TextView tvReserveSeatPrice,
      @NonNull TextView tvReserveSetOffTime, @NonNull TextView tvRideGoldRule,
      @NonNull TextView tvSelectContact, @NonNull TextView tvSelectPassenger,
      @NonNull TextView tvSetChildSeat, @NonNull TextView tvStartAddress,
      @NonNull TextView tvStartDistanceAndFee, @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.clPassenger = clPassenger;
    this.clSelectedSeat = clSelectedSeat;
    this.dyStatusLayout = dyStatusLayout;
    this.etRemark = etRemark;
    this.ilReserveTopBar = ilReserveTopBar;
    this.ivSelectGoldRide = ivSelectGoldRide;
    this.llCarParking = llCarParking;
    this.llContactInfo = llContactInfo;
    this.llEndAddress = llEndAddress;
    this.llGoldRide = llGoldRide;
    this.llReserveAddress = llReserveAddress;
    this.llReserveRemark = llReserveRemark;
    this.llStartAddress = llStartAddress;
    this.nestedScroll = nestedScroll;
    this.rvSelectedPassenger = rvSelectedPassenger;
    this.rvSelectedSeat = rvSelectedSeat;
    this.rvShiftSeat = rvShiftSeat;
    this.tvAddPassenger = tvAddPassenger;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvEditContact = tvEditContact;
    this.tvEndAddress = tvEndAddress;
    this.tvEndDistanceAndFee = tvEndDistanceAndFee;
    this.tvEndPoint = tvEndPoint;
    this.tvGoldRideIntro = tvGoldRideIntro;
    this.tvLineParkingName = tvLineParkingName;
    this.tvNavCarParking = tvNavCarParking;
    this.tvPassengerNotice = tvPassengerNotice;
    this.tvRemarkNum = tvRemarkNum;
    this.tvReserveOrder = tvReserveOrder;
    this.tvReserveSeatInstr = tvReserveSeatInstr;
    this.tvReserveSeatPrice = tvReserveSeatPrice;
    this.tvReserveSetOffTime = tvReserveSetOffTime;
    this.tvRideGoldRule = tvRideGoldRule;
    this.tvSelectContact = tvSelectContact;
    this.tvSelectPassenger = tvSelectPassenger;
    this.tvSetChildSeat = tvSetChildSeat;
    this.tvStartAddress = tvStartAddress;
    this.tvStartDistanceAndFee = tvStartDistanceAndFee;
    this.tvStartPoint = tvStartPoint;
  }

  /**
   * Returns the view given to bind, typed as LinearLayout, not a fresh lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns none of the root's layout_ attributes into LayoutParams,
   * and nothing is attached.
   */
  @NonNull
  public static NcActivityNetCarReserveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityNetCarReserveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always false here: with true, the inflater would return the parent rather than the new
    // layout root, and bind would then search the wrong view. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.nc_activity_net_car_reserve_order, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so if an id is missing, the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static NcActivityNetCarReserveOrderBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and only the return
    // at its end leaves the method normally.
    missingId: {
      id = R.id.clPassenger;
      // findChildViewById looks through the root's descendants, not the root itself, and yields
      // null when no view has the id.
      ConstraintLayout clPassenger = ViewBindings.findChildViewById(rootView, id);
      if (clPassenger == null) {
        break missingId;
      }

      // Lookups go in the same alphabetical order as the fields; when several views are missing,
      // the message names the first of them in this order.
      id = R.id.clSelectedSeat;
      ConstraintLayout clSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (clSelectedSeat == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ilReserveTopBar;
      // Fetched as a plain View because only its presence matters here; typed access comes from
      // the nested binding made next.
      View ilReserveTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilReserveTopBar == null) {
        break missingId;
      }
      // If the included bar lacks one of its own required views, this call throws its own
      // exception before any later id here is checked.
      CommonTopTitleBarBinding binding_ilReserveTopBar = CommonTopTitleBarBinding.bind(ilReserveTopBar);

      id = R.id.ivSelectGoldRide;
      ImageView ivSelectGoldRide = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectGoldRide == null) {
        break missingId;
      }

      id = R.id.llCarParking;
      LinearLayout llCarParking = ViewBindings.findChildViewById(rootView, id);
      if (llCarParking == null) {
        break missingId;
      }

      id = R.id.llContactInfo;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.llEndAddress;
      LinearLayout llEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEndAddress == null) {
        break missingId;
      }

      id = R.id.llGoldRide;
      LinearLayout llGoldRide = ViewBindings.findChildViewById(rootView, id);
      if (llGoldRide == null) {
        break missingId;
      }

      id = R.id.llReserveAddress;
      LinearLayout llReserveAddress = ViewBindings.findChildViewById(rootView, id);
      if (llReserveAddress == null) {
        break missingId;
      }

      id = R.id.llReserveRemark;
      LinearLayout llReserveRemark = ViewBindings.findChildViewById(rootView, id);
      if (llReserveRemark == null) {
        break missingId;
      }

      id = R.id.llStartAddress;
      LinearLayout llStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llStartAddress == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvSelectedPassenger;
      RecyclerView rvSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPassenger == null) {
        break missingId;
      }

      id = R.id.rvSelectedSeat;
      RecyclerView rvSelectedSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedSeat == null) {
        break missingId;
      }

      id = R.id.rvShiftSeat;
      RecyclerView rvShiftSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvShiftSeat == null) {
        break missingId;
      }

      // Every remaining lookup is a TextView; a view with a matching id but another class fails
      // with ClassCastException at the assignment, not with the missing-id message.
      id = R.id.tvAddPassenger;
      TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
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

      id = R.id.tvEditContact;
      TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvEndDistanceAndFee;
      TextView tvEndDistanceAndFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDistanceAndFee == null) {
        break missingId;
      }

      id = R.id.tvEndPoint;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tvGoldRideIntro;
      TextView tvGoldRideIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRideIntro == null) {
        break missingId;
      }

      id = R.id.tvLineParkingName;
      TextView tvLineParkingName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineParkingName == null) {
        break missingId;
      }

      id = R.id.tvNavCarParking;
      TextView tvNavCarParking = ViewBindings.findChildViewById(rootView, id);
      if (tvNavCarParking == null) {
        break missingId;
      }

      id = R.id.tvPassengerNotice;
      TextView tvPassengerNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNotice == null) {
        break missingId;
      }

      id = R.id.tvRemarkNum;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      id = R.id.tvReserveOrder;
      TextView tvReserveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveOrder == null) {
        break missingId;
      }

      id = R.id.tvReserveSeatInstr;
      TextView tvReserveSeatInstr = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveSeatInstr == null) {
        break missingId;
      }

      id = R.id.tvReserveSeatPrice;
      TextView tvReserveSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveSeatPrice == null) {
        break missingId;
      }

      id = R.id.tvReserveSetOffTime;
      TextView tvReserveSetOffTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveSetOffTime == null) {
        break missingId;
      }

      id = R.id.tvRideGoldRule;
      TextView tvRideGoldRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRideGoldRule == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      id = R.id.tvSelectPassenger;
      TextView tvSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPassenger == null) {
        break missingId;
      }

      id = R.id.tvSetChildSeat;
      TextView tvSetChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSetChildSeat == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvStartDistanceAndFee;
      TextView tvStartDistanceAndFee = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDistanceAndFee == null) {
        break missingId;
      }

      // Last lookup: if only tvStartPoint is missing, id still holds R.id.tvStartPoint when
      // control reaches the error path.
      id = R.id.tvStartPoint;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast is the one unchecked step left, and
      // the arguments follow the constructor's parameter order.
      return new NcActivityNetCarReserveOrderBinding((LinearLayout) rootView, clPassenger, clSelectedSeat,
      dyStatusLayout, etRemark, binding_ilReserveTopBar, ivSelectGoldRide, llCarParking, llContactInfo,
      llEndAddress, llGoldRide, llReserveAddress, llReserveRemark, llStartAddress, nestedScroll,
      rvSelectedPassenger, rvSelectedSeat, rvShiftSeat, tvAddPassenger, tvContactName, tvContactPhone,
      tvEditContact, tvEndAddress, tvEndDistanceAndFee, tvEndPoint, tvGoldRideIntro, tvLineParkingName,
      tvNavCarParking, tvPassengerNotice, tvRemarkNum, tvReserveOrder, tvReserveSeatInstr,
      tvReserveSeatPrice, tvReserveSetOffTime, tvRideGoldRule, tvSelectContact, tvSelectPassenger,
      tvSetChildSeat, tvStartAddress, tvStartDistanceAndFee, tvStartPoint);
    }
    // getResourceName yields the full name in package:id/name form; a failed tvRemarkNum lookup,
    // for example, gives a name ending in id/tvRemarkNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that lost a view fails here at bind time
    // instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

