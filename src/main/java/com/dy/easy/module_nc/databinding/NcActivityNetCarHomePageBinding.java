/*
 * Gives typed access to the net car home page layout, the largest binding here. It has a
 * CoordinatorLayout root with sixteen required children, among them a map view, a banner pager, a
 * view flipper, a nested scroll view, two RecyclerViews and an included home panel with its own
 * binding. inflate creates the view tree and bind resolves it, and callers then reach every child
 * through the public final fields instead of repeated lookups. bind walks the IDs in declaration
 * order and either returns a fully populated binding or throws for the first ID that has no view.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.library_common.databinding.CommonNetCarHomeBinding;
import com.dy.easy.module_nc.R;
import com.zhpan.bannerview.BannerViewPager;

public final class NcActivityNetCarHomePageBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class, and getRoot returns it
   * with that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView btSheetNcView;

  @NonNull
  public final LinearLayout clNetCarSelectPlace;

  @NonNull
  public final CardView cvBannerView;

  /**
   * Holds the included panel's binding object, so the panel's views are reached through this field
   * rather than directly on this class.
   */
  @NonNull
  public final CommonNetCarHomeBinding ilNetCarHome;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final LinearLayout llNetCarCommonPlace;

  @NonNull
  public final LinearLayout llNetCarOrder;

  @NonNull
  public final BannerViewPager ncBannerView;

  @NonNull
  public final MapView ncMapView;

  @NonNull
  public final RelativeLayout rlNetCarAdView;

  @NonNull
  public final RecyclerView rvCommonlyEndPlace;

  @NonNull
  public final RecyclerView rvNetCarOrder;

  @NonNull
  public final TextView tvNetCarQueryLines;

  @NonNull
  public final ViewFlipper vtNetCarText;

  private NcActivityNetCarHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView btSheetNcView, @NonNull LinearLayout clNetCarSelectPlace,
      @NonNull CardView cvBannerView, @NonNull CommonNetCarHomeBinding ilNetCarHome,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTopBarBack, @NonNull LinearLayout llNetCarCommonPlace,
      @NonNull LinearLayout llNetCarOrder, @NonNull BannerViewPager ncBannerView,
      @NonNull MapView ncMapView, @NonNull RelativeLayout rlNetCarAdView,
      @NonNull RecyclerView rvCommonlyEndPlace, @NonNull RecyclerView rvNetCarOrder,
      @NonNull TextView tvNetCarQueryLines, @NonNull ViewFlipper vtNetCarText) {
    this.rootView = rootView;
    this.btSheetNcView = btSheetNcView;
    this.clNetCarSelectPlace = clNetCarSelectPlace;
    this.cvBannerView = cvBannerView;
    this.ilNetCarHome = ilNetCarHome;
    this.ivCustomerService = ivCustomerService;
    this.ivLocation = ivLocation;
    this.ivTopBarBack = ivTopBarBack;
    this.llNetCarCommonPlace = llNetCarCommonPlace;
    this.llNetCarOrder = llNetCarOrder;
    this.ncBannerView = ncBannerView;
    this.ncMapView = ncMapView;
    this.rlNetCarAdView = rlNetCarAdView;
    this.rvCommonlyEndPlace = rvCommonlyEndPlace;
    this.rvNetCarOrder = rvNetCarOrder;
    this.tvNetCarQueryLines = tvNetCarQueryLines;
    this.vtNetCarText = vtNetCarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivityNetCarHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers with no container: the root receives no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityNetCarHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself. With true it would
    // return the parent, and bind would then search for the children under the wrong view.
    View root = inflater.inflate(R.layout.nc_activity_net_car_home_page, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers asking for
    // attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcActivityNetCarHomePageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btSheetNcView;
      // findChildViewById is generic, so its result is cast to NestedScrollView at this
      // assignment. A view of another class under this ID throws ClassCastException here, before
      // any null check.
      NestedScrollView btSheetNcView = ViewBindings.findChildViewById(rootView, id);
      if (btSheetNcView == null) {
        break missingId;
      }

      id = R.id.clNetCarSelectPlace;
      LinearLayout clNetCarSelectPlace = ViewBindings.findChildViewById(rootView, id);
      if (clNetCarSelectPlace == null) {
        break missingId;
      }

      id = R.id.cvBannerView;
      CardView cvBannerView = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerView == null) {
        break missingId;
      }

      id = R.id.ilNetCarHome;
      View ilNetCarHome = ViewBindings.findChildViewById(rootView, id);
      if (ilNetCarHome == null) {
        break missingId;
      }
      // Bound only after the include's root View is found, so the nested binding is never created
      // from null.
      CommonNetCarHomeBinding binding_ilNetCarHome = CommonNetCarHomeBinding.bind(ilNetCarHome);

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivTopBarBack;
      ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      id = R.id.llNetCarCommonPlace;
      LinearLayout llNetCarCommonPlace = ViewBindings.findChildViewById(rootView, id);
      if (llNetCarCommonPlace == null) {
        break missingId;
      }

      id = R.id.llNetCarOrder;
      LinearLayout llNetCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (llNetCarOrder == null) {
        break missingId;
      }

      id = R.id.ncBannerView;
      BannerViewPager ncBannerView = ViewBindings.findChildViewById(rootView, id);
      if (ncBannerView == null) {
        break missingId;
      }

      // Any of the sixteen lookups can end the block. For example, a layout that lacks ncMapView
      // but has everything else fails here and reports ncMapView, never reaching rlNetCarAdView.
      id = R.id.ncMapView;
      MapView ncMapView = ViewBindings.findChildViewById(rootView, id);
      if (ncMapView == null) {
        break missingId;
      }

      id = R.id.rlNetCarAdView;
      RelativeLayout rlNetCarAdView = ViewBindings.findChildViewById(rootView, id);
      if (rlNetCarAdView == null) {
        break missingId;
      }

      id = R.id.rvCommonlyEndPlace;
      RecyclerView rvCommonlyEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonlyEndPlace == null) {
        break missingId;
      }

      id = R.id.rvNetCarOrder;
      RecyclerView rvNetCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvNetCarOrder == null) {
        break missingId;
      }

      id = R.id.tvNetCarQueryLines;
      TextView tvNetCarQueryLines = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarQueryLines == null) {
        break missingId;
      }

      id = R.id.vtNetCarText;
      ViewFlipper vtNetCarText = ViewBindings.findChildViewById(rootView, id);
      if (vtNetCarText == null) {
        break missingId;
      }

      // All sixteen references reach the constructor in declaration order, matching its parameter
      // list. The root cast to CoordinatorLayout happens only here, after every child is found.
      return new NcActivityNetCarHomePageBinding((CoordinatorLayout) rootView, btSheetNcView,
          clNetCarSelectPlace, cvBannerView, binding_ilNetCarHome, ivCustomerService, ivLocation,
          ivTopBarBack, llNetCarCommonPlace, llNetCarOrder, ncBannerView, ncMapView,
          rlNetCarAdView, rvCommonlyEndPlace, rvNetCarOrder, tvNetCarQueryLines, vtNetCarText);
    }
    // Only a break reaches here, so id names the failed lookup, and getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
