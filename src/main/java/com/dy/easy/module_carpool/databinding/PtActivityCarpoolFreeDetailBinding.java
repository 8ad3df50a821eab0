/*
 * Gives typed access to the views of the pt_activity_carpool_free_detail layout, so callers use
 * fields instead of repeated ID lookups. Both inflate overloads end in bind. bind looks up each
 * required child by ID, wraps the included top bar in its own binding, and only then calls the
 * private constructor. No instance can be built if the layout's root is not a LinearLayout or if
 * any of the eight required children is absent; bind throws in those cases.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_carpool.R;

public final class PtActivityCarpoolFreeDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView feeDetailWeb;

  /**
   * This is a binding for the included top bar layout, not a raw view, so the bar's own children
   * are reached through this object's fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilFreeTopBar;

  @NonNull
  public final TextView tvCarpoolSeatMoney;

  @NonNull
  public final TextView tvGroupNumber;

  @NonNull
  public final TextView tvRepayMoney;

  @NonNull
  public final TextView tvRideGoldMoney;

  @NonNull
  public final TextView tvTravelFreeTitle;

  @NonNull
  public final View viewFreeDetail;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private PtActivityCarpoolFreeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView feeDetailWeb, @NonNull CommonTopTitleBarBinding ilFreeTopBar,
      @NonNull TextView tvCarpoolSeatMoney, @NonNull TextView tvGroupNumber,
      @NonNull TextView tvRepayMoney, @NonNull TextView tvRideGoldMoney,
      @NonNull TextView tvTravelFreeTitle, @NonNull View viewFreeDetail) {
    this.rootView = rootView;
    this.feeDetailWeb = feeDetailWeb;
    this.ilFreeTopBar = ilFreeTopBar;
    this.tvCarpoolSeatMoney = tvCarpoolSeatMoney;
    this.tvGroupNumber = tvGroupNumber;
    this.tvRepayMoney = tvRepayMoney;
    this.tvRideGoldMoney = tvRideGoldMoney;
    this.tvTravelFreeTitle = tvTravelFreeTitle;
    this.viewFreeDetail = viewFreeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityCarpoolFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // always left to the next step. A true attachToParent therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pt_activity_carpool_free_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolFreeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out, id still holds that
    // view's ID. For example, if tvGroupNumber is absent, id equals R.id.tvGroupNumber when the
    // block exits.
    missingId: {
      id = R.id.feeDetailWeb;
      WebView feeDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailWeb == null) {
        break missingId;
      }

      id = R.id.ilFreeTopBar;
      View ilFreeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFreeTopBar == null) {
        break missingId;
      }
      // The include is first found as a plain View and then bound. A failure inside that nested
      // bind propagates straight out rather than through this block's error path.
      CommonTopTitleBarBinding binding_ilFreeTopBar = CommonTopTitleBarBinding.bind(ilFreeTopBar);

      id = R.id.tvCarpoolSeatMoney;
      TextView tvCarpoolSeatMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolSeatMoney == null) {
        break missingId;
      }

      id = R.id.tvGroupNumber;
      TextView tvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tvRepayMoney;
      TextView tvRepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayMoney == null) {
        break missingId;
      }

      id = R.id.tvRideGoldMoney;
      TextView tvRideGoldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRideGoldMoney == null) {
        break missingId;
      }

      id = R.id.tvTravelFreeTitle;
      TextView tvTravelFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelFreeTitle == null) {
        break missingId;
      }

      id = R.id.viewFreeDetail;
      View viewFreeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewFreeDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new PtActivityCarpoolFreeDetailBinding((LinearLayout) rootView, feeDetailWeb,
          binding_ilFreeTopBar, tvCarpoolSeatMoney, tvGroupNumber, tvRepayMoney, tvRideGoldMoney,
          tvTravelFreeTitle, viewFreeDetail);
    }
    // Converts the numeric ID to its full resource name in package:type/entry form, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
