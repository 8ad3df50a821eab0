/*
 * Binds the two views with ids in the pt_dialog_carpool_run_order layout. The inflate overloads
 * build the tree and pass its root to bind. bind resolves ivDialogClose and then rvPtTravelOrder,
 * and builds the binding only if both exist. getRoot returns the same LinearLayout that bind cast,
 * which is the view the caller displays.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtDialogCarpoolRunOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvPtTravelOrder;

  private PtDialogCarpoolRunOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvPtTravelOrder) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvPtTravelOrder = rvPtTravelOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogCarpoolRunOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogCarpoolRunOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent only shapes the root's
    // LayoutParams, and attachToParent then adds the root explicitly.
    View root = inflater.inflate(R.layout.pt_dialog_carpool_run_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogCarpoolRunOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvPtTravelOrder;
      // Checked second, so when both views are absent the error names ivDialogClose, not this one.
      RecyclerView rvPtTravelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPtTravelOrder == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new PtDialogCarpoolRunOrderBinding((LinearLayout) rootView, ivDialogClose, rvPtTravelOrder);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
