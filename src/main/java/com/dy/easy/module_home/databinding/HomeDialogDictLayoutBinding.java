/*
 * Inflates or wraps the home_dialog_dict_layout layout and holds its LinearLayoutCompat root with
 * an ImageView, two RecyclerViews and a TextView as non-null fields. Both inflate overloads
 * inflate detached, optionally add the root to the parent, and pass it to bind; bind resolves the
 * four children in field order and either builds the object through the private constructor or
 * throws naming the first absent id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogDictLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDictDialogClose;

  /**
   * rvDictDialogRemark and rvDictDialogRoadFee share a type, so the constructor arguments must
   * stay in this order; swapped arguments would still compile and cross the two fields.
   */
  @NonNull
  public final RecyclerView rvDictDialogRemark;

  @NonNull
  public final RecyclerView rvDictDialogRoadFee;

  @NonNull
  public final TextView tvDictDialogSure;

  private HomeDialogDictLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDictDialogClose, @NonNull RecyclerView rvDictDialogRemark,
      @NonNull RecyclerView rvDictDialogRoadFee, @NonNull TextView tvDictDialogSure) {
    this.rootView = rootView;
    this.ivDictDialogClose = ivDictDialogClose;
    this.rvDictDialogRemark = rvDictDialogRemark;
    this.rvDictDialogRoadFee = rvDictDialogRoadFee;
    this.tvDictDialogSure = tvDictDialogSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogDictLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogDictLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_dict_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogDictLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With four lookups, a missing tvDictDialogSure is only detected after the three earlier views
    // are found; id then holds R.id.tvDictDialogSure.
    missingId: {
      id = R.id.ivDictDialogClose;
      ImageView ivDictDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDictDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDictDialogRemark;
      RecyclerView rvDictDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvDictDialogRemark == null) {
        break missingId;
      }

      id = R.id.rvDictDialogRoadFee;
      RecyclerView rvDictDialogRoadFee = ViewBindings.findChildViewById(rootView, id);
      if (rvDictDialogRoadFee == null) {
        break missingId;
      }

      id = R.id.tvDictDialogSure;
      TextView tvDictDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDictDialogSure == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException; a child of
      // the wrong type would already have failed at its typed assignment above.
      return new HomeDialogDictLayoutBinding((LinearLayoutCompat) rootView, ivDictDialogClose,
          rvDictDialogRemark, rvDictDialogRoadFee, tvDictDialogSure);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
