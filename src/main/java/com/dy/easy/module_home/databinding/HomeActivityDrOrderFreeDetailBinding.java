/*
 * Holds typed references to the views of the home_activity_dr_order_free_detail layout, whose root
 * is a LinearLayoutCompat. Either inflate overload inflates that layout and passes the result to
 * bind, or a caller can call bind directly on a view tree it already has. bind looks up each of
 * the ten required children by id in a fixed order and wraps the included title bar in its own
 * CommonTopTitleBarBinding. It builds the binding only when every lookup succeeds, and otherwise
 * throws an exception naming the first id it could not find.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

/**
 * Instances come only from bind, because the constructor is private; the class holds references
 * and adds no behaviour of its own.
 */
public final class HomeActivityDrOrderFreeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayoutCompat return type narrows the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included title bar's binding rather than its root view, so the bar's own children
   * are reached through this object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilFree;

  @NonNull
  public final TextView tvDrTripCouponIncome;

  @NonNull
  public final TextView tvDrTripFree;

  @NonNull
  public final TextView tvDrTripFreeIncome;

  @NonNull
  public final TextView tvDrTripFreeTotal;

  @NonNull
  public final TextView tvDrTripPerson;

  @NonNull
  public final TextView tvPaTripEndAddress;

  @NonNull
  public final TextView tvPaTripStartAddress;

  @NonNull
  public final View viewFree;

  @NonNull
  public final WebView webCommonProblem;

  /**
   * Only stores its arguments; every lookup and null check has already happened in bind, so no
   * field is ever null.
   */
  private HomeActivityDrOrderFreeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilFree, @NonNull TextView tvDrTripCouponIncome,
      @NonNull TextView tvDrTripFree, @NonNull TextView tvDrTripFreeIncome,
      @NonNull TextView tvDrTripFreeTotal, @NonNull TextView tvDrTripPerson,
      @NonNull TextView tvPaTripEndAddress, @NonNull TextView tvPaTripStartAddress,
      @NonNull View viewFree, @NonNull WebView webCommonProblem) {
    this.rootView = rootView;
    this.ilFree = ilFree;
    this.tvDrTripCouponIncome = tvDrTripCouponIncome;
    this.tvDrTripFree = tvDrTripFree;
    this.tvDrTripFreeIncome = tvDrTripFreeIncome;
    this.tvDrTripFreeTotal = tvDrTripFreeTotal;
    this.tvDrTripPerson = tvDrTripPerson;
    this.tvPaTripEndAddress = tvPaTripEndAddress;
    this.tvPaTripStartAddress = tvPaTripStartAddress;
    this.viewFree = viewFree;
    this.webCommonProblem = webCommonProblem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to derive layout params
   * from and the caller must place getRoot() itself.
   */
  @NonNull
  public static HomeActivityDrOrderFreeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityDrOrderFreeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // attach flag here is always false; attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.home_activity_dr_order_free_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityDrOrderFreeDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any break out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the view that was not found.
    missingId: {
      id = R.id.ilFree;
      View ilFree = ViewBindings.findChildViewById(rootView, id);
      if (ilFree == null) {
        break missingId;
      }
      // Wraps the found include root in the title bar's binding type, making this the one field
      // stored as a nested binding rather than a view.
      CommonTopTitleBarBinding binding_ilFree = CommonTopTitleBarBinding.bind(ilFree);

      id = R.id.tvDrTripCouponIncome;
      TextView tvDrTripCouponIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDrTripCouponIncome == null) {
        break missingId;
      }

      id = R.id.tvDrTripFree;
      TextView tvDrTripFree = ViewBindings.findChildViewById(rootView, id);
      if (tvDrTripFree == null) {
        break missingId;
      }

      id = R.id.tvDrTripFreeIncome;
      TextView tvDrTripFreeIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvDrTripFreeIncome == null) {
        break missingId;
      }

      id = R.id.tvDrTripFreeTotal;
      TextView tvDrTripFreeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDrTripFreeTotal == null) {
        break missingId;
      }

      id = R.id.tvDrTripPerson;
      TextView tvDrTripPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvDrTripPerson == null) {
        break missingId;
      }

      id = R.id.tvPaTripEndAddress;
      TextView tvPaTripEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaTripEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPaTripStartAddress;
      TextView tvPaTripStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaTripStartAddress == null) {
        break missingId;
      }

      id = R.id.viewFree;
      View viewFree = ViewBindings.findChildViewById(rootView, id);
      if (viewFree == null) {
        break missingId;
      }

      id = R.id.webCommonProblem;
      WebView webCommonProblem = ViewBindings.findChildViewById(rootView, id);
      if (webCommonProblem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new HomeActivityDrOrderFreeDetailBinding((LinearLayoutCompat) rootView, binding_ilFree,
          tvDrTripCouponIncome, tvDrTripFree, tvDrTripFreeIncome, tvDrTripFreeTotal, tvDrTripPerson,
          tvPaTripEndAddress, tvPaTripStartAddress, viewFree, webCommonProblem);
    }
    // getResourceName turns the integer id into its full resource name, such as
    // package:id/viewFree, so the message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
