/*
 * Binds a dialog layout rooted at a LinearLayoutCompat to three text views. Callers go through
 * inflate, or call bind on an existing view, and then use the public fields; the binding is built
 * only after every child lookup succeeds, so none of its fields is ever null.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogServicePmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Fields are final and set once in the private constructor, so a binding refers to the same
   * views for its whole lifetime.
   */
  @NonNull
  public final TextView tvDialogSpmContent;

  @NonNull
  public final TextView tvDialogSpmNo;

  @NonNull
  public final TextView tvDialogSpmYes;

  private HomeDialogServicePmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogSpmContent, @NonNull TextView tvDialogSpmNo,
      @NonNull TextView tvDialogSpmYes) {
    this.rootView = rootView;
    this.tvDialogSpmContent = tvDialogSpmContent;
    this.tvDialogSpmNo = tvDialogSpmNo;
    this.tvDialogSpmYes = tvDialogSpmYes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogServicePmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogServicePmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_service_pm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogServicePmBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      // Lookups go content, then no, then yes; a layout lacking both tvDialogSpmNo and
      // tvDialogSpmYes reports only tvDialogSpmNo.
      id = R.id.tvDialogSpmContent;
      TextView tvDialogSpmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSpmContent == null) {
        break missingId;
      }

      id = R.id.tvDialogSpmNo;
      TextView tvDialogSpmNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSpmNo == null) {
        break missingId;
      }

      id = R.id.tvDialogSpmYes;
      TextView tvDialogSpmYes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSpmYes == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayoutCompat; any other root type throws
      // ClassCastException here even when all three children exist.
      return new HomeDialogServicePmBinding((LinearLayoutCompat) rootView, tvDialogSpmContent,
          tvDialogSpmNo, tvDialogSpmYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
