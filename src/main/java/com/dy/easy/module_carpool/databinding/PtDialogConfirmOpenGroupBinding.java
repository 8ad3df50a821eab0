/*
 * Maps the pt_dialog_confirm_open_group layout to typed fields: one ImageView, one LinearLayout
 * and eleven TextViews under a LinearLayout root. Both inflate methods end in bind, so inflation
 * and lookup share one failure path. bind resolves the thirteen ids in sequence and leaves the
 * labeled block at the first missing one, then throws with that id's name. Otherwise it builds the
 * binding through the private constructor. The caller keeps the binding, reads its fields, and
 * uses getRoot for the view to show.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtDialogConfirmOpenGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot and not public, so callers reach the top view only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChangeGroupAddress;

  @NonNull
  public final TextView tvCarSeatNumber;

  @NonNull
  public final TextView tvChangeGroupAddressTips;

  @NonNull
  public final TextView tvDepartureTime;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvOpenGroup;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtGroupRule;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvTravelCarpoolNumber;

  @NonNull
  public final TextView tvTravelNumber;

  @NonNull
  public final TextView tvTravelRemark;

  /**
   * Called only from bind, with all thirteen views already checked non-null, so every public field
   * holds a view.
   */
  private PtDialogConfirmOpenGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llChangeGroupAddress, @NonNull TextView tvCarSeatNumber, @NonNull TextView tvChangeGroupAddressTips, @NonNull TextView tvDepartureTime, @NonNull TextView tvGroupTitle, @NonNull TextView tvOpenGroup, @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtGroupRule, @NonNull TextView tvPtStartAddress, @NonNull TextView tvTravelCarpoolNumber, @NonNull TextView tvTravelNumber, @NonNull TextView tvTravelRemark) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llChangeGroupAddress = llChangeGroupAddress;
    this.tvCarSeatNumber = tvCarSeatNumber;
    this.tvChangeGroupAddressTips = tvChangeGroupAddressTips;
    this.tvDepartureTime = tvDepartureTime;
    this.tvGroupTitle = tvGroupTitle;
    this.tvOpenGroup = tvOpenGroup;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtGroupRule = tvPtGroupRule;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvTravelCarpoolNumber = tvTravelCarpoolNumber;
    this.tvTravelNumber = tvTravelNumber;
    this.tvTravelRemark = tvTravelRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogConfirmOpenGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element get no LayoutParams at
    // inflation. The container that later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogConfirmOpenGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false even when attachToParent is true, because addView below does the attach. Returning the
    // inflated root rather than the parent is what lets bind receive the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.pt_dialog_confirm_open_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogConfirmOpenGroupBinding bind(@NonNull View rootView) {
    // Kept outside the block so the code after it can still read which lookup was the last one
    // tried.
    int id;
    missingId: {
      // Setting id before each search is what tells the code after the block which view was
      // missing. For example, if only tvGroupTitle were absent, id would equal R.id.tvGroupTitle
      // at the break, after the five earlier lookups had succeeded.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so the local's declared LinearLayout type supplies the cast.
      // An element of another class under this id fails with a ClassCastException rather than
      // returning null.
      id = R.id.llChangeGroupAddress;
      LinearLayout llChangeGroupAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChangeGroupAddress == null) {
        break missingId;
      }

      id = R.id.tvCarSeatNumber;
      TextView tvCarSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSeatNumber == null) {
        break missingId;
      }

      id = R.id.tvChangeGroupAddressTips;
      TextView tvChangeGroupAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGroupAddressTips == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      TextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenGroup;
      TextView tvOpenGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGroup == null) {
        break missingId;
      }

      id = R.id.tvPtEndAddress;
      TextView tvPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPtGroupRule;
      TextView tvPtGroupRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPtGroupRule == null) {
        break missingId;
      }

      id = R.id.tvPtStartAddress;
      TextView tvPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTravelCarpoolNumber;
      TextView tvTravelCarpoolNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelCarpoolNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelNumber;
      TextView tvTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelRemark;
      TextView tvTravelRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRemark == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast to LinearLayout here.
      return new PtDialogConfirmOpenGroupBinding((LinearLayout) rootView, ivClose, llChangeGroupAddress, tvCarSeatNumber, tvChangeGroupAddressTips, tvDepartureTime, tvGroupTitle, tvOpenGroup, tvPtEndAddress, tvPtGroupRule, tvPtStartAddress, tvTravelCarpoolNumber, tvTravelNumber, tvTravelRemark);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName gives
    // its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
