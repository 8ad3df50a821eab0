/*
 * Gives typed access to the views of the pt_activity_carpool_city_station layout: a status layout,
 * an included title bar, two RecyclerViews and a plain View under a LinearLayout root. The inflate
 * overloads delegate to bind, which checks the children one at a time in a fixed order. Every
 * child is required, and the first one not found ends binding with a NullPointerException naming
 * its id. The title bar child is not stored as a View; it is stored as the
 * CommonTopTitleBarBinding that its bind returns. Nothing is configured here, so any adapters or
 * data for the lists must be set up by the caller on the exposed fields.
 */
package com.dy.easy.module_carpool.databinding;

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
import com.dy.easy.module_carpool.R;

public final class PtActivityCarpoolCityStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * The field holds the nested binding rather than the included view, so the caller reaches the
   * bar's own children through this object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCityStationBar;

  @NonNull
  public final RecyclerView rvCityStation;

  /**
   * Both RecyclerViews are required, and they are found separately by their own ids; neither is
   * created from the other.
   */
  @NonNull
  public final RecyclerView rvLetterFirst;

  @NonNull
  public final View viewCityStation;

  /**
   * Reached only from bind, once all five lookups have succeeded.
   */
  private PtActivityCarpoolCityStationBinding(@NonNull LinearLayout rootView,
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
  public static PtActivityCarpoolCityStationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolCityStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that layout params are built without attaching; addView
    // below then does the attaching only when attachToParent is true.
    View root = inflater.inflate(R.layout.pt_activity_carpool_city_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolCityStationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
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
      // This runs before rvCityStation is searched, so a failure inside the nested bind surfaces
      // ahead of any later missing-id error.
      CommonTopTitleBarBinding binding_ilCityStationBar = CommonTopTitleBarBinding.bind(ilCityStationBar);

      id = R.id.rvCityStation;
      RecyclerView rvCityStation = ViewBindings.findChildViewById(rootView, id);
      if (rvCityStation == null) {
        break missingId;
      }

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

      // The cast assumes a LinearLayout root; a layout whose root has a different type fails here
      // with ClassCastException.
      return new PtActivityCarpoolCityStationBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCityStationBar, rvCityStation, rvLetterFirst, viewCityStation);
    }
    // id holds the last id assigned before the break. For example, if rvLetterFirst is missing,
    // viewCityStation is never searched and the message names rvLetterFirst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
