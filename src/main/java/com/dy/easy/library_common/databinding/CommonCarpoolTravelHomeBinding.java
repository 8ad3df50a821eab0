/*
 * Binds the common_carpool_travel_home layout, whose root must be a LinearLayout, to three
 * LinearLayout containers and five TextViews held in final fields. Inflating goes through bind,
 * which looks up all eight children in field order and builds the object only when every lookup
 * succeeds. Callers set text and click handlers through these fields after one call to inflate or
 * bind. No state is shared between instances; each binding owns references into the single view
 * tree it was given.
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

public final class CommonCarpoolTravelHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llPtOperate;

  @NonNull
  public final LinearLayout llPtStartAddress;

  @NonNull
  public final TextView tvCarpoolPublish;

  @NonNull
  public final TextView tvCarpoolSearch;

  @NonNull
  public final TextView tvPtDepartureText;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtStartAddress;

  private CommonCarpoolTravelHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPtEndAddress, @NonNull LinearLayout llPtOperate,
      @NonNull LinearLayout llPtStartAddress, @NonNull TextView tvCarpoolPublish,
      @NonNull TextView tvCarpoolSearch, @NonNull TextView tvPtDepartureText,
      @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtStartAddress) {
    this.rootView = rootView;
    this.llPtEndAddress = llPtEndAddress;
    this.llPtOperate = llPtOperate;
    this.llPtStartAddress = llPtStartAddress;
    this.tvCarpoolPublish = tvCarpoolPublish;
    this.tvCarpoolSearch = tvCarpoolSearch;
    this.tvPtDepartureText = tvPtDepartureText;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtStartAddress = tvPtStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarpoolTravelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCarpoolTravelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_carpool_travel_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same bind path validates its children.
    return bind(root);
  }

  @NonNull
  public static CommonCarpoolTravelHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The labeled block is a forward exit: any break skips the constructor and falls through to
    // the error, with id still set to the failed lookup.
    missingId: {
      // Lookups run in the fields' order, so if both llPtOperate and tvPtEndAddress are missing,
      // only llPtOperate is reported.
      id = R.id.llPtEndAddress;
      LinearLayout llPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtEndAddress == null) {
        break missingId;
      }

      id = R.id.llPtOperate;
      LinearLayout llPtOperate = ViewBindings.findChildViewById(rootView, id);
      if (llPtOperate == null) {
        break missingId;
      }

      id = R.id.llPtStartAddress;
      LinearLayout llPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvCarpoolPublish;
      TextView tvCarpoolPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolPublish == null) {
        break missingId;
      }

      id = R.id.tvCarpoolSearch;
      TextView tvCarpoolSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolSearch == null) {
        break missingId;
      }

      id = R.id.tvPtDepartureText;
      TextView tvPtDepartureText = ViewBindings.findChildViewById(rootView, id);
      if (tvPtDepartureText == null) {
        break missingId;
      }

      id = R.id.tvPtEndAddress;
      TextView tvPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPtStartAddress;
      TextView tvPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartAddress == null) {
        break missingId;
      }

      // Reached only when all eight lookups are non-null; the cast to LinearLayout fails with
      // ClassCastException for any other root type.
      return new CommonCarpoolTravelHomeBinding((LinearLayout) rootView, llPtEndAddress,
          llPtOperate, llPtStartAddress, tvCarpoolPublish, tvCarpoolSearch, tvPtDepartureText,
          tvPtEndAddress, tvPtStartAddress);
    }
    // The exception message carries the resource name, not the raw int, so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
