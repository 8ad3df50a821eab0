/*
 * Binds the notice-message fragment layout, a FrameLayout root holding one RecyclerView. Callers
 * either use an inflate overload, which inflates the layout and then calls bind, or pass an
 * already inflated root straight to bind. bind looks up the child by id and either returns a
 * holder for both views or throws, naming the missing id.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

public final class ImFragmentNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNoticeMessage;

  private ImFragmentNoticeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvNoticeMessage) {
    this.rootView = rootView;
    this.rvNoticeMessage = rvNoticeMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false defers attaching
    // so that the addView below is the only attach. attachToParent true with a null parent fails
    // at that addView.
    View root = inflater.inflate(R.layout.im_fragment_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentNoticeMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvNoticeMessage;
      RecyclerView rvNoticeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvNoticeMessage == null) {
        break missingId;
      }

      return new ImFragmentNoticeMessageBinding((FrameLayout) rootView, rvNoticeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
