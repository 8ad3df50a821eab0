/*
 * Gives typed access to the views of the car ride detail layout by inflating or taking that
 * layout's root and checking that each required child exists. Both inflate overloads end in bind,
 * which looks up the children one ID at a time and either builds the binding or throws for the
 * first ID it cannot find. Two of the children are included layouts, so the binding holds their
 * own bindings rather than plain views. The instance only stores references fixed at construction.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

public final class MainActivityCarRideDetailBinding implements ViewBinding {
  /**
   * The root is stored with its layout class; bind casts the view it is given to LinearLayout, so
   * a root of any other class fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * This is not a view but the binding of an included title bar layout, built by passing the
   * include's root view to that binding's bind.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCarRide;

  @NonNull
  public final NormalRefreshLayoutBinding ilCarRideRefresh;

  @NonNull
  public final RecyclerView rvCarRideTitle;

  @NonNull
  public final TextView tvCarRideAmount;

  @NonNull
  public final TextView tvGoByCar;

  @NonNull
  public final View viewCarRide;

  @NonNull
  public final ViewFlipper vtCarRideText;

  private MainActivityCarRideDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilCarRide,
      @NonNull NormalRefreshLayoutBinding ilCarRideRefresh,
      @NonNull RecyclerView rvCarRideTitle, @NonNull TextView tvCarRideAmount,
      @NonNull TextView tvGoByCar, @NonNull View viewCarRide,
      @NonNull ViewFlipper vtCarRideText) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCarRide = ilCarRide;
    this.ilCarRideRefresh = ilCarRideRefresh;
    this.rvCarRideTitle = rvCarRideTitle;
    this.tvCarRideAmount = tvCarRideAmount;
    this.tvGoByCar = tvGoByCar;
    this.viewCarRide = viewCarRide;
    this.vtCarRideText = vtCarRideText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityCarRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityCarRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attaching
    // is left to the next step so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.main_activity_car_ride_detail, parent, false);
    // When attachToParent is true, parent must not be null; the one-argument overload passes false
    // and never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityCarRideDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view in this order; for example, if dyStatusLayout is found but ilCarRide is not,
    // the message names ilCarRide and the later views are never searched.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilCarRide;
      View ilCarRide = ViewBindings.findChildViewById(rootView, id);
      if (ilCarRide == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilCarRide = CommonTopTitleBarBinding.bind(ilCarRide);

      id = R.id.ilCarRideRefresh;
      View ilCarRideRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ilCarRideRefresh == null) {
        break missingId;
      }
      NormalRefreshLayoutBinding binding_ilCarRideRefresh = NormalRefreshLayoutBinding.bind(ilCarRideRefresh);

      id = R.id.rvCarRideTitle;
      RecyclerView rvCarRideTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvCarRideTitle == null) {
        break missingId;
      }

      id = R.id.tvCarRideAmount;
      TextView tvCarRideAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarRideAmount == null) {
        break missingId;
      }

      id = R.id.tvGoByCar;
      TextView tvGoByCar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoByCar == null) {
        break missingId;
      }

      id = R.id.viewCarRide;
      View viewCarRide = ViewBindings.findChildViewById(rootView, id);
      if (viewCarRide == null) {
        break missingId;
      }

      id = R.id.vtCarRideText;
      ViewFlipper vtCarRideText = ViewBindings.findChildViewById(rootView, id);
      if (vtCarRideText == null) {
        break missingId;
      }

      // This is reached only when all eight lookups found a view.
      return new MainActivityCarRideDetailBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCarRide, binding_ilCarRideRefresh, rvCarRideTitle, tvCarRideAmount, tvGoByCar,
          viewCarRide, vtCarRideText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception says
    // which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
