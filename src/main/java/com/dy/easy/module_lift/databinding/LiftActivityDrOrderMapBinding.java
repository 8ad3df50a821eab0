package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_lift.R;

/**
 * Holds lift_activity_dr_order_map: the driver's order screen, a route map over the order's details, its options
 * (call, message, navigation, tolls, cancel, share, blacklist) and the button for the order's next step.
 */
public final class LiftActivityDrOrderMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView drMapView;

  @NonNull
  public final View drOrderMapView;

  @NonNull
  public final CommonTopTitleBarBinding ilDrOrderTopBar;

  @NonNull
  public final LinearLayout llDrOrderOption;

  @NonNull
  public final TextView tvDrOrderAction;

  @NonNull
  public final TextView tvDrOrderBlack;

  @NonNull
  public final TextView tvDrOrderCall;

  @NonNull
  public final TextView tvDrOrderCancel;

  @NonNull
  public final TextView tvDrOrderEndAddress;

  @NonNull
  public final TextView tvDrOrderMsg;

  @NonNull
  public final TextView tvDrOrderNav;

  @NonNull
  public final TextView tvDrOrderPaInfo;

  @NonNull
  public final TextView tvDrOrderPrice;

  @NonNull
  public final TextView tvDrOrderShare;

  @NonNull
  public final TextView tvDrOrderStartAddress;

  @NonNull
  public final TextView tvDrOrderState;

  @NonNull
  public final TextView tvDrOrderTime;

  @NonNull
  public final TextView tvDrOrderToll;

  private LiftActivityDrOrderMapBinding(@NonNull LinearLayout rootView,
      @NonNull MapView drMapView,
      @NonNull View drOrderMapView,
      @NonNull CommonTopTitleBarBinding ilDrOrderTopBar,
      @NonNull LinearLayout llDrOrderOption,
      @NonNull TextView tvDrOrderAction,
      @NonNull TextView tvDrOrderBlack,
      @NonNull TextView tvDrOrderCall,
      @NonNull TextView tvDrOrderCancel,
      @NonNull TextView tvDrOrderEndAddress,
      @NonNull TextView tvDrOrderMsg,
      @NonNull TextView tvDrOrderNav,
      @NonNull TextView tvDrOrderPaInfo,
      @NonNull TextView tvDrOrderPrice,
      @NonNull TextView tvDrOrderShare,
      @NonNull TextView tvDrOrderStartAddress,
      @NonNull TextView tvDrOrderState,
      @NonNull TextView tvDrOrderTime,
      @NonNull TextView tvDrOrderToll) {
    this.rootView = rootView;
    this.drMapView = drMapView;
    this.drOrderMapView = drOrderMapView;
    this.ilDrOrderTopBar = ilDrOrderTopBar;
    this.llDrOrderOption = llDrOrderOption;
    this.tvDrOrderAction = tvDrOrderAction;
    this.tvDrOrderBlack = tvDrOrderBlack;
    this.tvDrOrderCall = tvDrOrderCall;
    this.tvDrOrderCancel = tvDrOrderCancel;
    this.tvDrOrderEndAddress = tvDrOrderEndAddress;
    this.tvDrOrderMsg = tvDrOrderMsg;
    this.tvDrOrderNav = tvDrOrderNav;
    this.tvDrOrderPaInfo = tvDrOrderPaInfo;
    this.tvDrOrderPrice = tvDrOrderPrice;
    this.tvDrOrderShare = tvDrOrderShare;
    this.tvDrOrderStartAddress = tvDrOrderStartAddress;
    this.tvDrOrderState = tvDrOrderState;
    this.tvDrOrderTime = tvDrOrderTime;
    this.tvDrOrderToll = tvDrOrderToll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftActivityDrOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftActivityDrOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lift_activity_dr_order_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftActivityDrOrderMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drMapView;
      MapView drMapView = ViewBindings.findChildViewById(rootView, id);
      if (drMapView == null) {
        break missingId;
      }

      id = R.id.drOrderMapView;
      View drOrderMapView = ViewBindings.findChildViewById(rootView, id);
      if (drOrderMapView == null) {
        break missingId;
      }

      id = R.id.ilDrOrderTopBar;
      View ilDrOrderTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilDrOrderTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilDrOrderTopBar = CommonTopTitleBarBinding.bind(ilDrOrderTopBar);

      id = R.id.llDrOrderOption;
      LinearLayout llDrOrderOption = ViewBindings.findChildViewById(rootView, id);
      if (llDrOrderOption == null) {
        break missingId;
      }

      id = R.id.tvDrOrderAction;
      TextView tvDrOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderAction == null) {
        break missingId;
      }

      id = R.id.tvDrOrderBlack;
      TextView tvDrOrderBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderBlack == null) {
        break missingId;
      }

      id = R.id.tvDrOrderCall;
      TextView tvDrOrderCall = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderCall == null) {
        break missingId;
      }

      id = R.id.tvDrOrderCancel;
      TextView tvDrOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvDrOrderEndAddress;
      TextView tvDrOrderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderEndAddress == null) {
        break missingId;
      }

      id = R.id.tvDrOrderMsg;
      TextView tvDrOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderMsg == null) {
        break missingId;
      }

      id = R.id.tvDrOrderNav;
      TextView tvDrOrderNav = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderNav == null) {
        break missingId;
      }

      id = R.id.tvDrOrderPaInfo;
      TextView tvDrOrderPaInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderPaInfo == null) {
        break missingId;
      }

      id = R.id.tvDrOrderPrice;
      TextView tvDrOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvDrOrderShare;
      TextView tvDrOrderShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderShare == null) {
        break missingId;
      }

      id = R.id.tvDrOrderStartAddress;
      TextView tvDrOrderStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderStartAddress == null) {
        break missingId;
      }

      id = R.id.tvDrOrderState;
      TextView tvDrOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderState == null) {
        break missingId;
      }

      id = R.id.tvDrOrderTime;
      TextView tvDrOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderTime == null) {
        break missingId;
      }

      id = R.id.tvDrOrderToll;
      TextView tvDrOrderToll = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderToll == null) {
        break missingId;
      }

      return new LiftActivityDrOrderMapBinding((LinearLayout) rootView, drMapView, drOrderMapView, binding_ilDrOrderTopBar, llDrOrderOption, tvDrOrderAction, tvDrOrderBlack, tvDrOrderCall, tvDrOrderCancel, tvDrOrderEndAddress, tvDrOrderMsg, tvDrOrderNav, tvDrOrderPaInfo, tvDrOrderPrice, tvDrOrderShare, tvDrOrderStartAddress, tvDrOrderState, tvDrOrderTime, tvDrOrderToll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
