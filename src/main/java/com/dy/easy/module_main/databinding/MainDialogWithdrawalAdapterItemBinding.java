/*
 * Wraps an inflated main_dialog_withdrawal_adapter_item row, a LinearLayout with two ImageViews
 * and a TextView, in typed final fields. Instances come only from bind, called directly or after
 * either inflate overload, which checks the three ids in field order and builds the binding once
 * all are found. Its three R.id constants are the same ones MainDialogWithdrawalBinding looks up
 * in its own layout.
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

import com.dy.easy.module_main.R;

public final class MainDialogWithdrawalAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWDAdapterIcon;

  @NonNull
  public final ImageView ivWDAdapterSelected;

  @NonNull
  public final TextView tvWDAdapterText;

  private MainDialogWithdrawalAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWDAdapterIcon, @NonNull ImageView ivWDAdapterSelected,
      @NonNull TextView tvWDAdapterText) {
    this.rootView = rootView;
    this.ivWDAdapterIcon = ivWDAdapterIcon;
    this.ivWDAdapterSelected = ivWDAdapterSelected;
    this.tvWDAdapterText = tvWDAdapterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogWithdrawalAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogWithdrawalAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_withdrawal_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogWithdrawalAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivWDAdapterIcon;
      ImageView ivWDAdapterIcon = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order, so a row missing both ImageViews is reported as missing
      // ivWDAdapterIcon only.
      if (ivWDAdapterIcon == null) {
        break missingId;
      }

      id = R.id.ivWDAdapterSelected;
      ImageView ivWDAdapterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWDAdapterSelected == null) {
        break missingId;
      }

      id = R.id.tvWDAdapterText;
      // A view with this id that is not a TextView fails with ClassCastException on this
      // assignment, not with the missing-view error.
      TextView tvWDAdapterText = ViewBindings.findChildViewById(rootView, id);
      if (tvWDAdapterText == null) {
        break missingId;
      }

      return new MainDialogWithdrawalAdapterItemBinding((LinearLayout) rootView, ivWDAdapterIcon,
          ivWDAdapterSelected, tvWDAdapterText);
    }
    // Reached only through a break, so id holds the constant of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
