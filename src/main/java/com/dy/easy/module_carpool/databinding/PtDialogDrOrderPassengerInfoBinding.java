/*
 * Binds the pt_dialog_dr_order_passenger_info layout: two ImageViews, a LinearLayout, a
 * RecyclerView and three TextViews under a LinearLayout root. Control runs from either inflate
 * overload into bind, which walks the seven ids in a fixed sequence. The first null result ends
 * the walk and becomes a NullPointerException naming that id. On success, every found view goes to
 * the private constructor. A binding thus always carries all seven children, and getRoot returns
 * the top view.
 */
package com.dy.easy.module_carpool.databinding;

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

import com.dy.easy.module_carpool.R;

public final class PtDialogDrOrderPassengerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPassengerAvatar;

  @NonNull
  public final ImageView ivPassengerClose;

  @NonNull
  public final LinearLayout llDrPassenger;

  @NonNull
  public final RecyclerView rvPassengerCode;

  @NonNull
  public final TextView tvPassengerNumber;

  @NonNull
  public final TextView tvPassengerPhone;

  @NonNull
  public final TextView tvPassengerRemark;

  /**
   * Only bind calls this, after all seven lookups have succeeded, so no field can be null.
   */
  private PtDialogDrOrderPassengerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPassengerAvatar, @NonNull ImageView ivPassengerClose, @NonNull LinearLayout llDrPassenger, @NonNull RecyclerView rvPassengerCode, @NonNull TextView tvPassengerNumber, @NonNull TextView tvPassengerPhone, @NonNull TextView tvPassengerRemark) {
    this.rootView = rootView;
    this.ivPassengerAvatar = ivPassengerAvatar;
    this.ivPassengerClose = ivPassengerClose;
    this.llDrPassenger = llDrPassenger;
    this.rvPassengerCode = rvPassengerCode;
    this.tvPassengerNumber = tvPassengerNumber;
    this.tvPassengerPhone = tvPassengerPhone;
    this.tvPassengerRemark = tvPassengerRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogDrOrderPassengerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogDrOrderPassengerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's root, which bind then casts.
    // Attaching, when requested, happens in the following step and needs a non-null parent.
    View root = inflater.inflate(R.layout.pt_dialog_dr_order_passenger_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogDrOrderPassengerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search runs among the descendants of rootView, so a view with this id elsewhere in the
      // window is not found here.
      id = R.id.ivPassengerAvatar;
      ImageView ivPassengerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerAvatar == null) {
        break missingId;
      }

      id = R.id.ivPassengerClose;
      ImageView ivPassengerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerClose == null) {
        break missingId;
      }

      id = R.id.llDrPassenger;
      LinearLayout llDrPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llDrPassenger == null) {
        break missingId;
      }

      id = R.id.rvPassengerCode;
      RecyclerView rvPassengerCode = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerCode == null) {
        break missingId;
      }

      id = R.id.tvPassengerNumber;
      TextView tvPassengerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNumber == null) {
        break missingId;
      }

      id = R.id.tvPassengerPhone;
      TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhone == null) {
        break missingId;
      }

      id = R.id.tvPassengerRemark;
      TextView tvPassengerRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerRemark == null) {
        break missingId;
      }

      // The cast fails unless the layout's top element is a LinearLayout; all seven children are
      // already confirmed present by this point.
      return new PtDialogDrOrderPassengerInfoBinding((LinearLayout) rootView, ivPassengerAvatar, ivPassengerClose, llDrPassenger, rvPassengerCode, tvPassengerNumber, tvPassengerPhone, tvPassengerRemark);
    }
    // Suppose only tvPassengerPhone were missing. The break leaves id equal to
    // R.id.tvPassengerPhone, the tvPassengerRemark lookup never runs, and this line turns the id
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
