/*
 * Binds the eight child views of the im_adapter_image_send_item layout, including the
 * AVLoadingIndicatorView and the ivSendError image, to final fields. inflate creates the tree and
 * delegates to bind. bind can also wrap a root inflated elsewhere. bind resolves every child in a
 * fixed order and only constructs the binding once all are found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_im.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A successful bind guarantees every public field is non-null, so callers can use them without
 * null checks for the life of this view tree.
 */
public final class ImAdapterImageSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avSendLoading;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final CardView llImContent;

  @NonNull
  public final TextView tvImLabel;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvTime;

  private ImAdapterImageSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avSendLoading, @NonNull ImageView iv,
      @NonNull CircleImageView ivHeadPic, @NonNull ImageView ivSendError,
      @NonNull CardView llImContent, @NonNull TextView tvImLabel, @NonNull TextView tvImName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avSendLoading = avSendLoading;
    this.iv = iv;
    this.ivHeadPic = ivHeadPic;
    this.ivSendError = ivSendError;
    this.llImContent = llImContent;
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
  public static ImAdapterImageSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attach, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterImageSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root get layout params sized for that
    // container, and adding it stays a separate, optional step.
    View root = inflater.inflate(R.layout.im_adapter_image_send_item, parent, false);
    // parent is @Nullable, yet this branch dereferences it, so callers that pass true must also
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterImageSendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the listed order and break at the first null. Because id was set just before
    // that lookup, the code after the block knows exactly which view was missing.
    missingId: {
      id = R.id.avSendLoading;
      AVLoadingIndicatorView avSendLoading = ViewBindings.findChildViewById(rootView, id);
      if (avSendLoading == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.ivSendError;
      ImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.llImContent;
      CardView llImContent = ViewBindings.findChildViewById(rootView, id);
      if (llImContent == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a different root type would raise
      // ClassCastException here.
      return new ImAdapterImageSendItemBinding((LinearLayout) rootView, avSendLoading, iv,
          ivHeadPic, ivSendError, llImContent, tvImLabel, tvImName, tvTime);
    }
    // getResourceName turns the int into a readable name for the message; only the first missing
    // view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
