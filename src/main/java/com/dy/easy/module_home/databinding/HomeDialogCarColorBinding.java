/*
 * Inflates or wraps the home_dialog_car_color layout and holds its LinearLayout root, an ImageView
 * and a RecyclerView as non-null fields. Callers use either inflate overload or call bind on an
 * existing view; every path builds the object in bind, and only after both children are found.
 */
package com.dy.easy.module_home.databinding;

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

import com.dy.easy.module_home.R;

public final class HomeDialogCarColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarColorClose;

  @NonNull
  public final RecyclerView rvCarColor;

  private HomeDialogCarColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarColorClose, @NonNull RecyclerView rvCarColor) {
    this.rootView = rootView;
    this.ivCarColorClose = ivCarColorClose;
    this.rvCarColor = rvCarColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCarColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCarColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the layout root that
    // bind expects; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.home_dialog_car_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCarColorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With only two lookups, a missing ivCarColorClose leaves id at that value and the rvCarColor
    // search is skipped.
    missingId: {
      id = R.id.ivCarColorClose;
      ImageView ivCarColorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCarColorClose == null) {
        break missingId;
      }

      id = R.id.rvCarColor;
      RecyclerView rvCarColor = ViewBindings.findChildViewById(rootView, id);
      if (rvCarColor == null) {
        break missingId;
      }

      return new HomeDialogCarColorBinding((LinearLayout) rootView, ivCarColorClose, rvCarColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
