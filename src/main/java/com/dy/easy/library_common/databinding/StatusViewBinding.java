/*
 * Binds status_view: a LinearLayout root with an AVLoadingIndicatorView, an ImageView and a
 * TextView found by id. The root itself is also exposed as statusBarView, alongside getRoot. Both
 * inflate methods end in bind. bind looks up avLoadingView, ivStatusImage and tvStatusText in that
 * order and throws a NullPointerException naming the first missing one. statusBarView is taken
 * between the second and third lookups without any search.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class StatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoadingView;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout statusBarView;

  @NonNull
  public final TextView tvStatusText;

  /**
   * bind passes the same root view as both rootView and statusBarView, so they are always one
   * object.
   */
  private StatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingView, @NonNull ImageView ivStatusImage,
      @NonNull LinearLayout statusBarView, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.avLoadingView = avLoadingView;
    this.ivStatusImage = ivStatusImage;
    this.statusBarView = statusBarView;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // If both ivStatusImage and tvStatusText are missing, the message names ivStatusImage, since
    // the lookups stop at the first null.
    missingId: {
      id = R.id.avLoadingView;
      AVLoadingIndicatorView avLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingView == null) {
        break missingId;
      }

      id = R.id.ivStatusImage;
      ImageView ivStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusImage == null) {
        break missingId;
      }

      // Taken by cast from the root rather than by id, so it cannot be reported missing and does
      // not touch id; a root of another class throws ClassCastException here.
      LinearLayout statusBarView = (LinearLayout) rootView;

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      // The constructor repeats the same root cast already done for statusBarView, so both
      // references are the identical LinearLayout.
      return new StatusViewBinding((LinearLayout) rootView, avLoadingView, ivStatusImage,
          statusBarView, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
