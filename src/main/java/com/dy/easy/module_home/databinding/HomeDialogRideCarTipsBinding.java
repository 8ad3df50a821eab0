/*
 * Holds typed references to one image view and five text views of a dialog layout whose root is a
 * LinearLayout. Both inflate overloads end in bind, which resolves each child once so callers read
 * fields instead of searching the view tree. An instance exists only if all six children were
 * found; otherwise bind throws before the constructor runs.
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

public final class HomeDialogRideCarTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvDialogKnow;

  @NonNull
  public final TextView tvDialogTipsFour;

  @NonNull
  public final TextView tvDialogTipsOne;

  @NonNull
  public final TextView tvDialogTipsThree;

  @NonNull
  public final TextView tvDialogTipsTwo;

  private HomeDialogRideCarTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull TextView tvDialogKnow, @NonNull TextView tvDialogTipsFour,
      @NonNull TextView tvDialogTipsOne, @NonNull TextView tvDialogTipsThree,
      @NonNull TextView tvDialogTipsTwo) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvDialogKnow = tvDialogKnow;
    this.tvDialogTipsFour = tvDialogTipsFour;
    this.tvDialogTipsOne = tvDialogTipsOne;
    this.tvDialogTipsThree = tvDialogTipsThree;
    this.tvDialogTipsTwo = tvDialogTipsTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogRideCarTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogRideCarTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the inflated root, not the parent;
    // parent only supplies layout params, and must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.home_dialog_ride_car_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogRideCarTipsBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ivDialogClose;
      // Lookups run in this fixed order and only the first miss is reported: with tvDialogKnow and
      // tvDialogTipsTwo both absent, id stops at R.id.tvDialogKnow.
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDialogKnow;
      TextView tvDialogKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogKnow == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsFour;
      TextView tvDialogTipsFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsFour == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsOne;
      TextView tvDialogTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsOne == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsThree;
      TextView tvDialogTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsThree == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsTwo;
      TextView tvDialogTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HomeDialogRideCarTipsBinding((LinearLayout) rootView, ivDialogClose, tvDialogKnow,
          tvDialogTipsFour, tvDialogTipsOne, tvDialogTipsThree, tvDialogTipsTwo);
    }
    // getResourceName gives the readable package:type/entry form of the id, so the failure message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
