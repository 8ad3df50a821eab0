/*
 * Binds a trip-order row layout to five TextViews. inflate builds
 * R.layout.home_user_online_car_order_item and hands the tree to bind, which looks up the end
 * place, pay, start place, status and time views by ID and wraps them with the LinearLayout root.
 * Nothing is cached between calls: each bind call does fresh lookups and returns a new binding.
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

public final class HomeUserOnlineCarOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userTravelItemEndPlace;

  @NonNull
  public final TextView userTravelItemPay;

  @NonNull
  public final TextView userTravelItemStartPlace;

  @NonNull
  public final TextView userTravelItemStatus;

  @NonNull
  public final TextView userTravelItemTime;

  private HomeUserOnlineCarOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userTravelItemEndPlace, @NonNull TextView userTravelItemPay,
      @NonNull TextView userTravelItemStartPlace, @NonNull TextView userTravelItemStatus,
      @NonNull TextView userTravelItemTime) {
    this.rootView = rootView;
    this.userTravelItemEndPlace = userTravelItemEndPlace;
    this.userTravelItemPay = userTravelItemPay;
    this.userTravelItemStartPlace = userTravelItemStartPlace;
    this.userTravelItemStatus = userTravelItemStatus;
    this.userTravelItemTime = userTravelItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeUserOnlineCarOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeUserOnlineCarOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params only. Attaching happens in the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_user_online_car_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeUserOnlineCarOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order and stop at the first miss. If userTravelItemStatus is absent,
    // the first three succeed, id is left at R.id.userTravelItemStatus, userTravelItemTime is
    // never searched, and control falls to the exception below.
    missingId: {
      id = R.id.userTravelItemEndPlace;
      TextView userTravelItemEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemEndPlace == null) {
        break missingId;
      }

      id = R.id.userTravelItemPay;
      TextView userTravelItemPay = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemPay == null) {
        break missingId;
      }

      id = R.id.userTravelItemStartPlace;
      TextView userTravelItemStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemStartPlace == null) {
        break missingId;
      }

      id = R.id.userTravelItemStatus;
      TextView userTravelItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemStatus == null) {
        break missingId;
      }

      id = R.id.userTravelItemTime;
      TextView userTravelItemTime = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new HomeUserOnlineCarOrderItemBinding((LinearLayout) rootView, userTravelItemEndPlace,
          userTravelItemPay, userTravelItemStartPlace, userTravelItemStatus, userTravelItemTime);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
