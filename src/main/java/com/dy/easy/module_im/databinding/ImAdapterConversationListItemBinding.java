/*
 * Binds one row of the im_adapter_conversation_list_item layout: an avatar, a constraint layout,
 * two linear layouts, five text views and a plain view, all under a LinearLayout root. inflate
 * inflates the row and passes it to bind. bind resolves all ten ids in field order and either
 * returns an instance with every field set or throws a NullPointerException naming the first
 * missing id. The instance keeps no state beyond these references.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_im.R;

public final class ImAdapterConversationListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the common library's widget package. The view under this id must be
   * that type, or the typed assignment in bind throws ClassCastException.
   */
  public final CircleImageView civCustomMsgAvatar;

  public final ConstraintLayout clCustomMsg;

  public final LinearLayout llCustomMsg;

  public final LinearLayout llCustomMsgTitle;

  public final TextView tvCustomMsgContent;

  public final TextView tvCustomMsgReadStatus;

  public final TextView tvCustomMsgTime;

  public final TextView tvCustomMsgTitle;

  public final TextView tvDelete;

  /**
   * Plain View type, so any view with this id passes.
   */
  public final View viewCustomMsgLine;

  private ImAdapterConversationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCustomMsgAvatar, @NonNull ConstraintLayout clCustomMsg,
      @NonNull LinearLayout llCustomMsg, @NonNull LinearLayout llCustomMsgTitle,
      @NonNull TextView tvCustomMsgContent, @NonNull TextView tvCustomMsgReadStatus,
      @NonNull TextView tvCustomMsgTime, @NonNull TextView tvCustomMsgTitle,
      @NonNull TextView tvDelete, @NonNull View viewCustomMsgLine) {
    this.rootView = rootView;
    this.civCustomMsgAvatar = civCustomMsgAvatar;
    this.clCustomMsg = clCustomMsg;
    this.llCustomMsg = llCustomMsg;
    this.llCustomMsgTitle = llCustomMsgTitle;
    this.tvCustomMsgContent = tvCustomMsgContent;
    this.tvCustomMsgReadStatus = tvCustomMsgReadStatus;
    this.tvCustomMsgTime = tvCustomMsgTime;
    this.tvCustomMsgTitle = tvCustomMsgTitle;
    this.tvDelete = tvDelete;
    this.viewCustomMsgLine = viewCustomMsgLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params; pass the
    // parent through the three-argument form when it is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached: with attachToRoot true, the inflater would return the parent and
    // bind would receive it instead of the row. attachToParent true then attaches by hand and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.im_adapter_conversation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterConversationListItemBinding bind(@NonNull View rootView) {
    // Each step assigns id before the lookup, so a break leaves it on the view that failed. With
    // ten checks in field order, only the first missing one is named.
    int id;
    missingId: {
      id = R.id.civCustomMsgAvatar;
      CircleImageView civCustomMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civCustomMsgAvatar == null) {
        break missingId;
      }

      id = R.id.clCustomMsg;
      ConstraintLayout clCustomMsg = ViewBindings.findChildViewById(rootView, id);
      if (clCustomMsg == null) {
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

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.viewCustomMsgLine;
      View viewCustomMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomMsgLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The LinearLayout cast of rootView throws
      // ClassCastException if the row's root is another type.
      return new ImAdapterConversationListItemBinding((LinearLayout) rootView, civCustomMsgAvatar,
          clCustomMsg, llCustomMsg, llCustomMsgTitle, tvCustomMsgContent, tvCustomMsgReadStatus,
          tvCustomMsgTime, tvCustomMsgTitle, tvDelete, viewCustomMsgLine);
    }
    // Example: if the layout lacks tvDelete but has the eight views before it, id is R.id.tvDelete
    // here. The message then reads "Missing required view with ID: " followed by a name of the
    // form package:id/tvDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
