/*
 * Inflates or wraps the home_dialog_check_dialog layout and holds its LinearLayoutCompat root with
 * one ImageView, one RecyclerView and one TextView as non-null fields. Each inflate overload
 * inflates without attaching, optionally adds the root to the parent, then hands it to bind, which
 * resolves the three children in order and throws if any is absent.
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

public final class HomeDialogCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHeadDialogClose;

  @NonNull
  public final RecyclerView rvHeadDialog;

  @NonNull
  public final TextView tvHeadDialog;

  private HomeDialogCheckDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivHeadDialogClose, @NonNull RecyclerView rvHeadDialog,
      @NonNull TextView tvHeadDialog) {
    this.rootView = rootView;
    this.ivHeadDialogClose = ivHeadDialogClose;
    this.rvHeadDialog = rvHeadDialog;
    this.tvHeadDialog = tvHeadDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; with true the
    // inflater would return the parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.home_dialog_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCheckDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // For example, a layout lacking tvHeadDialog passes the first two checks, breaks at the third
    // with id at R.id.tvHeadDialog, and no binding is built.
    missingId: {
      id = R.id.ivHeadDialogClose;
      ImageView ivHeadDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadDialogClose == null) {
        break missingId;
      }

      id = R.id.rvHeadDialog;
      RecyclerView rvHeadDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadDialog == null) {
        break missingId;
      }

      id = R.id.tvHeadDialog;
      TextView tvHeadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadDialog == null) {
        break missingId;
      }

      return new HomeDialogCheckDialogBinding((LinearLayoutCompat) rootView, ivHeadDialogClose,
          rvHeadDialog, tvHeadDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, ending in id/tvHeadDialog in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
