/*
 * Binds the common_dialog_image_galley layout: a RelativeLayout root holding a close icon and a
 * PhotoView from the chrisbanes PhotoView library. The inflate overloads produce a detached root,
 * optionally attach it, and call bind. bind then checks both ids before constructing the binding.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class CommonDialogImageGalleyBinding implements ViewBinding {
  /**
   * Root of the layout, cast to RelativeLayout in bind. A different root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final PhotoView photoView;

  private CommonDialogImageGalleyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogImageGalleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogImageGalleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned. attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_dialog_image_galley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogImageGalleyBinding bind(@NonNull View rootView) {
    int id;
    // Close icon is checked before the PhotoView; a break leaves id set to whichever was missing
    // first.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new CommonDialogImageGalleyBinding((RelativeLayout) rootView, ivDialogClose, photoView);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
