/*
 * Binds the city ride-hailing fragment layout under a LinearLayoutCompat root. Its fields are a
 * CardView holding a BannerViewPager, start and end LinearLayouts, a start-address TextView and
 * three further TextViews. inflate creates the hierarchy and passes the root to bind. bind
 * resolves the eight children in a fixed order and creates the holder only when all of them are
 * present. A missing one makes bind throw a NullPointerException carrying that child's resource
 * name.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.cp.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view Binding Util Class For Layout <b>cp_fragment_city_take_car.xml</b>
 *
 */
public final class CpFragmentCityTakeCarBinding implements ViewBinding {

  private final LinearLayoutCompat rootView;

  public final CardView cvBannerView;

  /**
   * Declared as TextView despite the ll prefix. The same holds for llInviteCourteous and
   * llRuleCenter, so the layout must use TextView or a subclass for these ids, or binding throws
   * ClassCastException.
   */
  public final TextView llCarRide;

  public final LinearLayout llCityTakeEnd;

  public final LinearLayout llCityTakeStart;

  public final TextView llInviteCourteous;

  public final TextView llRuleCenter;

  /**
   * Located by id like the other children; the binding holds only the reference, and any page
   * setup is left to the caller.
   */
  public final BannerViewPager paBannerView;

  public final TextView tvCityTakeStartAddress;

  private CpFragmentCityTakeCarBinding(LinearLayoutCompat rootView, CardView cvBannerView,
      TextView llCarRide, LinearLayout llCityTakeEnd, LinearLayout llCityTakeStart,
      TextView llInviteCourteous, TextView llRuleCenter, BannerViewPager paBannerView,
      TextView tvCityTakeStartAddress) {
    this.rootView = rootView;
    this.cvBannerView = cvBannerView;
    this.llCarRide = llCarRide;
    this.llCityTakeEnd = llCityTakeEnd;
    this.llCityTakeStart = llCityTakeStart;
    this.llInviteCourteous = llInviteCourteous;
    this.llRuleCenter = llRuleCenter;
    this.paBannerView = paBannerView;
    this.tvCityTakeStartAddress = tvCityTakeStartAddress;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CpFragmentCityTakeCarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpFragmentCityTakeCarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind always receives this layout's own LinearLayoutCompat root,
    // even when the caller asks for attachment.
    View root = inflater.inflate(R.layout.cp_fragment_city_take_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run in declaration order, so when several ids are missing the error reports only
   * the earliest one, for example cvBannerView before paBannerView.
   */
  public static CpFragmentCityTakeCarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvBannerView;
      CardView cvBannerView = ViewBindings.findChildViewById(rootView, id);
      if (cvBannerView == null) {
        break missingId;
      }

      id = R.id.llCarRide;
      TextView llCarRide = ViewBindings.findChildViewById(rootView, id);
      if (llCarRide == null) {
        break missingId;
      }

      id = R.id.llCityTakeEnd;
      LinearLayout llCityTakeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llCityTakeEnd == null) {
        break missingId;
      }

      id = R.id.llCityTakeStart;
      LinearLayout llCityTakeStart = ViewBindings.findChildViewById(rootView, id);
      if (llCityTakeStart == null) {
        break missingId;
      }

      id = R.id.llInviteCourteous;
      TextView llInviteCourteous = ViewBindings.findChildViewById(rootView, id);
      if (llInviteCourteous == null) {
        break missingId;
      }

      id = R.id.llRuleCenter;
      TextView llRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (llRuleCenter == null) {
        break missingId;
      }

      id = R.id.paBannerView;
      // paBannerView is looked up directly under rootView instead of through cvBannerView, so it
      // is found wherever it sits in the hierarchy.
      BannerViewPager paBannerView = ViewBindings.findChildViewById(rootView, id);
      if (paBannerView == null) {
        break missingId;
      }

      id = R.id.tvCityTakeStartAddress;
      TextView tvCityTakeStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTakeStartAddress == null) {
        break missingId;
      }

      // All eight children are non-null at this point; the constructor stores them as they are,
      // without any further checks.
      return new CpFragmentCityTakeCarBinding((LinearLayoutCompat) rootView, cvBannerView, llCarRide,
          llCityTakeEnd, llCityTakeStart, llInviteCourteous, llRuleCenter, paBannerView,
          tvCityTakeStartAddress);
    }
    // The message is the resource name from getResourceName rather than the raw integer, which
    // makes the missing layout element identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
