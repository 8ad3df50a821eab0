/*
 * Wraps one inflated row layout and gives typed access to its seven child views and its
 * LinearLayoutCompat root. Both inflate overloads inflate the layout, optionally attach it, and
 * pass it to bind; bind can also take a view tree that was inflated elsewhere. bind resolves every
 * child by id in a fixed order and either builds the instance or throws, so a returned instance
 * never holds a null field.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class ImAdapterSystemHistoryMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivMsgItem;

  @NonNull
  public final TextView tvMsgItemArrow;

  @NonNull
  public final TextView tvMsgItemReceivedTime;

  @NonNull
  public final TextView tvMsgItemSubTitle;

  @NonNull
  public final TextView tvMsgItemTitle;

  @NonNull
  public final TextView tvSysMsgItemTime;

  /**
   * Declared only as View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewMsgItemSymbol;

  private ImAdapterSystemHistoryMsgItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivMsgItem, @NonNull TextView tvMsgItemArrow,
      @NonNull TextView tvMsgItemReceivedTime, @NonNull TextView tvMsgItemSubTitle,
      @NonNull TextView tvMsgItemTitle, @NonNull TextView tvSysMsgItemTime,
      @NonNull View viewMsgItemSymbol) {
    this.rootView = rootView;
    this.ivMsgItem = ivMsgItem;
    this.tvMsgItemArrow = tvMsgItemArrow;
    this.tvMsgItemReceivedTime = tvMsgItemReceivedTime;
    this.tvMsgItemSubTitle = tvMsgItemSubTitle;
    this.tvMsgItemTitle = tvMsgItemTitle;
    this.tvSysMsgItemTime = tvSysMsgItemTime;
    this.viewMsgItemSymbol = viewMsgItemSymbol;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterSystemHistoryMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterSystemHistoryMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; a non-null parent only supplies layout params for the root,
    // and attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.im_adapter_system_history_msg_item, parent, false);
    // Passing true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterSystemHistoryMsgItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor, with id still holding
    // the view that was not found. If tvMsgItemSubTitle is absent, the first three lookups succeed
    // and the subtitle id is reported. Only the first missing view in this order is named.
    missingId: {
      id = R.id.ivMsgItem;
      ImageView ivMsgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgItem == null) {
        break missingId;
      }

      id = R.id.tvMsgItemArrow;
      TextView tvMsgItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemArrow == null) {
        break missingId;
      }

      id = R.id.tvMsgItemReceivedTime;
      TextView tvMsgItemReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemReceivedTime == null) {
        break missingId;
      }

      id = R.id.tvMsgItemSubTitle;
      TextView tvMsgItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMsgItemTitle;
      TextView tvMsgItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgItemTitle == null) {
        break missingId;
      }

      id = R.id.tvSysMsgItemTime;
      TextView tvSysMsgItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMsgItemTime == null) {
        break missingId;
      }

      id = R.id.viewMsgItemSymbol;
      View viewMsgItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewMsgItemSymbol == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayoutCompat root; any other root
      // type throws ClassCastException, even after all child lookups succeed.
      return new ImAdapterSystemHistoryMsgItemBinding((LinearLayoutCompat) rootView, ivMsgItem,
          tvMsgItemArrow, tvMsgItemReceivedTime, tvMsgItemSubTitle, tvMsgItemTitle, tvSysMsgItemTime,
          viewMsgItemSymbol);
    }
    // Converts the numeric id into its full resource name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
