/*
 * Binds the views of one row layout with a LinearLayout root that holds a CircleImageView, an
 * inner LinearLayout and four TextViews, plus a loading indicator and an error image. Both inflate
 * overloads inflate the layout without attaching, optionally add it to a parent, and then defer to
 * bind. bind resolves all eight children by id and returns a fully populated instance, or throws.
 * The binding only holds references and changes no view state.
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

public final class ImAdapterTextSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup's generic result is cast to this widget class when it is assigned, so a view of a
   * different class under this id throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView avSendLoading;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivSendError;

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
   * Only bind calls this, after it has confirmed that each reference is non-null.
   */
  private ImAdapterTextSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avSendLoading, @NonNull CircleImageView ivHeadPic,
      @NonNull ImageView ivSendError, @NonNull LinearLayout llImContent, @NonNull TextView tv,
      @NonNull TextView tvImLabel, @NonNull TextView tvImName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avSendLoading = avSendLoading;
    this.ivHeadPic = ivHeadPic;
    this.ivSendError = ivSendError;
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
  public static ImAdapterTextSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterTextSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that attaching happens only through the explicit addView,
    // controlled by the caller's flag.
    View root = inflater.inflate(R.layout.im_adapter_text_send_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterTextSendItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The first null lookup exits the block with id left on that view's id. Because avSendLoading
    // is checked first, a layout missing both it and tvTime reports only avSendLoading.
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

      // Casts the given view to LinearLayout; it must be the layout's root, not one of its
      // children.
      return new ImAdapterTextSendItemBinding((LinearLayout) rootView, avSendLoading, ivHeadPic,
          ivSendError, llImContent, tv, tvImLabel, tvImName, tvTime);
    }
    // Looks up the name of whichever id was being resolved when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
