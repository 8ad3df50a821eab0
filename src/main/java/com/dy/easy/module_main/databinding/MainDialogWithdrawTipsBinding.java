/*
 * Turns the main_dialog_withdraw_tips layout, rooted in a LinearLayoutCompat, into public final
 * fields for an ImageView, a RecyclerView and two TextViews. inflate builds the tree and calls
 * bind, and bind also works on a root that is already inflated. In both cases bind returns only
 * when all four ids are found under the root; otherwise it throws.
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

public final class MainDialogWithdrawTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDWTips;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogWithdrawTips;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private MainDialogWithdrawTipsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDWTips,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogWithdrawTips) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDWTips = rvDWTips;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogWithdrawTips = tvDialogWithdrawTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout parameters, as a null parent and false are
    // passed on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false; addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.main_dialog_withdraw_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogWithdrawTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order is ivDialogClose, rvDWTips, tvDialogSure, tvDialogWithdrawTips; a layout missing
    // only the last reports tvDialogWithdrawTips after the first three lookups succeed.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDWTips;
      RecyclerView rvDWTips = ViewBindings.findChildViewById(rootView, id);
      if (rvDWTips == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tvDialogWithdrawTips;
      TextView tvDialogWithdrawTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWithdrawTips == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat matches getRoot's return type and throws ClassCastException
      // for any other root class.
      return new MainDialogWithdrawTipsBinding((LinearLayoutCompat) rootView, ivDialogClose,
          rvDWTips, tvDialogSure, tvDialogWithdrawTips);
    }
    // id still holds the failed lookup's id here, so the message names exactly the child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
