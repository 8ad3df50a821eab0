/*
 * Binds ret_map_marker_view. Its root LinearLayout is exposed both through getRoot and as the
 * public llRetMarker, alongside one TextView found by ID. inflate always ends in bind, which fails
 * with NullPointerException if that TextView is absent.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetMapMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRetMarker;

  @NonNull
  public final TextView tvRetMarkerTitle;

  private RetMapMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRetMarker, @NonNull TextView tvRetMarkerTitle) {
    this.rootView = rootView;
    this.llRetMarker = llRetMarker;
    this.tvRetMarkerTitle = tvRetMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the marker root rather than parent. The explicit addView
    // follows only when attaching is requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ret_map_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetMapMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById looks only below rootView. llRetMarker
      // and rootView are therefore the same object.
      LinearLayout llRetMarker = (LinearLayout) rootView;

      id = R.id.tvRetMarkerTitle;
      // Only this view can be missing, so a failure message always names R.id.tvRetMarkerTitle.
      TextView tvRetMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetMarkerTitle == null) {
        break missingId;
      }

      return new RetMapMarkerViewBinding((LinearLayout) rootView, llRetMarker, tvRetMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
