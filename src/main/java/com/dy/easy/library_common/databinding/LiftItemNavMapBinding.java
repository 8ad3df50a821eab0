/*
 * Binds lift_item_nav_map, a LinearLayoutCompat root with one TextView exposed as tvNavMapName.
 * Both inflate methods pass their root to bind. bind throws a NullPointerException naming the id
 * if the TextView is absent.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class LiftItemNavMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvNavMapName;

  private LiftItemNavMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvNavMapName) {
    this.rootView = rootView;
    this.tvNavMapName = tvNavMapName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftItemNavMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftItemNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still gives the root that parent's layout params;
    // addView runs only when asked and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.lift_item_nav_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftItemNavMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // With a single lookup, the failure message can only ever name tvNavMapName.
    missingId: {
      id = R.id.tvNavMapName;
      TextView tvNavMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMapName == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of another class throws ClassCastException rather
      // than the missing-view error.
      return new LiftItemNavMapBinding((LinearLayoutCompat) rootView, tvNavMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
