/*
 * Gives typed access to the views of the home_activity_publish_travel layout, whose root is a
 * RelativeLayout holding a map, a loading indicator, two tab frames, several containers and two
 * included layouts. Both inflate overloads end in bind, which looks up every required child by ID
 * in field order, binds each include through its own binding class, and passes the results to the
 * private constructor. The first missing ID stops the lookups and raises a NullPointerException
 * that names it. Callers use getRoot as the content view and reach children through the public
 * final fields, which never change after construction.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.module_home.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class HomeActivityPublishTravelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView aviv;

  @NonNull
  public final FrameLayout flHitCarTab;

  @NonNull
  public final FrameLayout flNetCarTab;

  @NonNull
  public final HomeLayoutHitCarTravelPublishBinding ilHitCarTravel;

  @NonNull
  public final HomeLayoutNetCarTravelPublishBinding ilNetCarTravel;

  @NonNull
  public final ImageView ivPtBack;

  @NonNull
  public final ImageView ivTravelLocation;

  @NonNull
  public final LinearLayout llHitCarPublishTravel;

  @NonNull
  public final LinearLayout llNetCarPublishTravel;

  @NonNull
  public final LinearLayout llPublishCalculate;

  @NonNull
  public final LinearLayout llPublishRetry;

  @NonNull
  public final LinearLayout llPublishTravel;

  @NonNull
  public final MapView ptMapView;

  @NonNull
  public final TextView tvHitCarTitle;

  @NonNull
  public final TextView tvNetCarTitle;

  @NonNull
  public final View viewHitCarTab;

  @NonNull
  public final View viewNetCarTab;

  @NonNull
  public final View viewPublishTravel;

  /**
   * Private and called only at the end of bind, after all lookups have returned non-null views, so
   * every field is set.
   */
  private HomeActivityPublishTravelBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView aviv, @NonNull FrameLayout flHitCarTab,
      @NonNull FrameLayout flNetCarTab, @NonNull HomeLayoutHitCarTravelPublishBinding ilHitCarTravel,
      @NonNull HomeLayoutNetCarTravelPublishBinding ilNetCarTravel, @NonNull ImageView ivPtBack,
      @NonNull ImageView ivTravelLocation, @NonNull LinearLayout llHitCarPublishTravel,
      @NonNull LinearLayout llNetCarPublishTravel, @NonNull LinearLayout llPublishCalculate,
      @NonNull LinearLayout llPublishRetry, @NonNull LinearLayout llPublishTravel,
      @NonNull MapView ptMapView, @NonNull TextView tvHitCarTitle, @NonNull TextView tvNetCarTitle,
      @NonNull View viewHitCarTab, @NonNull View viewNetCarTab, @NonNull View viewPublishTravel) {
    this.rootView = rootView;
    this.aviv = aviv;
    this.flHitCarTab = flHitCarTab;
    this.flNetCarTab = flNetCarTab;
    this.ilHitCarTravel = ilHitCarTravel;
    this.ilNetCarTravel = ilNetCarTravel;
    this.ivPtBack = ivPtBack;
    this.ivTravelLocation = ivTravelLocation;
    this.llHitCarPublishTravel = llHitCarPublishTravel;
    this.llNetCarPublishTravel = llNetCarPublishTravel;
    this.llPublishCalculate = llPublishCalculate;
    this.llPublishRetry = llPublishRetry;
    this.llPublishTravel = llPublishTravel;
    this.ptMapView = ptMapView;
    this.tvHitCarTitle = tvHitCarTitle;
    this.tvNetCarTitle = tvNetCarTitle;
    this.viewHitCarTab = viewHitCarTab;
    this.viewNetCarTab = viewNetCarTab;
    this.viewPublishTravel = viewPublishTravel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPublishTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPublishTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards when asked, so bind gets the layout
    // root in both cases; a non-null parent still provides layout params, and attachToParent true
    // needs a non-null parent or addView cannot run.
    View root = inflater.inflate(R.layout.home_activity_publish_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPublishTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id first, so breaking out of this block leaves id set to the
    // view that was not found; after the break only the error path remains.
    missingId: {
      id = R.id.aviv;
      AVLoadingIndicatorView aviv = ViewBindings.findChildViewById(rootView, id);
      if (aviv == null) {
        break missingId;
      }

      id = R.id.flHitCarTab;
      FrameLayout flHitCarTab = ViewBindings.findChildViewById(rootView, id);
      if (flHitCarTab == null) {
        break missingId;
      }

      id = R.id.flNetCarTab;
      FrameLayout flNetCarTab = ViewBindings.findChildViewById(rootView, id);
      if (flNetCarTab == null) {
        break missingId;
      }

      id = R.id.ilHitCarTravel;
      View ilHitCarTravel = ViewBindings.findChildViewById(rootView, id);
      if (ilHitCarTravel == null) {
        break missingId;
      }
      // Binding the include runs that class's own lookups, so a child missing inside the included
      // layout throws from there before the later IDs here are checked.
      HomeLayoutHitCarTravelPublishBinding binding_ilHitCarTravel = HomeLayoutHitCarTravelPublishBinding.bind(ilHitCarTravel);

      id = R.id.ilNetCarTravel;
      View ilNetCarTravel = ViewBindings.findChildViewById(rootView, id);
      if (ilNetCarTravel == null) {
        break missingId;
      }
      // Same as the other include: its inner views must all exist or its bind throws first.
      HomeLayoutNetCarTravelPublishBinding binding_ilNetCarTravel = HomeLayoutNetCarTravelPublishBinding.bind(ilNetCarTravel);

      id = R.id.ivPtBack;
      ImageView ivPtBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPtBack == null) {
        break missingId;
      }

      id = R.id.ivTravelLocation;
      ImageView ivTravelLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelLocation == null) {
        break missingId;
      }

      id = R.id.llHitCarPublishTravel;
      LinearLayout llHitCarPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (llHitCarPublishTravel == null) {
        break missingId;
      }

      id = R.id.llNetCarPublishTravel;
      LinearLayout llNetCarPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (llNetCarPublishTravel == null) {
        break missingId;
      }

      id = R.id.llPublishCalculate;
      LinearLayout llPublishCalculate = ViewBindings.findChildViewById(rootView, id);
      if (llPublishCalculate == null) {
        break missingId;
      }

      id = R.id.llPublishRetry;
      LinearLayout llPublishRetry = ViewBindings.findChildViewById(rootView, id);
      if (llPublishRetry == null) {
        break missingId;
      }

      id = R.id.llPublishTravel;
      LinearLayout llPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (llPublishTravel == null) {
        break missingId;
      }

      id = R.id.ptMapView;
      MapView ptMapView = ViewBindings.findChildViewById(rootView, id);
      if (ptMapView == null) {
        break missingId;
      }

      id = R.id.tvHitCarTitle;
      TextView tvHitCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHitCarTitle == null) {
        break missingId;
      }

      id = R.id.tvNetCarTitle;
      TextView tvNetCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCarTitle == null) {
        break missingId;
      }

      id = R.id.viewHitCarTab;
      View viewHitCarTab = ViewBindings.findChildViewById(rootView, id);
      if (viewHitCarTab == null) {
        break missingId;
      }

      id = R.id.viewNetCarTab;
      View viewNetCarTab = ViewBindings.findChildViewById(rootView, id);
      if (viewNetCarTab == null) {
        break missingId;
      }

      id = R.id.viewPublishTravel;
      View viewPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishTravel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two include arguments are the
      // bindings built above, not the found views.
      return new HomeActivityPublishTravelBinding((RelativeLayout) rootView, aviv, flHitCarTab,
          flNetCarTab, binding_ilHitCarTravel, binding_ilNetCarTravel, ivPtBack, ivTravelLocation,
          llHitCarPublishTravel, llNetCarPublishTravel, llPublishCalculate, llPublishRetry,
          llPublishTravel, ptMapView, tvHitCarTitle, tvNetCarTitle, viewHitCarTab, viewNetCarTab,
          viewPublishTravel);
    }
    // Example: if aviv and both tab frames are found but the ilHitCarTravel lookup returns null,
    // id holds R.id.ilHitCarTravel, getResourceName turns it into its package:id/ilHitCarTravel
    // form, and that string is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
