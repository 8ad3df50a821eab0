/*
 * Binds the pt_dialog_carpool_cancel_order_sure layout, which has three text views under a
 * LinearLayout root. inflate creates the layout detached and passes its root to bind, which finds
 * tvCancelSureText, tvDialogLater and tvDialogSure in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtDialogCarpoolCancelOrderSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelSureText;

  @NonNull
  public final TextView tvDialogLater;

  @NonNull
  public final TextView tvDialogSure;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private PtDialogCarpoolCancelOrderSureBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelSureText, @NonNull TextView tvDialogLater, @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.tvCancelSureText = tvCancelSureText;
    this.tvDialogLater = tvDialogLater;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogCarpoolCancelOrderSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogCarpoolCancelOrderSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false, and parent, if given, only
    // supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.pt_dialog_carpool_cancel_order_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogCarpoolCancelOrderSureBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a break skips the return and falls through to the throw, with id
    // still set to the failed lookup. For example, if tvDialogLater is absent, the message names
    // tvDialogLater and tvDialogSure is never looked up.
    missingId: {
      id = R.id.tvCancelSureText;
      TextView tvCancelSureText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSureText == null) {
        break missingId;
      }

      id = R.id.tvDialogLater;
      TextView tvDialogLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLater == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind gets a root of another
      // type.
      return new PtDialogCarpoolCancelOrderSureBinding((LinearLayout) rootView, tvCancelSureText, tvDialogLater, tvDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
