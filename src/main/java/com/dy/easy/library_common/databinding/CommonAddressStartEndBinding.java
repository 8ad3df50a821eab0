/*
 * Inflates the common_address_start_end layout, or wraps one already inflated, and keeps typed
 * references to its root LinearLayout and four child views so callers need no further id lookups.
 * Both inflate overloads end in bind, which finds every child by id and only then calls the
 * private constructor, so a returned binding has all fields set. The fields are final, so one
 * instance stays tied to one view tree.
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

public final class CommonAddressStartEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCoInCityEndAddress;

  @NonNull
  public final LinearLayout llCoInCityStartAddress;

  @NonNull
  public final TextView tvCoInCityEndAddress;

  @NonNull
  public final TextView tvCoInCityStartAddress;

  private CommonAddressStartEndBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoInCityEndAddress, @NonNull LinearLayout llCoInCityStartAddress,
      @NonNull TextView tvCoInCityEndAddress, @NonNull TextView tvCoInCityStartAddress) {
    this.rootView = rootView;
    this.llCoInCityEndAddress = llCoInCityEndAddress;
    this.llCoInCityStartAddress = llCoInCityStartAddress;
    this.tvCoInCityEndAddress = tvCoInCityEndAddress;
    this.tvCoInCityStartAddress = tvCoInCityStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddressStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the root can take layout params from it. Attach is left false so
   * that inflate returns the layout's own root rather than the parent, and the root is added by
   * hand afterwards. A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static CommonAddressStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_address_start_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddressStartEndBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // id always holds the last id tried, so a break out of this block names the view that was not
    // found. Reaching the return means all four lookups succeeded.
    missingId: {
      id = R.id.llCoInCityEndAddress;
      LinearLayout llCoInCityEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCoInCityEndAddress == null) {
        break missingId;
      }

      id = R.id.llCoInCityStartAddress;
      LinearLayout llCoInCityStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCoInCityStartAddress == null) {
        break missingId;
      }

      id = R.id.tvCoInCityEndAddress;
      TextView tvCoInCityEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInCityEndAddress == null) {
        break missingId;
      }

      id = R.id.tvCoInCityStartAddress;
      TextView tvCoInCityStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoInCityStartAddress == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new CommonAddressStartEndBinding((LinearLayout) rootView, llCoInCityEndAddress,
          llCoInCityStartAddress, tvCoInCityEndAddress, tvCoInCityStartAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
