/*
 * Binds the eight child views of the im_adapter_notice_msg_item layout to final typed fields.
 * These are an avatar, two LinearLayout containers, four text views and a plain View named
 * viewCustomMsgLine. Both inflate overloads end in bind, and bind can also wrap a root inflated
 * elsewhere. bind resolves the ids in a fixed order and returns a binding only when all are
 * present. It otherwise throws a NullPointerException with the first missing id's resource name.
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

/**
 * Every public field is non-null after a successful bind, and all are final, so a binding stays
 * tied to the tree it was built from.
 */
public final class ImAdapterNoticeMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCustomMsgAvatar;

  @NonNull
  public final LinearLayout llCustomMsg;

  @NonNull
  public final LinearLayout llCustomMsgTitle;

  @NonNull
  public final TextView tvCustomMsgContent;

  @NonNull
  public final TextView tvCustomMsgReadStatus;

  @NonNull
  public final TextView tvCustomMsgTime;

  @NonNull
  public final TextView tvCustomMsgTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewCustomMsgLine;

  private ImAdapterNoticeMsgItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCustomMsgAvatar, @NonNull LinearLayout llCustomMsg,
      @NonNull LinearLayout llCustomMsgTitle, @NonNull TextView tvCustomMsgContent,
      @NonNull TextView tvCustomMsgReadStatus, @NonNull TextView tvCustomMsgTime,
      @NonNull TextView tvCustomMsgTitle, @NonNull View viewCustomMsgLine) {
    this.rootView = rootView;
    this.civCustomMsgAvatar = civCustomMsgAvatar;
    this.llCustomMsg = llCustomMsg;
    this.llCustomMsgTitle = llCustomMsgTitle;
    this.tvCustomMsgContent = tvCustomMsgContent;
    this.tvCustomMsgReadStatus = tvCustomMsgReadStatus;
    this.tvCustomMsgTime = tvCustomMsgTime;
    this.tvCustomMsgTitle = tvCustomMsgTitle;
    this.viewCustomMsgLine = viewCustomMsgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterNoticeMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, producing a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterNoticeMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment out of inflation; parent only contributes layout params.
    View root = inflater.inflate(R.layout.im_adapter_notice_msg_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterNoticeMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the constructor's argument order, each after updating id, so a break leaves
    // id naming the first absent view. For example, if only viewCustomMsgLine is missing, seven
    // lookups succeed and id exits as R.id.viewCustomMsgLine.
    missingId: {
      id = R.id.civCustomMsgAvatar;
      CircleImageView civCustomMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCustomMsgAvatar == null) {
        break missingId;
      }

      id = R.id.llCustomMsg;
      LinearLayout llCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (llCustomMsg == null) {
        break missingId;
      }

      id = R.id.llCustomMsgTitle;
      LinearLayout llCustomMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCustomMsgTitle == null) {
        break missingId;
      }

      id = R.id.tvCustomMsgContent;
      TextView tvCustomMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMsgContent == null) {
        break missingId;
      }

      id = R.id.tvCustomMsgReadStatus;
      TextView tvCustomMsgReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMsgReadStatus == null) {
        break missingId;
      }

      id = R.id.tvCustomMsgTime;
      TextView tvCustomMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMsgTime == null) {
        break missingId;
      }

      id = R.id.tvCustomMsgTitle;
      TextView tvCustomMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomMsgTitle == null) {
        break missingId;
      }

      id = R.id.viewCustomMsgLine;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View viewCustomMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomMsgLine == null) {
        break missingId;
      }

      // All eight children were found; the root cast still requires the layout root to be a
      // LinearLayout.
      return new ImAdapterNoticeMsgItemBinding((LinearLayout) rootView, civCustomMsgAvatar,
          llCustomMsg, llCustomMsgTitle, tvCustomMsgContent, tvCustomMsgReadStatus, tvCustomMsgTime,
          tvCustomMsgTitle, viewCustomMsgLine);
    }
    // The int id is resolved to its resource name so the exception identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
