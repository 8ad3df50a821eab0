/*
 * Binds the main_recharge_adapter_item layout, whose root is itself the llRecharge field, plus two
 * text views found under it. inflate and bind work as in the other bindings and throw with the
 * name of the first missing id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainRechargeAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRecharge;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeText;

  private MainRechargeAdapterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRecharge, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeText) {
    this.rootView = rootView;
    this.llRecharge = llRecharge;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeText = tvRechargeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRechargeAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRechargeAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root its layout params while leaving attachment to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_recharge_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRechargeAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // llRecharge is the root cast rather than looked up, so it needs no null check and can never
      // be reported missing; it and rootView refer to the same object.
      LinearLayoutCompat llRecharge = (LinearLayoutCompat) rootView;

      // Only these two ids are searched; if tvRechargeMoney is absent, id already holds its value
      // when the block exits, so the message names it.
      id = R.id.tvRechargeMoney;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvRechargeText;
      TextView tvRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeText == null) {
        break missingId;
      }

      return new MainRechargeAdapterItemBinding((LinearLayoutCompat) rootView, llRecharge,
          tvRechargeMoney, tvRechargeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
