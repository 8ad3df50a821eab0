/*
 * Holds typed references to the views of the pt_dialog_prepay_travel layout: a LinearLayout root
 * with ten required children, made up of image views, a nested LinearLayout, a RecyclerView and
 * text views. Both inflate overloads build the view tree and pass it to bind. bind looks up every
 * child by id and calls the private constructor only after all ten are found, so a returned
 * instance never holds a null view.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtDialogPrepayTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPpRideGoldSelected;

  @NonNull
  public final LinearLayout llRideGold;

  @NonNull
  public final RecyclerView rvContinueGroup;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvPqRideGoldAmount;

  @NonNull
  public final TextView tvPqRideGoldInfo;

  /**
   * Declared and looked up as an ImageView even though its name shares the tv prefix of the text
   * views, so code that uses it gets image, not text, methods.
   */
  @NonNull
  public final ImageView tvPqRideGoldRule;

  @NonNull
  public final TextView tvPrepayTravelMoney;

  @NonNull
  public final TextView tvTravelCarpoolInfo;

  /**
   * Private, so bind is the only way to get an instance and every field is set once from views it
   * has already checked.
   */
  private PtDialogPrepayTravelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPpRideGoldSelected, @NonNull LinearLayout llRideGold,
      @NonNull RecyclerView rvContinueGroup, @NonNull TextView tvConfirmPay,
      @NonNull TextView tvPqRideGoldAmount, @NonNull TextView tvPqRideGoldInfo,
      @NonNull ImageView tvPqRideGoldRule, @NonNull TextView tvPrepayTravelMoney,
      @NonNull TextView tvTravelCarpoolInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPpRideGoldSelected = ivPpRideGoldSelected;
    this.llRideGold = llRideGold;
    this.rvContinueGroup = rvContinueGroup;
    this.tvConfirmPay = tvConfirmPay;
    this.tvPqRideGoldAmount = tvPqRideGoldAmount;
    this.tvPqRideGoldInfo = tvPqRideGoldInfo;
    this.tvPqRideGoldRule = tvPqRideGoldRule;
    this.tvPrepayTravelMoney = tvPrepayTravelMoney;
    this.tvTravelCarpoolInfo = tvTravelCarpoolInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogPrepayTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogPrepayTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is always done by the next step; with attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.pt_dialog_prepay_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogPrepayTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the child that was not
    // found; the checks run in field order and stop at the first absent view.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPpRideGoldSelected;
      ImageView ivPpRideGoldSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivPpRideGoldSelected == null) {
        break missingId;
      }

      id = R.id.llRideGold;
      LinearLayout llRideGold = ViewBindings.findChildViewById(rootView, id);
      if (llRideGold == null) {
        break missingId;
      }

      id = R.id.rvContinueGroup;
      RecyclerView rvContinueGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvContinueGroup == null) {
        break missingId;
      }

      id = R.id.tvConfirmPay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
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

      id = R.id.tvPrepayTravelMoney;
      TextView tvPrepayTravelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepayTravelMoney == null) {
        break missingId;
      }

      id = R.id.tvTravelCarpoolInfo;
      TextView tvTravelCarpoolInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCarpoolInfo == null) {
        break missingId;
      }

      // The cast means binding a root that is not a LinearLayout throws ClassCastException here,
      // even when every child exists.
      return new PtDialogPrepayTravelBinding((LinearLayout) rootView, ivClose, ivPpRideGoldSelected,
          llRideGold, rvContinueGroup, tvConfirmPay, tvPqRideGoldAmount, tvPqRideGoldInfo,
          tvPqRideGoldRule, tvPrepayTravelMoney, tvTravelCarpoolInfo);
    }
    // Example: if the first four children are found but tvConfirmPay is absent, id holds
    // R.id.tvConfirmPay and the message ends with its package:id/tvConfirmPay name; views missing
    // after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
