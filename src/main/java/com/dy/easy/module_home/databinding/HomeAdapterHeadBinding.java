/*
 * Gives typed access to layout home_adapter_head, a ConstraintLayout root with two ImageViews,
 * ivHeadItem and ivHeadItemStatus. bind finds both by id, in that order, and constructs the
 * binding only when both are present.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterHeadBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, and the value that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadItem;

  @NonNull
  public final ImageView ivHeadItemStatus;

  private HomeAdapterHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeadItem,
      @NonNull ImageView ivHeadItemStatus) {
    this.rootView = rootView;
    this.ivHeadItem = ivHeadItem;
    this.ivHeadItemStatus = ivHeadItemStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the attachToParent check below decides that.
    View root = inflater.inflate(R.layout.home_adapter_head, parent, false);
    if (attachToParent) {
      // Reaching this with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // A successful bind returns from inside the block; only a break leads to the exception after
    // it.
    missingId: {
      id = R.id.ivHeadItem;
      ImageView ivHeadItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadItem == null) {
        break missingId;
      }

      id = R.id.ivHeadItemStatus;
      ImageView ivHeadItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadItemStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new HomeAdapterHeadBinding((ConstraintLayout) rootView, ivHeadItem, ivHeadItemStatus);
    }
    // Example: a layout without ivHeadItemStatus leaves id at R.id.ivHeadItemStatus, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
