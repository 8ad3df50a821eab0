/*
 * Gives typed access to the city station layout: a status layout, an included top bar, two
 * RecyclerViews and one plain View under a LinearLayout root. It follows the same path as the
 * other bindings here: inflate without attaching, attach by hand if asked, then bind. bind
 * resolves the five children in order and stops at the first absent one, so a partly matching
 * layout never yields a half-filled binding.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_nc.R;

public final class NcActivityNetCarCityStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final CommonTopTitleBarBinding ilCityStationBar;

  @NonNull
  public final RecyclerView rvCityStation;

  @NonNull
  public final RecyclerView rvLetterFirst;

  @NonNull
  public final View viewCityStation;

  /**
   * Private, so instances come only from bind, which has already found each argument in the
   * layout.
   */
  private NcActivityNetCarCityStationBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilCityStationBar,
      @NonNull RecyclerView rvCityStation, @NonNull RecyclerView rvLetterFirst,
      @NonNull View viewCityStation) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCityStationBar = ilCityStationBar;
    this.rvCityStation = rvCityStation;
    this.rvLetterFirst = rvLetterFirst;
    this.viewCityStation = viewCityStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivityNetCarCityStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityNetCarCityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned root is the
    // layout's own top view and the parent only lends layout params.
    View root = inflater.inflate(R.layout.nc_activity_net_car_city_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcActivityNetCarCityStationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilCityStationBar;
      View ilCityStationBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCityStationBar == null) {
        break missingId;
      }
      // The include is located as a plain View and then bound, so ilCityStationBar holds the title
      // bar's binding object.
      CommonTopTitleBarBinding binding_ilCityStationBar = CommonTopTitleBarBinding.bind(ilCityStationBar);

      id = R.id.rvCityStation;
      RecyclerView rvCityStation = ViewBindings.findChildViewById(rootView, id);
      if (rvCityStation == null) {
        break missingId;
      }

      // Checked after rvCityStation; if both lists were missing, only rvCityStation would be
      // reported.
      id = R.id.rvLetterFirst;
      RecyclerView rvLetterFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvLetterFirst == null) {
        break missingId;
      }

      id = R.id.viewCityStation;
      View viewCityStation = ViewBindings.findChildViewById(rootView, id);
      if (viewCityStation == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after every lookup, so a root of another type gives a
      // ClassCastException, not a missing-view message.
      return new NcActivityNetCarCityStationBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCityStationBar, rvCityStation, rvLetterFirst, viewCityStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
