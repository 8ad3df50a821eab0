/*
 * Binds the views of the pay_dialog_pre_query layout to typed final fields: nine child views under
 * a LinearLayoutCompat root. Either inflate overload builds the tree and passes it to bind, which
 * is the only way to get an instance. bind checks each id in a fixed order and throws a
 * NullPointerException naming the first missing view, so no field of a returned instance is null.
 */
package com.dy.easy.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.pay.R;

public final class PayDialogPreQueryBinding implements ViewBinding {
  /**
   * Private, so the root is read through getRoot, already typed as LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPpClose;

  @NonNull
  public final ImageView ivPpCouponSelected;

  @NonNull
  public final ImageView ivPpRideGoldSelected;

  @NonNull
  public final TextView tvPpAmt;

  @NonNull
  public final TextView tvPqCouponState;

  @NonNull
  public final TextView tvPqCouponSure;

  @NonNull
  public final TextView tvPqRideGoldAmount;

  @NonNull
  public final TextView tvPqRideGoldInfo;

  /**
   * Holds an ImageView, and bind looks it up as one, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvPqRideGoldRule;

  /**
   * Called only by bind, with views that have already been checked for null.
   */
  private PayDialogPreQueryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPpClose, @NonNull ImageView ivPpCouponSelected,
      @NonNull ImageView ivPpRideGoldSelected, @NonNull TextView tvPpAmt,
      @NonNull TextView tvPqCouponState, @NonNull TextView tvPqCouponSure,
      @NonNull TextView tvPqRideGoldAmount, @NonNull TextView tvPqRideGoldInfo,
      @NonNull ImageView tvPqRideGoldRule) {
    this.rootView = rootView;
    this.ivPpClose = ivPpClose;
    this.ivPpCouponSelected = ivPpCouponSelected;
    this.ivPpRideGoldSelected = ivPpRideGoldSelected;
    this.tvPpAmt = tvPpAmt;
    this.tvPqCouponState = tvPqCouponState;
    this.tvPqCouponSure = tvPqCouponSure;
    this.tvPqRideGoldAmount = tvPqRideGoldAmount;
    this.tvPqRideGoldInfo = tvPqRideGoldInfo;
    this.tvPqRideGoldRule = tvPqRideGoldRule;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogPreQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogPreQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is always this layout's root; the parent
    // contributes only layout params.
    View root = inflater.inflate(R.layout.pay_dialog_pre_query, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogPreQueryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null skips the return and falls through to the throw, with
    // id left at the missing view; e.g. a missing tvPqCouponSure reports that id, and the
    // ride-gold lookups are never made.
    missingId: {
      id = R.id.ivPpClose;
      ImageView ivPpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPpClose == null) {
        break missingId;
      }

      id = R.id.ivPpCouponSelected;
      ImageView ivPpCouponSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPpCouponSelected == null) {
        break missingId;
      }

      id = R.id.ivPpRideGoldSelected;
      ImageView ivPpRideGoldSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPpRideGoldSelected == null) {
        break missingId;
      }

      id = R.id.tvPpAmt;
      TextView tvPpAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpAmt == null) {
        break missingId;
      }

      id = R.id.tvPqCouponState;
      TextView tvPqCouponState = ViewBindings.findChildViewById(rootView, id);
      if (tvPqCouponState == null) {
        break missingId;
      }

      id = R.id.tvPqCouponSure;
      TextView tvPqCouponSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPqCouponSure == null) {
        break missingId;
      }

      id = R.id.tvPqRideGoldAmount;
      TextView tvPqRideGoldAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPqRideGoldAmount == null) {
        break missingId;
      }

      id = R.id.tvPqRideGoldInfo;
      TextView tvPqRideGoldInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPqRideGoldInfo == null) {
        break missingId;
      }

      id = R.id.tvPqRideGoldRule;
      ImageView tvPqRideGoldRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPqRideGoldRule == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new PayDialogPreQueryBinding((LinearLayoutCompat) rootView, ivPpClose,
          ivPpCouponSelected, ivPpRideGoldSelected, tvPpAmt, tvPqCouponState, tvPqCouponSure,
          tvPqRideGoldAmount, tvPqRideGoldInfo, tvPqRideGoldRule);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
