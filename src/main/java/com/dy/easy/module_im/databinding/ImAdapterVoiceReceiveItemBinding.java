/*
 * Holds typed references to the views of one row layout with a LinearLayout root: a
 * CircleImageView, an ImageView, an inner LinearLayout and four TextViews. inflate creates the
 * tree and passes it to bind. bind checks each child by id and constructs the holder only when all
 * seven are present; otherwise it throws, naming the first one that is absent.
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

/**
 * Every field is public and final, so each one keeps pointing at the same view for the life of the
 * instance.
 */
public final class ImAdapterVoiceReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPic;

  /**
   * Resolved from the underscore-style id iv_voice, not from an id spelled like this field.
   */
  @NonNull
  public final ImageView ivVoice;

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

  private ImAdapterVoiceReceiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPic, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llImContent, @NonNull TextView tv, @NonNull TextView tvImLabel,
      @NonNull TextView tvImName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.ivVoice = ivVoice;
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
  public static ImAdapterVoiceReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterVoiceReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies the root's layout params; attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.im_adapter_voice_receive_item, parent, false);
    // If attachToParent is true and parent is null, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterVoiceReceiveItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes to the error path, with id holding
    // the last id tried. If llImContent is missing, ivHeadPic and iv_voice succeed, the third
    // lookup fails, and that id is reported.
    missingId: {
      id = R.id.ivHeadPic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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

      // The cast requires rootView itself to be a LinearLayout.
      return new ImAdapterVoiceReceiveItemBinding((LinearLayout) rootView, ivHeadPic, ivVoice,
          llImContent, tv, tvImLabel, tvImName, tvTime);
    }
    // getResourceName turns the int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
