/*
 * Binds the views of the lift_activity_pa_order_map layout to typed final fields, so screen code
 * reads them without calling findViewById. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required id in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws, naming the first id that was missing. The top bar is
 * held as its own nested binding, not as a plain view.
 */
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
 * Holds lift_activity_pa_order_map: the passenger's order screen, a route map over the order's details, its options
 * (call, message, 110, complaint, cancel, share, blacklist) and the button for the passenger's next step.
 */
public final class LiftActivityPaOrderMapBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot returns; bind casts whatever root it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included top-bar layout, built by CommonTopTitleBarBinding.bind from
   * the view found under ilPaOrderTopBar; the bar's own views are reached through it.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilPaOrderTopBar;

  @NonNull
  public final LinearLayout llPaOrderOption;

  @NonNull
  public final MapView paMapView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View paOrderMapView;

  @NonNull
  public final TextView tvPaOrderAction;

  @NonNull
  public final TextView tvPaOrderBlack;

  @NonNull
  public final TextView tvPaOrderCall;

  @NonNull
  public final TextView tvPaOrderCancel;

  @NonNull
  public final TextView tvPaOrderComplaint;

  @NonNull
  public final TextView tvPaOrderDrInfo;

  @NonNull
  public final TextView tvPaOrderEndAddress;

  @NonNull
  public final TextView tvPaOrderMsg;

  @NonNull
  public final TextView tvPaOrderPolice;

  @NonNull
  public final TextView tvPaOrderPrice;

  @NonNull
  public final TextView tvPaOrderShare;

  @NonNull
  public final TextView tvPaOrderStartAddress;

  @NonNull
  public final TextView tvPaOrderState;

  @NonNull
  public final TextView tvPaOrderTime;

  private LiftActivityPaOrderMapBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilPaOrderTopBar,
      @NonNull LinearLayout llPaOrderOption,
      @NonNull MapView paMapView,
      @NonNull View paOrderMapView,
      @NonNull TextView tvPaOrderAction,
      @NonNull TextView tvPaOrderBlack,
      @NonNull TextView tvPaOrderCall,
      @NonNull TextView tvPaOrderCancel,
      @NonNull TextView tvPaOrderComplaint,
      @NonNull TextView tvPaOrderDrInfo,
      @NonNull TextView tvPaOrderEndAddress,
      @NonNull TextView tvPaOrderMsg,
      @NonNull TextView tvPaOrderPolice,
      @NonNull TextView tvPaOrderPrice,
      @NonNull TextView tvPaOrderShare,
      @NonNull TextView tvPaOrderStartAddress,
      @NonNull TextView tvPaOrderState,
      @NonNull TextView tvPaOrderTime) {
    this.rootView = rootView;
    this.ilPaOrderTopBar = ilPaOrderTopBar;
    this.llPaOrderOption = llPaOrderOption;
    this.paMapView = paMapView;
    this.paOrderMapView = paOrderMapView;
    this.tvPaOrderAction = tvPaOrderAction;
    this.tvPaOrderBlack = tvPaOrderBlack;
    this.tvPaOrderCall = tvPaOrderCall;
    this.tvPaOrderCancel = tvPaOrderCancel;
    this.tvPaOrderComplaint = tvPaOrderComplaint;
    this.tvPaOrderDrInfo = tvPaOrderDrInfo;
    this.tvPaOrderEndAddress = tvPaOrderEndAddress;
    this.tvPaOrderMsg = tvPaOrderMsg;
    this.tvPaOrderPolice = tvPaOrderPolice;
    this.tvPaOrderPrice = tvPaOrderPrice;
    this.tvPaOrderShare = tvPaOrderShare;
    this.tvPaOrderStartAddress = tvPaOrderStartAddress;
    this.tvPaOrderState = tvPaOrderState;
    this.tvPaOrderTime = tvPaOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftActivityPaOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftActivityPaOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root afterwards, so bind receives the same
    // root either way; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.lift_activity_pa_order_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftActivityPaOrderMapBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails, it still holds the id the error message
    // must name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw below with id unchanged.
    missingId: {
      id = R.id.ilPaOrderTopBar;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id.
      View ilPaOrderTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPaOrderTopBar == null) {
        break missingId;
      }
      // The included bar is bound at once, before later lookups, so its binding is ready to pass
      // to the constructor.
      CommonTopTitleBarBinding binding_ilPaOrderTopBar = CommonTopTitleBarBinding.bind(ilPaOrderTopBar);

      id = R.id.llPaOrderOption;
      LinearLayout llPaOrderOption = ViewBindings.findChildViewById(rootView, id);
      if (llPaOrderOption == null) {
        break missingId;
      }

      id = R.id.paMapView;
      MapView paMapView = ViewBindings.findChildViewById(rootView, id);
      if (paMapView == null) {
        break missingId;
      }

      id = R.id.paOrderMapView;
      View paOrderMapView = ViewBindings.findChildViewById(rootView, id);
      if (paOrderMapView == null) {
        break missingId;
      }

      id = R.id.tvPaOrderAction;
      TextView tvPaOrderAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderAction == null) {
        break missingId;
      }

      id = R.id.tvPaOrderBlack;
      TextView tvPaOrderBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderBlack == null) {
        break missingId;
      }

      id = R.id.tvPaOrderCall;
      TextView tvPaOrderCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderCall == null) {
        break missingId;
      }

      id = R.id.tvPaOrderCancel;
      TextView tvPaOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvPaOrderComplaint;
      TextView tvPaOrderComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderComplaint == null) {
        break missingId;
      }

      id = R.id.tvPaOrderDrInfo;
      TextView tvPaOrderDrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderDrInfo == null) {
        break missingId;
      }

      id = R.id.tvPaOrderEndAddress;
      TextView tvPaOrderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPaOrderMsg;
      TextView tvPaOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderMsg == null) {
        break missingId;
      }

      id = R.id.tvPaOrderPolice;
      TextView tvPaOrderPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderPolice == null) {
        break missingId;
      }

      id = R.id.tvPaOrderPrice;
      TextView tvPaOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPaOrderShare;
      TextView tvPaOrderShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderShare == null) {
        break missingId;
      }

      id = R.id.tvPaOrderStartAddress;
      TextView tvPaOrderStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderStartAddress == null) {
        break missingId;
      }

      id = R.id.tvPaOrderState;
      TextView tvPaOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderState == null) {
        break missingId;
      }

      id = R.id.tvPaOrderTime;
      TextView tvPaOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderTime == null) {
        break missingId;
      }

      // Reached only if all eighteen lookups succeeded; a root that is not a LinearLayout fails
      // here with a ClassCastException rather than the missing-id error.
      return new LiftActivityPaOrderMapBinding((LinearLayout) rootView, binding_ilPaOrderTopBar, llPaOrderOption, paMapView, paOrderMapView, tvPaOrderAction, tvPaOrderBlack, tvPaOrderCall, tvPaOrderCancel, tvPaOrderComplaint, tvPaOrderDrInfo, tvPaOrderEndAddress, tvPaOrderMsg, tvPaOrderPolice, tvPaOrderPrice, tvPaOrderShare, tvPaOrderStartAddress, tvPaOrderState, tvPaOrderTime);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if both tvPaOrderCall and
    // tvPaOrderTime are absent, the message ends with the entry tvPaOrderCall, because that check
    // comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
