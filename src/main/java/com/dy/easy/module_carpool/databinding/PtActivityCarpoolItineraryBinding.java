/*
 * Gives typed access to the views of the pt_activity_carpool_itinerary layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up eleven required children
 * directly by ID, in the order the fields are declared. These include a Baidu map MapView and a
 * BannerViewPager. Unlike the other bindings in this package, this layout binds no included
 * layouts, so every field is a plain view. The constructor runs only after all lookups succeed;
 * otherwise bind throws naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.module_carpool.R;
import com.zhpan.bannerview.BannerViewPager;

public final class PtActivityCarpoolItineraryBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot as a RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Banner pager from the bannerview library. It is treated like any other view here, so only its
   * presence in the layout is checked.
   */
  @NonNull
  public final BannerViewPager carpoolBannerView;

  @NonNull
  public final CardView cvBannerView;

  @NonNull
  public final ImageView ivDriverCarImage;

  @NonNull
  public final ImageView ivPtBack;

  @NonNull
  public final LinearLayout llOrderLayout;

  @NonNull
  public final LinearLayout llSafeCenter;

  /**
   * Map view from the Baidu map SDK. This binding only locates it; nothing here drives its
   * lifecycle.
   */
  @NonNull
  public final MapView ptMapView;

  @NonNull
  public final TextView tvCallPolice;

  @NonNull
  public final TextView tvDriverCarInfo;

  @NonNull
  public final TextView tvDriverNameAndPlate;

  @NonNull
  public final TextView tvOrderEndAddress;

  /**
   * Private so that every instance comes from bind, with all eleven views already checked as
   * non-null.
   */
  private PtActivityCarpoolItineraryBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager carpoolBannerView, @NonNull CardView cvBannerView,
      @NonNull ImageView ivDriverCarImage, @NonNull ImageView ivPtBack,
      @NonNull LinearLayout llOrderLayout, @NonNull LinearLayout llSafeCenter,
      @NonNull MapView ptMapView, @NonNull TextView tvCallPolice, @NonNull TextView tvDriverCarInfo,
      @NonNull TextView tvDriverNameAndPlate, @NonNull TextView tvOrderEndAddress) {
    this.rootView = rootView;
    this.carpoolBannerView = carpoolBannerView;
    this.cvBannerView = cvBannerView;
    this.ivDriverCarImage = ivDriverCarImage;
    this.ivPtBack = ivPtBack;
    this.llOrderLayout = llOrderLayout;
    this.llSafeCenter = llSafeCenter;
    this.ptMapView = ptMapView;
    this.tvCallPolice = tvCallPolice;
    this.tvDriverCarInfo = tvDriverCarInfo;
    this.tvDriverNameAndPlate = tvDriverNameAndPlate;
    this.tvOrderEndAddress = tvOrderEndAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityCarpoolItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container-derived
    // layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step
    // when asked, and a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.pt_activity_carpool_itinerary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolItineraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups stop at the first null. With two views missing, say ivPtBack and tvCallPolice,
    // id holds R.id.ivPtBack when the block exits, so only that one is reported.
    missingId: {
      // Assigning id before each lookup is what lets the code after the block know which view
      // failed.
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

      id = R.id.ivDriverCarImage;
      ImageView ivDriverCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverCarImage == null) {
        break missingId;
      }

      id = R.id.ivPtBack;
      ImageView ivPtBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPtBack == null) {
        break missingId;
      }

      id = R.id.llOrderLayout;
      LinearLayout llOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLayout == null) {
        break missingId;
      }

      id = R.id.llSafeCenter;
      LinearLayout llSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCenter == null) {
        break missingId;
      }

      id = R.id.ptMapView;
      MapView ptMapView = ViewBindings.findChildViewById(rootView, id);
      if (ptMapView == null) {
        break missingId;
      }

      id = R.id.tvCallPolice;
      TextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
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

      id = R.id.tvOrderEndAddress;
      TextView tvOrderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndAddress == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; any other root type fails this
      // cast with ClassCastException.
      return new PtActivityCarpoolItineraryBinding((RelativeLayout) rootView, carpoolBannerView,
          cvBannerView, ivDriverCarImage, ivPtBack, llOrderLayout, llSafeCenter, ptMapView,
          tvCallPolice, tvDriverCarInfo, tvDriverNameAndPlate, tvOrderEndAddress);
    }
    // Turns the failing int ID into a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
