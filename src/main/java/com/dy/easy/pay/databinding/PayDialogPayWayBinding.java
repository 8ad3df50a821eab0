/*
 * Binds the views of the pay_dialog_pay_way layout to typed final fields: nine child views plus
 * the LinearLayoutCompat root. Both inflate overloads build the view tree and delegate to bind,
 * which alone calls the private constructor. bind looks up each id in the order the fields are
 * declared and throws on the first one that is absent, so every field of a returned instance is
 * non-null and stays fixed for the instance's life.
 */
package com.dy.easy.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.pay.R;

public final class PayDialogPayWayBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPayWayAli;

  @NonNull
  public final ImageView ivPayWayClose;

  @NonNull
  public final ImageView ivPayWayWallet;

  @NonNull
  public final ImageView ivPayWayWx;

  @NonNull
  public final LinearLayout llPayWayAli;

  @NonNull
  public final LinearLayout llPayWayWallet;

  @NonNull
  public final LinearLayout llPayWayWx;

  @NonNull
  public final TextView tvPayWayBalance;

  @NonNull
  public final TextView tvPayWaySure;

  /**
   * A plain View, so callers can toggle visibility or layout but get no widget-specific methods
   * without casting.
   */
  @NonNull
  public final View viewWalletLine;

  /**
   * Reached only from bind, after every argument has passed a null check.
   */
  private PayDialogPayWayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivPayWayAli, @NonNull ImageView ivPayWayClose,
      @NonNull ImageView ivPayWayWallet, @NonNull ImageView ivPayWayWx,
      @NonNull LinearLayout llPayWayAli, @NonNull LinearLayout llPayWayWallet,
      @NonNull LinearLayout llPayWayWx, @NonNull TextView tvPayWayBalance,
      @NonNull TextView tvPayWaySure, @NonNull View viewWalletLine) {
    this.rootView = rootView;
    this.ivPayWayAli = ivPayWayAli;
    this.ivPayWayClose = ivPayWayClose;
    this.ivPayWayWallet = ivPayWayWallet;
    this.ivPayWayWx = ivPayWayWx;
    this.llPayWayAli = llPayWayAli;
    this.llPayWayWallet = llPayWayWallet;
    this.llPayWayWx = llPayWayWx;
    this.tvPayWayBalance = tvPayWayBalance;
    this.tvPayWaySure = tvPayWaySure;
    this.viewWalletLine = viewWalletLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.pay_dialog_pay_way, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogPayWayBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path knows which view was missing.
    int id;
    // Every null result breaks out of this block, bypassing the constructor call; e.g. a missing
    // llPayWayWx leaves id at R.id.llPayWayWx, and tvPayWayBalance and the later ids are never
    // searched.
    missingId: {
      id = R.id.ivPayWayAli;
      ImageView ivPayWayAli = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayAli == null) {
        break missingId;
      }

      id = R.id.ivPayWayClose;
      ImageView ivPayWayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayClose == null) {
        break missingId;
      }

      id = R.id.ivPayWayWallet;
      ImageView ivPayWayWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayWallet == null) {
        break missingId;
      }

      id = R.id.ivPayWayWx;
      ImageView ivPayWayWx = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWayWx == null) {
        break missingId;
      }

      id = R.id.llPayWayAli;
      LinearLayout llPayWayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayWayAli == null) {
        break missingId;
      }

      id = R.id.llPayWayWallet;
      LinearLayout llPayWayWallet = ViewBindings.findChildViewById(rootView, id);
      if (llPayWayWallet == null) {
        break missingId;
      }

      id = R.id.llPayWayWx;
      LinearLayout llPayWayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWayWx == null) {
        break missingId;
      }

      id = R.id.tvPayWayBalance;
      TextView tvPayWayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWayBalance == null) {
        break missingId;
      }

      id = R.id.tvPayWaySure;
      TextView tvPayWaySure = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWaySure == null) {
        break missingId;
      }

      id = R.id.viewWalletLine;
      View viewWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a layout with a different root type fails here
      // with ClassCastException.
      return new PayDialogPayWayBinding((LinearLayoutCompat) rootView, ivPayWayAli, ivPayWayClose,
          ivPayWayWallet, ivPayWayWx, llPayWayAli, llPayWayWallet, llPayWayWx, tvPayWayBalance,
          tvPayWaySure, viewWalletLine);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
