/*
 * Binds a layout whose LinearLayout root contains a single RecyclerView. inflate builds and
 * optionally attaches the tree, then bind finds the RecyclerView by id and returns the holder, or
 * throws if it is absent.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

public final class ImCommonTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; no adapter or layout manager is set.
   */
  @NonNull
  public final RecyclerView rvCommonText;

  private ImCommonTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCommonText) {
    this.rootView = rootView;
    this.rvCommonText = rvCommonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImCommonTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImCommonTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_common_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCommonTextLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, the block can only be left because rvCommonText is missing, so that is
    // the id reported on failure.
    missingId: {
      id = R.id.rvCommonText;
      RecyclerView rvCommonText = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonText == null) {
        break missingId;
      }

      return new ImCommonTextLayoutBinding((LinearLayout) rootView, rvCommonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
