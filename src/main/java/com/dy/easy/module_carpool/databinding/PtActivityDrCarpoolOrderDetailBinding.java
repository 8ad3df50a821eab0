/*
 * Binds the carpool order detail layout, rooted at a CoordinatorLayout, to typed fields. These
 * cover a banner pager and its card, a map view, a scrolling sheet, and the address and departure
 * text views. The inflate overloads create the tree and delegate to bind. bind checks ten required
 * children in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first missing id. No included layouts appear here, so every field holds a
 * view found below the root.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.module_carpool.R;
import com.zhpan.bannerview.BannerViewPager;

public final class PtActivityDrCarpoolOrderDetailBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts its argument to that type. A root of any other
   * type fails with a ClassCastException once all ten lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BannerViewPager carpoolBannerView;

  @NonNull
  public final CardView cvBannerView;

  /**
   * The map view is held like any other view; this class calls none of its lifecycle methods, so
   * callers own that.
   */
  @NonNull
  public final MapView drOrderMapView;

  @NonNull
  public final NestedScrollView drOrderSheet;

  @NonNull
  public final ImageView ivDrOrderFinish;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llSafeCenter;

  @NonNull
  public final TextView tvOrderDepartureTimeAndNumber;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtStartAddress;

  /**
   * Private, so a binding only exists once bind has found every view it receives.
   */
  private PtActivityDrCarpoolOrderDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BannerViewPager carpoolBannerView, @NonNull CardView cvBannerView,
      @NonNull MapView drOrderMapView, @NonNull NestedScrollView drOrderSheet,
      @NonNull ImageView ivDrOrderFinish, @NonNull LinearLayout llPtEndAddress,
      @NonNull LinearLayout llSafeCenter, @NonNull TextView tvOrderDepartureTimeAndNumber,
      @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtStartAddress) {
    this.rootView = rootView;
    this.carpoolBannerView = carpoolBannerView;
    this.cvBannerView = cvBannerView;
    this.drOrderMapView = drOrderMapView;
    this.drOrderSheet = drOrderSheet;
    this.ivDrOrderFinish = ivDrOrderFinish;
    this.llPtEndAddress = llPtEndAddress;
    this.llSafeCenter = llSafeCenter;
    this.tvOrderDepartureTimeAndNumber = tvOrderDepartureTimeAndNumber;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtStartAddress = tvPtStartAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static PtActivityDrCarpoolOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityDrCarpoolOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is done separately below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pt_activity_dr_carpool_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PtActivityDrCarpoolOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups follow field order. For example, if the map view is absent, the first two
    // lookups pass, the block ends with id equal to R.id.drOrderMapView, and the remaining seven
    // are never checked.
    missingId: {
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

      id = R.id.drOrderMapView;
      MapView drOrderMapView = ViewBindings.findChildViewById(rootView, id);
      if (drOrderMapView == null) {
        break missingId;
      }

      id = R.id.drOrderSheet;
      NestedScrollView drOrderSheet = ViewBindings.findChildViewById(rootView, id);
      if (drOrderSheet == null) {
        break missingId;
      }

      id = R.id.ivDrOrderFinish;
      ImageView ivDrOrderFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivDrOrderFinish == null) {
        break missingId;
      }

      id = R.id.llPtEndAddress;
      LinearLayout llPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtEndAddress == null) {
        break missingId;
      }

      id = R.id.llSafeCenter;
      LinearLayout llSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCenter == null) {
        break missingId;
      }

      id = R.id.tvOrderDepartureTimeAndNumber;
      TextView tvOrderDepartureTimeAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartureTimeAndNumber == null) {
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

      // Reached only when all ten lookups returned non-null views.
      return new PtActivityDrCarpoolOrderDetailBinding((CoordinatorLayout) rootView,
          carpoolBannerView, cvBannerView, drOrderMapView, drOrderSheet, ivDrOrderFinish,
          llPtEndAddress, llSafeCenter, tvOrderDepartureTimeAndNumber, tvPtEndAddress,
          tvPtStartAddress);
    }
    // Converts the stored id into its full resource name, so the exception names the view, for
    // example one ending in id/drOrderMapView, and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
