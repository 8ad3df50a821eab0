/*
 * Binds the dialog_car_plate_layout layout to public fields: a LinearLayout root holding a close
 * icon, two RecyclerViews, and three text views for reset, selected and sure. Callers inflate or
 * bind once, then use the fields to attach adapters and listeners, and getRoot returns the
 * LinearLayout to use as dialog content. bind checks the six children in a fixed order and stops
 * at the first missing one, so the exception names only that id even when several are absent.
 */
package com.dy.easy.module_home.databinding;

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

import com.dy.easy.module_home.R;

public final class DialogCarPlateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarPlateClose;

  @NonNull
  public final RecyclerView rvCarPlate;

  @NonNull
  public final RecyclerView rvCarPlateEntry;

  @NonNull
  public final TextView tvCarPlateReset;

  @NonNull
  public final TextView tvCarPlateSelected;

  @NonNull
  public final TextView tvCarPlateSure;

  private DialogCarPlateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCarPlateClose, @NonNull RecyclerView rvCarPlate,
      @NonNull RecyclerView rvCarPlateEntry, @NonNull TextView tvCarPlateReset,
      @NonNull TextView tvCarPlateSelected, @NonNull TextView tvCarPlateSure) {
    this.rootView = rootView;
    this.ivCarPlateClose = ivCarPlateClose;
    this.rvCarPlate = rvCarPlate;
    this.rvCarPlateEntry = rvCarPlateEntry;
    this.tvCarPlateReset = tvCarPlateReset;
    this.tvCarPlateSelected = tvCarPlateSelected;
    this.tvCarPlateSure = tvCarPlateSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarPlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarPlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it, and inflate then
    // returns the inflated root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_car_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarPlateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path. Success returns
    // from inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.ivCarPlateClose;
      ImageView ivCarPlateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCarPlateClose == null) {
        break missingId;
      }

      id = R.id.rvCarPlate;
      RecyclerView rvCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (rvCarPlate == null) {
        break missingId;
      }

      // For example, if ivCarPlateClose and rvCarPlate are found but rvCarPlateEntry is not, id
      // holds R.id.rvCarPlateEntry when the break fires, and the message names that entry.
      id = R.id.rvCarPlateEntry;
      RecyclerView rvCarPlateEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvCarPlateEntry == null) {
        break missingId;
      }

      id = R.id.tvCarPlateReset;
      TextView tvCarPlateReset = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateReset == null) {
        break missingId;
      }

      id = R.id.tvCarPlateSelected;
      TextView tvCarPlateSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateSelected == null) {
        break missingId;
      }

      id = R.id.tvCarPlateSure;
      TextView tvCarPlateSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateSure == null) {
        break missingId;
      }

      // All six views are non-null here, matching the @NonNull fields; the root must be a
      // LinearLayout or the cast throws.
      return new DialogCarPlateLayoutBinding((LinearLayout) rootView, ivCarPlateClose, rvCarPlate,
          rvCarPlateEntry, tvCarPlateReset, tvCarPlateSelected, tvCarPlateSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
