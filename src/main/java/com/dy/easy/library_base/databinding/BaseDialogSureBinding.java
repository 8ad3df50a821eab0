/*
 * Binds the base_dialog_sure layout, a message dialog whose LinearLayout root carries a title, a
 * content text and left and right text buttons. inflate builds the tree and passes its root to
 * bind. bind looks up the four TextViews by ID and stops with a NullPointerException naming the
 * first one missing. The llDialogView field is not looked up: it is the root itself, so it and
 * getRoot return the same object.
 */
package com.dy.easy.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_base.R;

/**
 * 消息弹框
 */
public final class BaseDialogSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout llDialogView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogLeft;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  private BaseDialogSureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialogView,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogLeft,
      @NonNull TextView tvDialogRight, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.llDialogView = llDialogView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only supplies layout params here; attaching is left to the next step, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException at
      // once and id is never read.
      LinearLayout llDialogView = (LinearLayout) rootView;

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogLeft;
      TextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tvDialogRight;
      TextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new BaseDialogSureBinding((LinearLayout) rootView, llDialogView, tvDialogContent,
          tvDialogLeft, tvDialogRight, tvDialogTitle);
    }
    // Only reachable through a break, so id always holds the ID of the TextView whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
