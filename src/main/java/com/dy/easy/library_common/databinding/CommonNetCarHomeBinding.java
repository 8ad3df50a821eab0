/*
 * Wraps the common_net_car_home layout: a ConstraintLayout with a start and an end place row, each
 * with an address TextView, plus a separating View. inflate creates the tree and calls bind, which
 * resolves the five children in order and throws naming the first one missing. Callers then reach
 * the address text and rows through the public fields.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonNetCarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNetCarEndPlace;

  @NonNull
  public final LinearLayout llNetCarStartPlace;

  @NonNull
  public final TextView tvNetCarEndAddress;

  @NonNull
  public final TextView tvNetCarStartAddress;

  @NonNull
  public final View viewNetCarPlaceLine;

  private CommonNetCarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNetCarEndPlace, @NonNull LinearLayout llNetCarStartPlace,
      @NonNull TextView tvNetCarEndAddress, @NonNull TextView tvNetCarStartAddress,
      @NonNull View viewNetCarPlaceLine) {
    this.rootView = rootView;
    this.llNetCarEndPlace = llNetCarEndPlace;
    this.llNetCarStartPlace = llNetCarStartPlace;
    this.tvNetCarEndAddress = tvNetCarEndAddress;
    this.tvNetCarStartAddress = tvNetCarStartAddress;
    this.viewNetCarPlaceLine = viewNetCarPlaceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNetCarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNetCarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_net_car_home, parent, false);
    // Attaching after inflation, rather than inside inflate, keeps the return value as the
    // inflated root instead of the parent. Parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNetCarHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. If several IDs are absent, the end place row is reported
    // before the start place row, and so on down to the line.
    missingId: {
      id = R.id.llNetCarEndPlace;
      LinearLayout llNetCarEndPlace = ViewBindings.findChildViewById(rootView, id);
      if (llNetCarEndPlace == null) {
        break missingId;
      }

      id = R.id.llNetCarStartPlace;
      LinearLayout llNetCarStartPlace = ViewBindings.findChildViewById(rootView, id);
      if (llNetCarStartPlace == null) {
        break missingId;
      }

      id = R.id.tvNetCarEndAddress;
      TextView tvNetCarEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarEndAddress == null) {
        break missingId;
      }

      id = R.id.tvNetCarStartAddress;
      TextView tvNetCarStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarStartAddress == null) {
        break missingId;
      }

      id = R.id.viewNetCarPlaceLine;
      // This lookup is typed as plain View, so any view class carrying this ID passes. The other
      // lookups assign to LinearLayout or TextView and fail with ClassCastException if the view
      // found has another type.
      View viewNetCarPlaceLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNetCarPlaceLine == null) {
        break missingId;
      }

      return new CommonNetCarHomeBinding((ConstraintLayout) rootView, llNetCarEndPlace,
          llNetCarStartPlace, tvNetCarEndAddress, tvNetCarStartAddress, viewNetCarPlaceLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
