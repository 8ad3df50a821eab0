/*
 * Binds the option layout, a LinearLayout root with two LinearLayout children, one for location
 * and one for photo. inflate builds the view tree and hands its root to bind. bind finds
 * llLocation and then llPhoto by id and returns a holder for all three views, or throws
 * NullPointerException naming the first one missing.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

public final class ImOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPhoto;

  private ImOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPhoto) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.llPhoto = llPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run llLocation first; if it is missing, the block ends at once and llPhoto is never
    // searched, so only one missing id is ever reported.
    missingId: {
      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, separately from the two child lookups.
      return new ImOptionLayoutBinding((LinearLayout) rootView, llLocation, llPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
