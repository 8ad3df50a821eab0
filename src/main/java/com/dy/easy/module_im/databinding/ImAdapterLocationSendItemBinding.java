/*
 * Binds the ten child views of the im_adapter_location_send_item layout to final fields. These add
 * a loading indicator and an ivSendError image to the location map and text views. inflate creates
 * the tree and always finishes through bind, which also accepts a root inflated elsewhere. bind
 * looks up the ids one after another and constructs the binding only if all ten exist. Otherwise
 * it throws a NullPointerException naming the first missing one. Callers therefore receive either
 * a fully populated binding or an exception, never a partial result.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_im.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds references into a single view tree; every public field is guaranteed non-null once bind
 * returns.
 */
public final class ImAdapterLocationSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avSendLoading;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final LinearLayout llImContent;

  @NonNull
  public final TextView tvImLabel;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvTime;

  private ImAdapterLocationSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avSendLoading, @NonNull CircleImageView ivHeadPic,
      @NonNull ImageView ivMap, @NonNull ImageView ivSendError, @NonNull LinearLayout llImContent,
      @NonNull TextView tvImLabel, @NonNull TextView tvImName,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avSendLoading = avSendLoading;
    this.ivHeadPic = ivHeadPic;
    this.ivMap = ivMap;
    this.ivSendError = ivSendError;
    this.llImContent = llImContent;
    this.tvImLabel = tvImLabel;
    this.tvImName = tvImName;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterLocationSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root is created detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterLocationSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater; parent is used only to compute layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.im_adapter_location_send_item, parent, false);
    // Passing true with a null parent fails here, since parent is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterLocationSendItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ten lookups follow the constructor's argument order. id is refreshed before each one so
    // that, after a break, it identifies the failing view. For example, if ivSendError is missing,
    // the loading indicator, head picture and map are found first, and id exits as
    // R.id.ivSendError.
    missingId: {
      id = R.id.avSendLoading;
      AVLoadingIndicatorView avSendLoading = ViewBindings.findChildViewById(rootView, id);
      if (avSendLoading == null) {
        break missingId;
      }

      id = R.id.ivHeadPic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.ivSendError;
      ImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.llImContent;
      LinearLayout llImContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reachable after all ten children are found. The root is cast to LinearLayout, which
      // the layout's root element must match.
      return new ImAdapterLocationSendItemBinding((LinearLayout) rootView, avSendLoading, ivHeadPic,
          ivMap, ivSendError, llImContent, tvImLabel, tvImName, tvLocationAddress, tvLocationName,
          tvTime);
    }
    // Only the first missing id is reported, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
