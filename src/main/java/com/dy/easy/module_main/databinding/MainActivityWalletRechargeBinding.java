/*
 * Gives typed access to the views of the main_activity_wallet_recharge layout, either by inflating
 * it or by wrapping a view tree that already exists. Both inflate overloads end in bind. bind
 * looks up five required children in a fixed order, wraps the included title bar in its own
 * binding, and only then builds the holder, whose fields are final. The first child it cannot find
 * stops the lookups and is reported by resource name in a NullPointerException, so a caller gets
 * either a complete binding or an exception.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityWalletRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the binding of the included title bar rather than a raw view, so the bar's own
   * children are reached through this object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilRecharge;

  @NonNull
  public final RecyclerView rvRecharge;

  @NonNull
  public final TextView tvRechargeAgreement;

  @NonNull
  public final TextView tvRechargeDetermine;

  @NonNull
  public final View viewRecharge;

  private MainActivityWalletRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilRecharge, @NonNull RecyclerView rvRecharge,
      @NonNull TextView tvRechargeAgreement, @NonNull TextView tvRechargeDetermine,
      @NonNull View viewRecharge) {
    this.rootView = rootView;
    this.ilRecharge = ilRecharge;
    this.rvRecharge = rvRecharge;
    this.tvRechargeAgreement = tvRechargeAgreement;
    this.tvRechargeDetermine = tvRechargeDetermine;
    this.viewRecharge = viewRecharge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it, and
    // attaching is done separately below; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWalletRechargeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found; lookups follow field order, and the first miss is the one reported.
    missingId: {
      id = R.id.ilRecharge;
      View ilRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ilRecharge == null) {
        break missingId;
      }
      // The included view is handed to the title bar binding's own bind as soon as it is found,
      // before the remaining lookups run.
      CommonTopTitleBarBinding binding_ilRecharge = CommonTopTitleBarBinding.bind(ilRecharge);

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeAgreement;
      TextView tvRechargeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.tvRechargeDetermine;
      TextView tvRechargeDetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDetermine == null) {
        break missingId;
      }

      id = R.id.viewRecharge;
      View viewRecharge = ViewBindings.findChildViewById(rootView, id);
      if (viewRecharge == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new MainActivityWalletRechargeBinding((LinearLayoutCompat) rootView, binding_ilRecharge,
          rvRecharge, tvRechargeAgreement, tvRechargeDetermine, viewRecharge);
    }
    // Example: if only tvRechargeDetermine is absent, the first three lookups pass and id holds
    // R.id.tvRechargeDetermine, so the message ends with that id's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
