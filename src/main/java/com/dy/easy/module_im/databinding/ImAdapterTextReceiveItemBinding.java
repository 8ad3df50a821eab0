/*
 * Gives typed access to the views of one row layout with a LinearLayout root: a CircleImageView,
 * an inner LinearLayout and four TextViews. inflate builds the view tree and hands it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each child by id in
 * order and throws on the first one missing, so every public field of a returned instance is
 * non-null.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_im.R;

public final class ImAdapterTextReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final LinearLayout llImContent;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvImLabel;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ImAdapterTextReceiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPic, @NonNull LinearLayout llImContent, @NonNull TextView tv,
      @NonNull TextView tvImLabel, @NonNull TextView tvImName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.llImContent = llImContent;
    this.tv = tv;
    this.tvImLabel = tvImLabel;
    this.tvImName = tvImName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterTextReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the row is returned without a parent, and the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterTextReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.im_adapter_text_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterTextReceiveItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks to the code after this block, skipping construction, and
    // id then holds the missing view's id. A layout without tvImLabel fails at the fourth lookup
    // and reports that id.
    missingId: {
      id = R.id.ivHeadPic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.llImContent;
      LinearLayout llImContent = ViewBindings.findChildViewById(rootView, id);
      if (llImContent == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvImLabel;
      TextView tvImLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImLabel == null) {
        break missingId;
      }

      id = R.id.tvImName;
      TextView tvImName = ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ImAdapterTextReceiveItemBinding((LinearLayout) rootView, ivHeadPic, llImContent, tv,
          tvImLabel, tvImName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name of the first
    // absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
