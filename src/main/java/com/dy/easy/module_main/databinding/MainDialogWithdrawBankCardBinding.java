/*
 * Turns the main_dialog_withdraw_bank_card layout into typed fields: a LinearLayout root holding
 * an ImageView, a RecyclerView and a TextView. inflate produces the tree and defers to bind. bind
 * resolves the three ids in order and builds the binding only when every one is found; otherwise
 * it throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainDialogWithdrawBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Only the RecyclerView widget is held; this class sets none of its adapter, items or selection
   * state.
   */
  @NonNull
  public final RecyclerView rvBankCard;

  @NonNull
  public final TextView tvDialogSure;

  private MainDialogWithdrawBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvBankCard,
      @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvBankCard = rvBankCard;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogWithdrawBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogWithdrawBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_withdraw_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogWithdrawBankCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run ivDialogClose, rvBankCard, tvDialogSure; the first null leaves the block
    // with id still set to that entry.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvBankCard;
      RecyclerView rvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCard == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns; any other root class throws
      // here.
      return new MainDialogWithdrawBankCardBinding((LinearLayout) rootView, ivDialogClose,
          rvBankCard, tvDialogSure);
    }
    // The int id becomes its full resource name, so the exception says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
