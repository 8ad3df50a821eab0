/*
 * Inflates or wraps the home_dialog_quasi_driving_models layout and exposes its LinearLayoutCompat
 * root plus an ImageView, a RecyclerView and a TextView as non-null fields. Every path to an
 * instance goes through bind, which both inflate overloads call on the freshly inflated root; bind
 * checks the three children in order and throws naming the first absent one.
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

public final class HomeDialogQuasiDrivingModelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDrivingModelsClose;

  @NonNull
  public final RecyclerView rvDrivingModels;

  @NonNull
  public final TextView tvDrivingModelsSure;

  private HomeDialogQuasiDrivingModelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDrivingModelsClose, @NonNull RecyclerView rvDrivingModels,
      @NonNull TextView tvDrivingModelsSure) {
    this.rootView = rootView;
    this.ivDrivingModelsClose = ivDrivingModelsClose;
    this.rvDrivingModels = rvDrivingModels;
    this.tvDrivingModelsSure = tvDrivingModelsSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogQuasiDrivingModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogQuasiDrivingModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root; attaching, when asked
    // for, happens below.
    View root = inflater.inflate(R.layout.home_dialog_quasi_driving_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogQuasiDrivingModelsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If ivDrivingModelsClose is present but rvDrivingModels is not, id stops at
    // R.id.rvDrivingModels and tvDrivingModelsSure is never looked up.
    missingId: {
      id = R.id.ivDrivingModelsClose;
      ImageView ivDrivingModelsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrivingModelsClose == null) {
        break missingId;
      }

      id = R.id.rvDrivingModels;
      RecyclerView rvDrivingModels = ViewBindings.findChildViewById(rootView, id);
      if (rvDrivingModels == null) {
        break missingId;
      }

      id = R.id.tvDrivingModelsSure;
      TextView tvDrivingModelsSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingModelsSure == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type throws ClassCastException before the
      // binding exists.
      return new HomeDialogQuasiDrivingModelsBinding((LinearLayoutCompat) rootView,
          ivDrivingModelsClose, rvDrivingModels, tvDrivingModelsSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name lookup puts a readable id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
