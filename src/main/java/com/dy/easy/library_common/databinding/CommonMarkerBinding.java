/*
 * Wraps the common_marker layout, whose LinearLayout root holds a point image, an address row and
 * a title. inflate builds and optionally attaches the tree, and bind fills the four public fields,
 * throwing if any looked-up child is absent.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMarkerPoint;

  @NonNull
  public final LinearLayout llMarker;

  @NonNull
  public final LinearLayout llMarkerAddress;

  @NonNull
  public final TextView tvMarkerTitle;

  private CommonMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarkerPoint,
      @NonNull LinearLayout llMarker, @NonNull LinearLayout llMarkerAddress,
      @NonNull TextView tvMarkerTitle) {
    this.rootView = rootView;
    this.ivMarkerPoint = ivMarkerPoint;
    this.llMarker = llMarker;
    this.llMarkerAddress = llMarkerAddress;
    this.tvMarkerTitle = tvMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params without attaching it. addView then
    // attaches it only on request, so parent must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.common_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMarkerPoint;
      ImageView ivMarkerPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMarkerPoint == null) {
        break missingId;
      }

      // llMarker is the root itself, not a child. findChildViewById searches only below the root,
      // so the root's own view is taken by casting, and llMarker and getRoot() return the same
      // object.
      LinearLayout llMarker = (LinearLayout) rootView;

      id = R.id.llMarkerAddress;
      LinearLayout llMarkerAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMarkerAddress == null) {
        break missingId;
      }

      id = R.id.tvMarkerTitle;
      TextView tvMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerTitle == null) {
        break missingId;
      }

      return new CommonMarkerBinding((LinearLayout) rootView, ivMarkerPoint, llMarker,
          llMarkerAddress, tvMarkerTitle);
    }
    // This line is reached only through a break, so id still holds the ID that was not found. For
    // example, it is R.id.llMarkerAddress if the image lookup passed but the address row did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
