/*
 * Binds the lift_dialog_nav_map layout to typed fields: a LinearLayoutCompat root, a RecyclerView
 * and a TextView. Both inflate methods hand their freshly inflated root to bind. A caller that
 * already has the root can call bind directly. Either way every child is resolved exactly once,
 * before the binding object exists.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class LiftDialogNavMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvNavMap;

  @NonNull
  public final TextView tvDialogNavCancel;

  private LiftDialogNavMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvNavMap, @NonNull TextView tvDialogNavCancel) {
    this.rootView = rootView;
    this.rvNavMap = rvNavMap;
    this.tvDialogNavCancel = tvDialogNavCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftDialogNavMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftDialogNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while false keeps it detached;
    // attaching is then done by addView, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.lift_dialog_nav_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftDialogNavMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Lookups run in field order and the first null leaves the block with id still set; a root
    // lacking tvDialogNavCancel throws naming R.id.tvDialogNavCancel.
    missingId: {
      id = R.id.rvNavMap;
      RecyclerView rvNavMap = ViewBindings.findChildViewById(rootView, id);
      if (rvNavMap == null) {
        break missingId;
      }

      id = R.id.tvDialogNavCancel;
      TextView tvDialogNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNavCancel == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another class fails here with ClassCastException.
      return new LiftDialogNavMapBinding((LinearLayoutCompat) rootView, rvNavMap,
          tvDialogNavCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
