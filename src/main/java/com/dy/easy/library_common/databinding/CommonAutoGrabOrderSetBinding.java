/*
 * Binds the common_auto_grab_order_set layout, whose LinearLayoutCompat root holds a close image,
 * four RecyclerViews, a seek bar, a switch and two text views. Either inflate overload ends in
 * bind, which resolves all nine children by id and passes them to the private constructor, so no
 * field is null on a returned instance. The binding stores only view references and holds no other
 * state. Filling the lists and reacting to the switch and seek bar are left to its callers.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonAutoGrabOrderSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAutoGrabClose;

  @NonNull
  public final RecyclerView rvDialogAutoGrabPayType;

  @NonNull
  public final RecyclerView rvDialogAutoGrabRemind;

  @NonNull
  public final RecyclerView rvDialogAutoGrabSeat;

  @NonNull
  public final RecyclerView rvDialogAutoGrabTime;

  @NonNull
  public final AppCompatSeekBar seekBarDrop;

  @NonNull
  public final Switch switchAutoGrapRemind;

  @NonNull
  public final TextView tvDialogAutoGrabDrop;

  @NonNull
  public final TextView tvDialogAutoGrabSure;

  private CommonAutoGrabOrderSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAutoGrabClose, @NonNull RecyclerView rvDialogAutoGrabPayType,
      @NonNull RecyclerView rvDialogAutoGrabRemind, @NonNull RecyclerView rvDialogAutoGrabSeat,
      @NonNull RecyclerView rvDialogAutoGrabTime, @NonNull AppCompatSeekBar seekBarDrop,
      @NonNull Switch switchAutoGrapRemind, @NonNull TextView tvDialogAutoGrabDrop,
      @NonNull TextView tvDialogAutoGrabSure) {
    this.rootView = rootView;
    this.ivAutoGrabClose = ivAutoGrabClose;
    this.rvDialogAutoGrabPayType = rvDialogAutoGrabPayType;
    this.rvDialogAutoGrabRemind = rvDialogAutoGrabRemind;
    this.rvDialogAutoGrabSeat = rvDialogAutoGrabSeat;
    this.rvDialogAutoGrabTime = rvDialogAutoGrabTime;
    this.seekBarDrop = seekBarDrop;
    this.switchAutoGrapRemind = switchAutoGrapRemind;
    this.tvDialogAutoGrabDrop = tvDialogAutoGrabDrop;
    this.tvDialogAutoGrabSure = tvDialogAutoGrabSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAutoGrabOrderSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes on the layout's root element are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAutoGrabOrderSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the inflated root rather than the
    // parent. The requested attachment happens on the next line instead, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_auto_grab_order_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAutoGrabOrderSetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.ivAutoGrabClose;
      // Each lookup relies on findChildViewById returning null when no view carries the id. That
      // null, not an exception, is what triggers the break.
      ImageView ivAutoGrabClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoGrabClose == null) {
        break missingId;
      }

      id = R.id.rvDialogAutoGrabPayType;
      RecyclerView rvDialogAutoGrabPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAutoGrabPayType == null) {
        break missingId;
      }

      id = R.id.rvDialogAutoGrabRemind;
      RecyclerView rvDialogAutoGrabRemind = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAutoGrabRemind == null) {
        break missingId;
      }

      id = R.id.rvDialogAutoGrabSeat;
      RecyclerView rvDialogAutoGrabSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAutoGrabSeat == null) {
        break missingId;
      }

      id = R.id.rvDialogAutoGrabTime;
      RecyclerView rvDialogAutoGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAutoGrabTime == null) {
        break missingId;
      }

      id = R.id.seekBarDrop;
      // The local types must match the layout's widgets; a view of another class under the same id
      // fails at this assignment with ClassCastException.
      AppCompatSeekBar seekBarDrop = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDrop == null) {
        break missingId;
      }

      id = R.id.switchAutoGrapRemind;
      Switch switchAutoGrapRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoGrapRemind == null) {
        break missingId;
      }

      id = R.id.tvDialogAutoGrabDrop;
      TextView tvDialogAutoGrabDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAutoGrabDrop == null) {
        break missingId;
      }

      id = R.id.tvDialogAutoGrabSure;
      TextView tvDialogAutoGrabSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAutoGrabSure == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point. The root must itself be a
      // LinearLayoutCompat or the cast throws.
      return new CommonAutoGrabOrderSetBinding((LinearLayoutCompat) rootView, ivAutoGrabClose,
          rvDialogAutoGrabPayType, rvDialogAutoGrabRemind, rvDialogAutoGrabSeat,
          rvDialogAutoGrabTime, seekBarDrop, switchAutoGrapRemind, tvDialogAutoGrabDrop,
          tvDialogAutoGrabSure);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // only runs after a break, when id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
