/*
 * Binds one ride-coupon-style list row, the main_adapter_car_ride_item layout, to four text views
 * for amount, expiry time, receive time and title. inflate creates the row and hands it to bind.
 * bind looks up the four views in that order and either builds the holder around the LinearLayout
 * root or throws a NullPointerException naming the first id it could not find.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterCarRideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCarRideAmount;

  @NonNull
  public final TextView tvCarRideExpiredTime;

  @NonNull
  public final TextView tvCarRideGetTime;

  @NonNull
  public final TextView tvCarRideTitle;

  private MainAdapterCarRideItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCarRideAmount, @NonNull TextView tvCarRideExpiredTime,
      @NonNull TextView tvCarRideGetTime, @NonNull TextView tvCarRideTitle) {
    this.rootView = rootView;
    this.tvCarRideAmount = tvCarRideAmount;
    this.tvCarRideExpiredTime = tvCarRideExpiredTime;
    this.tvCarRideGetTime = tvCarRideGetTime;
    this.tvCarRideTitle = tvCarRideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCarRideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCarRideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is handled by the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_adapter_car_ride_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCarRideItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before running, so a break leaves id pointing at the failed view
    // and the shared exit can report it.
    missingId: {
      id = R.id.tvCarRideAmount;
      TextView tvCarRideAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRideAmount == null) {
        break missingId;
      }

      id = R.id.tvCarRideExpiredTime;
      TextView tvCarRideExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRideExpiredTime == null) {
        break missingId;
      }

      id = R.id.tvCarRideGetTime;
      TextView tvCarRideGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRideGetTime == null) {
        break missingId;
      }

      id = R.id.tvCarRideTitle;
      TextView tvCarRideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRideTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the row's top element to be a
      // LinearLayout.
      return new MainAdapterCarRideItemBinding((LinearLayout) rootView, tvCarRideAmount,
          tvCarRideExpiredTime, tvCarRideGetTime, tvCarRideTitle);
    }
    // Example: with tvCarRideGetTime missing, the amount and expiry views are found, id holds
    // R.id.tvCarRideGetTime, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
