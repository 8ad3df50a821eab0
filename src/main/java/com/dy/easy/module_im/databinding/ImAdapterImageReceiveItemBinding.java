/*
 * Binds the six child views of the im_adapter_image_receive_item layout to typed fields, so
 * callers reach them without repeated id lookups. Either inflate method creates the view tree and
 * then hands it to bind, or a caller passes an already inflated root straight to bind. bind checks
 * every child before building the instance, so a returned binding never holds a null field. It
 * throws instead when a child is absent.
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

/**
 * The root must really be a LinearLayout, because bind casts it to one without checking.
 */
public final class ImAdapterImageReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final CardView llImContent;

  @NonNull
  public final TextView tvImLabel;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvTime;

  private ImAdapterImageReceiveItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull CircleImageView ivHeadPic, @NonNull CardView llImContent,
      @NonNull TextView tvImLabel, @NonNull TextView tvImName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHeadPic = ivHeadPic;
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
  public static ImAdapterImageReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterImageReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the parent only supplies layout params; attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.im_adapter_image_receive_item, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterImageReceiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so on a break it still names the view that was not found.
    // For example, if only tvImLabel is absent, the first three lookups pass and id exits holding
    // R.id.tvImLabel.
    missingId: {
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

      return new ImAdapterImageReceiveItemBinding((LinearLayout) rootView, iv, ivHeadPic,
          llImContent, tvImLabel, tvImName, tvTime);
    }
    // Converts the numeric id to its resource name so the exception message points at the layout
    // entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
