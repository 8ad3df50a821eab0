/*
 * Binds the common_pic_select_title_bar layout, a ConstraintLayout bar with a back ImageView and a
 * completion TextView. inflate builds the tree and passes it to bind, which looks up the two
 * children and returns them with the root, or throws if either is missing.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonPicSelectTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicSelectBack;

  @NonNull
  public final TextView tvPicSelectComplete;

  private CommonPicSelectTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPicSelectBack, @NonNull TextView tvPicSelectComplete) {
    this.rootView = rootView;
    this.ivPicSelectBack = ivPicSelectBack;
    this.tvPicSelectComplete = tvPicSelectComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPicSelectTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPicSelectTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The tree is attached by addView below, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_pic_select_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPicSelectTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that on a break it names the child not found, e.g.
    // tvPicSelectComplete when only the back icon exists.
    missingId: {
      id = R.id.ivPicSelectBack;
      ImageView ivPicSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSelectBack == null) {
        break missingId;
      }

      id = R.id.tvPicSelectComplete;
      TextView tvPicSelectComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPicSelectComplete == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails with ClassCastException here, after
      // both lookups succeed.
      return new CommonPicSelectTitleBarBinding((ConstraintLayout) rootView, ivPicSelectBack,
          tvPicSelectComplete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
