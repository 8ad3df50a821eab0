/*
 * Holds references to three TextViews inside a layout whose root is a LinearLayout. inflate builds
 * the tree, optionally attaches it, and passes it to bind. bind resolves tvEndPoint, tvOrderInfo
 * and tvStartPoint in that order and throws on the first one that is absent.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

public final class ImCarpoolLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEndPoint;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvStartPoint;

  /**
   * Private; bind is the only path to an instance, so all three fields are known to be non-null.
   */
  private ImCarpoolLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEndPoint,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvStartPoint) {
    this.rootView = rootView;
    this.tvEndPoint = tvEndPoint;
    this.tvOrderInfo = tvOrderInfo;
    this.tvStartPoint = tvStartPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImCarpoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached inside the inflater call; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.im_carpool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImCarpoolLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null lookup exits this block with id naming that view. If only tvStartPoint is missing,
    // the first two lookups pass and the third id is reported.
    missingId: {
      id = R.id.tvEndPoint;
      TextView tvEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPoint == null) {
        break missingId;
      }

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvStartPoint;
      TextView tvStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPoint == null) {
        break missingId;
      }

      // Requires the given view to be the LinearLayout root; any other type throws
      // ClassCastException.
      return new ImCarpoolLayoutBinding((LinearLayout) rootView, tvEndPoint, tvOrderInfo,
          tvStartPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
