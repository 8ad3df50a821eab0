/*
 * Binds a dialog layout rooted at a LinearLayoutCompat to a close image, a RecyclerView and a text
 * view. Control runs from inflate to bind, which resolves the three children by id, then wraps
 * them with the root in a binding whose fields never change; if any child is missing, bind throws
 * instead.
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

public final class HomeDialogWorkSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivWorkDialogClose;

  /**
   * Only the reference is stored; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvWorkDialog;

  @NonNull
  public final TextView tvWorkDialog;

  private HomeDialogWorkSpaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivWorkDialogClose, @NonNull RecyclerView rvWorkDialog,
      @NonNull TextView tvWorkDialog) {
    this.rootView = rootView;
    this.ivWorkDialogClose = ivWorkDialogClose;
    this.rvWorkDialog = rvWorkDialog;
    this.tvWorkDialog = tvWorkDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; when attachToParent is true the
    // root is added to parent below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_dialog_work_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogWorkSpaceBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ivWorkDialogClose;
      ImageView ivWorkDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkDialogClose == null) {
        break missingId;
      }

      // Missing rvWorkDialog after ivWorkDialogClose was found breaks here with id equal to
      // R.id.rvWorkDialog.
      id = R.id.rvWorkDialog;
      RecyclerView rvWorkDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkDialog == null) {
        break missingId;
      }

      id = R.id.tvWorkDialog;
      TextView tvWorkDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkDialog == null) {
        break missingId;
      }

      // Reached only with all three children found; the cast requires the root to be a
      // LinearLayoutCompat.
      return new HomeDialogWorkSpaceBinding((LinearLayoutCompat) rootView, ivWorkDialogClose,
          rvWorkDialog, tvWorkDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
