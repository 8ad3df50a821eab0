/*
 * Inflates or wraps the home_dialog_option_layout layout and exposes its LinearLayoutCompat root
 * and three TextViews as non-null fields. Callers get an instance only from inflate or bind; bind
 * resolves the children in field order and either builds the object or throws naming the first id
 * not found.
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

public final class HomeDialogOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDialogOptionCancel;

  @NonNull
  public final TextView tvDialogOptionFirst;

  @NonNull
  public final TextView tvDialogOptionSecond;

  /**
   * All three views are TextViews, so the argument order cancel, first, second is the only thing
   * tying each id to its field; bind passes them in that order.
   */
  private HomeDialogOptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogOptionCancel, @NonNull TextView tvDialogOptionFirst,
      @NonNull TextView tvDialogOptionSecond) {
    this.rootView = rootView;
    this.tvDialogOptionCancel = tvDialogOptionCancel;
    this.tvDialogOptionFirst = tvDialogOptionFirst;
    this.tvDialogOptionSecond = tvDialogOptionSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root, which bind casts; parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.home_dialog_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogOptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // For a layout holding only tvDialogOptionCancel, the second lookup fails and id is left at
    // R.id.tvDialogOptionFirst.
    missingId: {
      id = R.id.tvDialogOptionCancel;
      TextView tvDialogOptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOptionCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogOptionFirst;
      TextView tvDialogOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOptionFirst == null) {
        break missingId;
      }

      id = R.id.tvDialogOptionSecond;
      TextView tvDialogOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOptionSecond == null) {
        break missingId;
      }

      return new HomeDialogOptionLayoutBinding((LinearLayoutCompat) rootView, tvDialogOptionCancel,
          tvDialogOptionFirst, tvDialogOptionSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException whose message ends with the missing entry
    // name, such as id/tvDialogOptionFirst in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
