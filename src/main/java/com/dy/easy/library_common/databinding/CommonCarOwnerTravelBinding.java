/*
 * Binds the common_car_owner_travel layout, whose root must be a LinearLayout, and keeps typed
 * references to its two TextViews. Both inflate overloads end in bind, which resolves each child
 * once. Callers then reach the views through final fields instead of repeated lookups. A missing
 * child stops binding with a NullPointerException that names its resource ID.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonCarOwnerTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdapterTravelAddress;

  @NonNull
  public final TextView tvAdapterTravelTime;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * found non-null.
   */
  private CommonCarOwnerTravelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdapterTravelAddress, @NonNull TextView tvAdapterTravelTime) {
    this.rootView = rootView;
    this.tvAdapterTravelAddress = tvAdapterTravelAddress;
    this.tvAdapterTravelTime = tvAdapterTravelTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarOwnerTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCarOwnerTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so the addView below is the only attach. If attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.common_car_owner_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCarOwnerTravelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id always holds the ID of the latest lookup, so a break leaves it pointing at the missing
    // view for the message below.
    missingId: {
      id = R.id.tvAdapterTravelAddress;
      TextView tvAdapterTravelAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTravelAddress == null) {
        break missingId;
      }

      id = R.id.tvAdapterTravelTime;
      TextView tvAdapterTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTravelTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new CommonCarOwnerTravelBinding((LinearLayout) rootView, tvAdapterTravelAddress,
          tvAdapterTravelTime);
    }
    // getResourceName turns the int ID into its package:type/entry name; an ID with no resource
    // name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
