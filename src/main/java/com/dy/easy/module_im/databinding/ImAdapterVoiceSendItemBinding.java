/*
 * Binds a row layout with a LinearLayout root that holds a CircleImageView, two ImageViews, an
 * inner LinearLayout, four TextViews and a loading indicator. The inflater call never attaches the
 * view; if attachment is requested it is a separate addView, after which bind resolves all nine
 * children by id in a fixed order. A returned instance has every field set, while a layout lacking
 * any one child makes bind throw, naming the first missing id.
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
 * Nothing here can change after construction, so one instance can be kept alongside its row view
 * and reused.
 */
public final class ImAdapterVoiceSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup result is cast to this widget class when it is assigned; a view of another
   * class with the same id throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView avSendLoading;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivSendError;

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

  /**
   * The arguments arrive already checked as non-null by bind, the only caller.
   */
  private ImAdapterVoiceSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avSendLoading, @NonNull CircleImageView ivHeadPic,
      @NonNull ImageView ivSendError, @NonNull ImageView ivVoice, @NonNull LinearLayout llImContent,
      @NonNull TextView tv, @NonNull TextView tvImLabel, @NonNull TextView tvImName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avSendLoading = avSendLoading;
    this.ivHeadPic = ivHeadPic;
    this.ivSendError = ivSendError;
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
    // Returns the same root view that bind received, without a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ImAdapterVoiceSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterVoiceSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a parent, when present, only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.im_adapter_voice_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterVoiceSendItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order avSendLoading, ivHeadPic, ivSendError, iv_voice, llImContent, tv,
    // tvImLabel, tvImName, tvTime, and the first null exits the block with id still holding that
    // entry. For a layout missing only ivSendError, two lookups succeed and the third id is
    // reported.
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

      // The root must be a LinearLayout; otherwise the cast fails, even when all children were
      // found.
      return new ImAdapterVoiceSendItemBinding((LinearLayout) rootView, avSendLoading, ivHeadPic,
          ivSendError, ivVoice, llImContent, tv, tvImLabel, tvImName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException, so a caller that handles missing views must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
