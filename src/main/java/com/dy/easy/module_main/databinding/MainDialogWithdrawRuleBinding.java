/*
 * Turns the main_dialog_withdraw_rule layout, a LinearLayout root with one TextView and one
 * HtmlWebView, into typed fields; inflate builds the tree and bind looks up both views and throws
 * if either is missing.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.HtmlWebView;
import com.dy.easy.module_main.R;

public final class MainDialogWithdrawRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSure;

  /**
   * The web view is library_common's HtmlWebView, so the layout must use that class for
   * withdrawWeb or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HtmlWebView withdrawWeb;

  private MainDialogWithdrawRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogSure, @NonNull HtmlWebView withdrawWeb) {
    this.rootView = rootView;
    this.tvDialogSure = tvDialogSure;
    this.withdrawWeb = withdrawWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView does the attaching after inflation, not the inflater, so the binding's root is the
   * dialog root in both cases; true requires a non-null parent.
   */
  @NonNull
  public static MainDialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_withdraw_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogWithdrawRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With only two lookups, a missing tvDialogSure is reported even when withdrawWeb is also
    // absent.
    missingId: {
      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.withdrawWeb;
      HtmlWebView withdrawWeb = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWeb == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new MainDialogWithdrawRuleBinding((LinearLayout) rootView, tvDialogSure, withdrawWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
