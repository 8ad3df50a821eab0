/*
 * Gives typed access to the views of the pt_activity_carpool_location_map layout: a Baidu map
 * MapView, address and confirm texts, and an included top bar. Both inflate overloads end in bind,
 * which finds seven required children in order. It wraps the top bar include in its own binding
 * before the remaining lookups. Only when all seven are present does bind build an instance;
 * otherwise it throws with the missing view's resource name.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_carpool.R;

public final class PtActivityCarpoolLocationMapBinding implements ViewBinding {
  /**
   * Private root returned by getRoot as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included top bar, so the bar's inner views come through this object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilMapTopBar;

  @NonNull
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final MapView ptMapView;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewLocationMap;

  /**
   * Private constructor reached only from bind, after every argument has been checked for null.
   */
  private PtActivityCarpoolLocationMapBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilMapTopBar, @NonNull LinearLayout llPtEndAddress,
      @NonNull MapView ptMapView, @NonNull TextView tvPtEndAddress,
      @NonNull TextView tvPtStartAddress, @NonNull TextView tvSure, @NonNull View viewLocationMap) {
    this.rootView = rootView;
    this.ilMapTopBar = ilMapTopBar;
    this.llPtEndAddress = llPtEndAddress;
    this.ptMapView = ptMapView;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvSure = tvSure;
    this.viewLocationMap = viewLocationMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityCarpoolLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done during inflation. The addView below handles it, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pt_activity_carpool_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolLocationMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the view that was not found.
    // For example, if tvSure is absent, id equals R.id.tvSure at the throw.
    missingId: {
      id = R.id.ilMapTopBar;
      View ilMapTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilMapTopBar == null) {
        break missingId;
      }
      // If the nested bind fails, its exception leaves this method directly instead of reaching
      // the message below.
      CommonTopTitleBarBinding binding_ilMapTopBar = CommonTopTitleBarBinding.bind(ilMapTopBar);

      id = R.id.llPtEndAddress;
      LinearLayout llPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtEndAddress == null) {
        break missingId;
      }

      id = R.id.ptMapView;
      MapView ptMapView = ViewBindings.findChildViewById(rootView, id);
      if (ptMapView == null) {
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

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewLocationMap;
      View viewLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationMap == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new PtActivityCarpoolLocationMapBinding((LinearLayout) rootView, binding_ilMapTopBar,
          llPtEndAddress, ptMapView, tvPtEndAddress, tvPtStartAddress, tvSure, viewLocationMap);
    }
    // Maps the int ID to its package:type/entry resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
