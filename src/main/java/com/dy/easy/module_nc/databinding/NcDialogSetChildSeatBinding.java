/*
 * Binds one ImageView, one RecyclerView and one TextView of the child-seat dialog layout to
 * non-null fields. inflate creates the layout and hands its root to bind. bind finds each view by
 * id and builds the binding only when all three exist; otherwise it throws with the missing id's
 * resource name.
 */
package com.dy.easy.module_nc.databinding;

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
import com.dy.easy.module_nc.R;

public final class NcDialogSetChildSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView rvDialogChildSeat;

  @NonNull
  public final TextView tvDialogSure;

  private NcDialogSetChildSeatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView rvDialogChildSeat, @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogChildSeat = rvDialogChildSeat;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcDialogSetChildSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcDialogSetChildSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; a requested
    // attach is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nc_dialog_set_child_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcDialogSetChildSeatBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out here with id still set to it, so the error names that view.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDialogChildSeat;
      RecyclerView rvDialogChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogChildSeat == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException even
      // when all three views exist.
      return new NcDialogSetChildSeatBinding((LinearLayout) rootView, ivDialogClose, rvDialogChildSeat,
      tvDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

