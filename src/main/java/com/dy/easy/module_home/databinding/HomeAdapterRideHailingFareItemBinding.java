/*
 * Binds the four child views of the home_adapter_ride_hailing_fare_item layout, under a
 * LinearLayout root, to final fields. Both inflate overloads inflate the layout and hand it to
 * bind. bind searches for each child in declaration order and constructs the binding only when all
 * four are present. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterRideHailingFareItemBinding implements ViewBinding {
  /**
   * Taken from bind's argument cast to LinearLayout. A different root class throws
   * ClassCastException after the four lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the three TextViews below each hold the descendant with the R.id of the same
   * name, and none is null once bind returns.
   */
  @NonNull
  public final ImageView ivLineSelected;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvStartAddress;

  private HomeAdapterRideHailingFareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLineSelected, @NonNull TextView tvEndAddress,
      @NonNull TextView tvLinePrice, @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.ivLineSelected = ivLineSelected;
    this.tvEndAddress = tvEndAddress;
    this.tvLinePrice = tvLinePrice;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterRideHailingFareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterRideHailingFareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root and not parent. The
    // optional attach is done by hand below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.home_adapter_ride_hailing_fare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterRideHailingFareItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookup order decides which id is reported when several are missing. For example, if
    // tvEndAddress and tvStartAddress are both absent, the message names tvEndAddress.
    missingId: {
      id = R.id.ivLineSelected;
      ImageView ivLineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLineSelected == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only when ivLineSelected, tvEndAddress, tvLinePrice and tvStartAddress were all
      // found.
      return new HomeAdapterRideHailingFareItemBinding((LinearLayout) rootView, ivLineSelected,
          tvEndAddress, tvLinePrice, tvStartAddress);
    }
    // After a break, id still holds the failed lookup's id, which is converted to its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
