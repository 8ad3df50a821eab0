/*
 * Wraps the root ConstraintLayout of the im_adapter_retract_item layout, which exposes no child
 * fields. inflate creates the tree and hands it to bind. bind only rejects a null root and casts
 * it, so no child lookups can fail.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dy.easy.module_im.R;

public final class ImAdapterRetractItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ImAdapterRetractItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterRetractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterRetractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.im_adapter_retract_item, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterRetractItemBinding bind(@NonNull View rootView) {
    // This is the only check bind performs, because there are no child views to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ImAdapterRetractItemBinding((ConstraintLayout) rootView);
  }
}
