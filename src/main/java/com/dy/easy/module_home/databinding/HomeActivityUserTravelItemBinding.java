/*
 * Gives typed access to the five TextViews of layout home_activity_user_travel_item, whose root is
 * a LinearLayout. The inflate overloads create the view tree and hand it to bind. bind finds each
 * TextView by id in the order end place, result, start place, status, time, and builds the object
 * only if none is missing. The instance keeps just these references, and getRoot returns the root
 * unchanged.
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

public final class HomeActivityUserTravelItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is not searched for by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userTravelItemEndPlace;

  @NonNull
  public final TextView userTravelItemResult;

  @NonNull
  public final TextView userTravelItemStartPlace;

  @NonNull
  public final TextView userTravelItemStatus;

  @NonNull
  public final TextView userTravelItemTime;

  private HomeActivityUserTravelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userTravelItemEndPlace, @NonNull TextView userTravelItemResult,
      @NonNull TextView userTravelItemStartPlace, @NonNull TextView userTravelItemStatus,
      @NonNull TextView userTravelItemTime) {
    this.rootView = rootView;
    this.userTravelItemEndPlace = userTravelItemEndPlace;
    this.userTravelItemResult = userTravelItemResult;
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
  public static HomeActivityUserTravelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityUserTravelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the attachToParent flag is honoured by the explicit
    // addView below instead.
    View root = inflater.inflate(R.layout.home_activity_user_travel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityUserTravelItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A successful bind returns from inside this block, so the code after it runs only after a
    // break for a missing view.
    missingId: {
      id = R.id.userTravelItemEndPlace;
      TextView userTravelItemEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemEndPlace == null) {
        break missingId;
      }

      id = R.id.userTravelItemResult;
      TextView userTravelItemResult = ViewBindings.findChildViewById(rootView, id);
      if (userTravelItemResult == null) {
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

      // All five arguments are TextViews, so passing them in another order would still compile but
      // bind the wrong text fields; the order must match the constructor's parameters.
      return new HomeActivityUserTravelItemBinding((LinearLayout) rootView, userTravelItemEndPlace,
          userTravelItemResult, userTravelItemStartPlace, userTravelItemStatus, userTravelItemTime);
    }
    // Example: if the layout lacked userTravelItemStatus, the three earlier lookups pass, id is
    // left at R.id.userTravelItemStatus, and userTravelItemTime is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
