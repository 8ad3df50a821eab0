/*
 * Wraps the inflated home_layout_net_car_travel_publish layout in typed references to its root
 * LinearLayout and three TextViews. Inflating goes through bind, which looks up each id and passes
 * the results to the private constructor. A missing view ends binding with a NullPointerException
 * that names the id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeLayoutNetCarTravelPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNetCarPublishTravel;

  @NonNull
  public final TextView tvNetCarRideGoldDeduction;

  @NonNull
  public final TextView tvNetCarTravelMoney;

  /**
   * Private, so only bind creates instances, and all three fields are non-null once one exists.
   */
  private HomeLayoutNetCarTravelPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNetCarPublishTravel, @NonNull TextView tvNetCarRideGoldDeduction,
      @NonNull TextView tvNetCarTravelMoney) {
    this.rootView = rootView;
    this.tvNetCarPublishTravel = tvNetCarPublishTravel;
    this.tvNetCarRideGoldDeduction = tvNetCarRideGoldDeduction;
    this.tvNetCarTravelMoney = tvNetCarTravelMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutNetCarTravelPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutNetCarTravelPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root; the parent
    // only provides LayoutParams, and a null parent leaves the root's layout_ attributes unused.
    View root = inflater.inflate(R.layout.home_layout_net_car_travel_publish, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutNetCarTravelPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order sets which missing view gets reported: if tvNetCarPublishTravel and
      // tvNetCarRideGoldDeduction are both absent, only tvNetCarPublishTravel is named.
      id = R.id.tvNetCarPublishTravel;
      TextView tvNetCarPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarPublishTravel == null) {
        break missingId;
      }

      id = R.id.tvNetCarRideGoldDeduction;
      TextView tvNetCarRideGoldDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarRideGoldDeduction == null) {
        break missingId;
      }

      id = R.id.tvNetCarTravelMoney;
      TextView tvNetCarTravelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarTravelMoney == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; the three TextView
      // arguments share a type, so their order must match the constructor's.
      return new HomeLayoutNetCarTravelPublishBinding((LinearLayout) rootView,
          tvNetCarPublishTravel, tvNetCarRideGoldDeduction, tvNetCarTravelMoney);
    }
    // getResourceName yields a package:id/name string, such as one ending in
    // id/tvNetCarTravelMoney, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
