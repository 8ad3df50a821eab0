/*
 * Binds the home_activity_travel_coupon layout, whose root is a LinearLayoutCompat, to typed
 * fields for seven required children. bind checks each id in order. It wraps the child with id
 * ilTravelCouponTopBar in CommonTopTitleBarBinding.bind and stores that binding rather than the
 * view. Any missing id makes bind throw a NullPointerException naming the first one, and both
 * inflate overloads end in bind.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityTravelCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field name matches the layout id exactly, capital letter included, and is typed as plain
   * View, so any view carrying that id satisfies the lookup.
   */
  @NonNull
  public final View TravelCouponView;

  @NonNull
  public final CommonTopTitleBarBinding ilTravelCouponTopBar;

  @NonNull
  public final RecyclerView tcRv;

  @NonNull
  public final TextView tvTcAmt;

  @NonNull
  public final TextView tvTcSure;

  @NonNull
  public final TextView tvTcSymbol;

  @NonNull
  public final TextView tvTcType;

  private HomeActivityTravelCouponBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View TravelCouponView, @NonNull CommonTopTitleBarBinding ilTravelCouponTopBar,
      @NonNull RecyclerView tcRv, @NonNull TextView tvTcAmt, @NonNull TextView tvTcSure,
      @NonNull TextView tvTcSymbol, @NonNull TextView tvTcType) {
    this.rootView = rootView;
    this.TravelCouponView = TravelCouponView;
    this.ilTravelCouponTopBar = ilTravelCouponTopBar;
    this.tcRv = tcRv;
    this.tvTcAmt = tvTcAmt;
    this.tvTcSure = tvTcSure;
    this.tvTcSymbol = tvTcSymbol;
    this.tvTcType = tvTcType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityTravelCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityTravelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_travel_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityTravelCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.TravelCouponView;
      View TravelCouponView = ViewBindings.findChildViewById(rootView, id);
      if (TravelCouponView == null) {
        break missingId;
      }

      id = R.id.ilTravelCouponTopBar;
      View ilTravelCouponTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilTravelCouponTopBar == null) {
        break missingId;
      }
      // The included view is bound here, between the lookups for TravelCouponView and tcRv, so any
      // check inside CommonTopTitleBarBinding.bind runs before tcRv and the TextViews are looked
      // up.
      CommonTopTitleBarBinding binding_ilTravelCouponTopBar = CommonTopTitleBarBinding.bind(ilTravelCouponTopBar);

      id = R.id.tcRv;
      RecyclerView tcRv = ViewBindings.findChildViewById(rootView, id);
      if (tcRv == null) {
        break missingId;
      }

      id = R.id.tvTcAmt;
      TextView tvTcAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTcAmt == null) {
        break missingId;
      }

      id = R.id.tvTcSure;
      TextView tvTcSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTcSure == null) {
        break missingId;
      }

      id = R.id.tvTcSymbol;
      TextView tvTcSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTcSymbol == null) {
        break missingId;
      }

      id = R.id.tvTcType;
      TextView tvTcType = ViewBindings.findChildViewById(rootView, id);
      if (tvTcType == null) {
        break missingId;
      }

      // The nested binding, not the raw view found for ilTravelCouponTopBar, is passed on, and the
      // cast requires the root to be a LinearLayoutCompat.
      return new HomeActivityTravelCouponBinding((LinearLayoutCompat) rootView, TravelCouponView,
          binding_ilTravelCouponTopBar, tcRv, tvTcAmt, tvTcSure, tvTcSymbol, tvTcType);
    }
    // For example, if tcRv is absent, id is R.id.tcRv when the break is taken and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
