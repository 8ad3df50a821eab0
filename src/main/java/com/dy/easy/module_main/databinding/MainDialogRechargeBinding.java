/*
 * Turns the main_dialog_recharge layout, rooted in a LinearLayoutCompat, into typed fields for an
 * ImageView, a RecyclerView and two TextViews. Callers build it with inflate, or with bind for a
 * tree that is already inflated. Both paths end in bind's id lookups, which either fill all four
 * fields or throw.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainDialogRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivRechargeClose;

  @NonNull
  public final RecyclerView rvRechargePay;

  @NonNull
  public final TextView tvRechargeSure;

  @NonNull
  public final TextView tvRechargeTitle;

  /**
   * Reached only from bind after all four lookups succeeded, so no field is ever null.
   */
  private MainDialogRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivRechargeClose, @NonNull RecyclerView rvRechargePay,
      @NonNull TextView tvRechargeSure, @NonNull TextView tvRechargeTitle) {
    this.rootView = rootView;
    this.ivRechargeClose = ivRechargeClose;
    this.rvRechargePay = rvRechargePay;
    this.tvRechargeSure = tvRechargeSure;
    this.tvRechargeTitle = tvRechargeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root; attaching happens just
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.main_dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // rvRechargePay is only found here, not configured: bind sets no adapter or layout manager on
    // it.
    missingId: {
      id = R.id.ivRechargeClose;
      ImageView ivRechargeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeClose == null) {
        break missingId;
      }

      id = R.id.rvRechargePay;
      RecyclerView rvRechargePay = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargePay == null) {
        break missingId;
      }

      id = R.id.tvRechargeSure;
      TextView tvRechargeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeSure == null) {
        break missingId;
      }

      id = R.id.tvRechargeTitle;
      TextView tvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match getRoot's return type; a layout whose root
      // is another class throws ClassCastException here.
      return new MainDialogRechargeBinding((LinearLayoutCompat) rootView, ivRechargeClose,
          rvRechargePay, tvRechargeSure, tvRechargeTitle);
    }
    // With only tvRechargeSure absent, id holds R.id.tvRechargeSure at this point, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
