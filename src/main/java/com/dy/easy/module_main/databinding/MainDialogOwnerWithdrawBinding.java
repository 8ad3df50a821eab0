/*
 * Turns the main_dialog_owner_withdraw layout, rooted in a LinearLayout, into typed fields: one
 * ImageView, six TextViews and an HtmlWebView from library_common. inflate turns the layout into
 * views and passes the root to bind. bind resolves the eight children by id in field order and
 * either returns a binding holding all of them or throws, naming the first absent id. The fields
 * are final and set only by the private constructor, so a binding always refers to the views of
 * the tree it was bound to.
 */
package com.dy.easy.module_main.databinding;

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

import com.dy.easy.library_common.widget.HtmlWebView;
import com.dy.easy.module_main.R;

public final class MainDialogOwnerWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvOwnerReceivedAmt;

  @NonNull
  public final TextView tvOwnerWithdrawAmt;

  @NonNull
  public final TextView tvOwnerWithdrawBankCard;

  @NonNull
  public final TextView tvOwnerWithdrawFee;

  @NonNull
  public final TextView tvOwnerWithdrawSure;

  @NonNull
  public final TextView tvWithdrawAccountBalanceAmt;

  @NonNull
  public final HtmlWebView withdrawRuleWeb;

  private MainDialogOwnerWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvOwnerReceivedAmt,
      @NonNull TextView tvOwnerWithdrawAmt, @NonNull TextView tvOwnerWithdrawBankCard,
      @NonNull TextView tvOwnerWithdrawFee, @NonNull TextView tvOwnerWithdrawSure,
      @NonNull TextView tvWithdrawAccountBalanceAmt, @NonNull HtmlWebView withdrawRuleWeb) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvOwnerReceivedAmt = tvOwnerReceivedAmt;
    this.tvOwnerWithdrawAmt = tvOwnerWithdrawAmt;
    this.tvOwnerWithdrawBankCard = tvOwnerWithdrawBankCard;
    this.tvOwnerWithdrawFee = tvOwnerWithdrawFee;
    this.tvOwnerWithdrawSure = tvOwnerWithdrawSure;
    this.tvWithdrawAccountBalanceAmt = tvWithdrawAccountBalanceAmt;
    this.withdrawRuleWeb = withdrawRuleWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogOwnerWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogOwnerWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while keeping attachToRoot false lets the inflater build layout
    // parameters for that parent but still return the root itself.
    View root = inflater.inflate(R.layout.main_dialog_owner_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogOwnerWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup searches under rootView. A view with a matching id but the wrong class is not
    // caught by the null checks; it fails with ClassCastException when the result is assigned to
    // its typed local.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvOwnerReceivedAmt;
      TextView tvOwnerReceivedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerReceivedAmt == null) {
        break missingId;
      }

      id = R.id.tvOwnerWithdrawAmt;
      TextView tvOwnerWithdrawAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerWithdrawAmt == null) {
        break missingId;
      }

      id = R.id.tvOwnerWithdrawBankCard;
      TextView tvOwnerWithdrawBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerWithdrawBankCard == null) {
        break missingId;
      }

      id = R.id.tvOwnerWithdrawFee;
      TextView tvOwnerWithdrawFee = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerWithdrawFee == null) {
        break missingId;
      }

      id = R.id.tvOwnerWithdrawSure;
      TextView tvOwnerWithdrawSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerWithdrawSure == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAccountBalanceAmt;
      TextView tvWithdrawAccountBalanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAccountBalanceAmt == null) {
        break missingId;
      }

      id = R.id.withdrawRuleWeb;
      // The layout's withdrawRuleWeb element must be an HtmlWebView or a subclass, or this
      // assignment throws ClassCastException instead of reaching the null check.
      HtmlWebView withdrawRuleWeb = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRuleWeb == null) {
        break missingId;
      }

      // Returning from inside the labelled block skips the throw below; the cast to LinearLayout
      // assumes that type for the layout's root element.
      return new MainDialogOwnerWithdrawBinding((LinearLayout) rootView, ivDialogClose,
          tvOwnerReceivedAmt, tvOwnerWithdrawAmt, tvOwnerWithdrawBankCard, tvOwnerWithdrawFee,
          tvOwnerWithdrawSure, tvWithdrawAccountBalanceAmt, withdrawRuleWeb);
    }
    // Resolving the id to its resource name makes the message readable; if only the web view is
    // missing, it ends in id/withdrawRuleWeb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
