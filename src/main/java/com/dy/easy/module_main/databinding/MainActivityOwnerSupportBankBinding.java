/*
 * Binds the views of the main_activity_owner_support_bank layout, a RelativeLayout root holding a
 * DyStatusLayout, an ImageView, a RecyclerView, a TextView and a plain View. inflate passes the
 * new root to bind. bind looks up each id in order and builds the object only when all five are
 * found, or throws a NullPointerException naming the first missing id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

/**
 * Built only through bind, so each field below has already been checked as present.
 */
public final class MainActivityOwnerSupportBankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Exposed as the RecyclerView itself; any adapter or layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvSupportBank;

  @NonNull
  public final TextView tvSupportBankNum;

  @NonNull
  public final View viewSupportBank;

  private MainActivityOwnerSupportBankBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvSupportBank, @NonNull TextView tvSupportBankNum,
      @NonNull View viewSupportBank) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ivBack = ivBack;
    this.rvSupportBank = rvSupportBank;
    this.tvSupportBankNum = tvSupportBankNum;
    this.viewSupportBank = viewSupportBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root, which bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static MainActivityOwnerSupportBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityOwnerSupportBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching happens only through addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_owner_support_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after the optional attach, so a missing id throws with the root already added.
    return bind(root);
  }

  @NonNull
  public static MainActivityOwnerSupportBankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named below.
    int id;
    // A break leaves id at the failed lookup. For example, if rvSupportBank is absent,
    // dyStatusLayout and ivBack pass, and R.id.rvSupportBank is the one reported.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvSupportBank;
      RecyclerView rvSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportBank == null) {
        break missingId;
      }

      id = R.id.tvSupportBankNum;
      TextView tvSupportBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportBankNum == null) {
        break missingId;
      }

      id = R.id.viewSupportBank;
      View viewSupportBank = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBank == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups
      // succeed.
      return new MainActivityOwnerSupportBankBinding((RelativeLayout) rootView, dyStatusLayout,
          ivBack, rvSupportBank, tvSupportBankNum, viewSupportBank);
    }
    // Resolves the id to its resource name for the message; Resources.NotFoundException is thrown
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
