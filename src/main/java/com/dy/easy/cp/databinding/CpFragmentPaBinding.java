/*
 * Binds the views of the cp_fragment_pa layout, whose root is a CoordinatorLayout, into one object
 * of typed fields. Either inflate overload creates the view tree and hands its root to bind. bind
 * looks up each required child by ID in a fixed order, binds the included ilCityTakeCar layout
 * through its own binding class, and builds the instance through the private constructor. If any
 * child is absent, bind stops at the first missing one and throws a NullPointerException naming
 * its resource, so a returned binding never holds a null view.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.cp.R;
import com.dy.easy.module_ad.widget.AdFloatingView;

public final class CpFragmentPaBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and returned by getRoot, which narrows the ViewBinding
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final NestedScrollView btSheetPaPg;

  @NonNull
  public final ConstraintLayout clPaOrder;

  /**
   * Holds the binding of the included layout rather than a View, so that layout's root and child
   * views are reached through that binding's fields and its getRoot.
   */
  @NonNull
  public final CpFragmentCityTakeCarBinding ilCityTakeCar;

  @NonNull
  public final AdFloatingView ivFloatingAd;

  @NonNull
  public final ImageView ivMapLocation;

  @NonNull
  public final ImageView ivPaOrderItem;

  @NonNull
  public final ImageView ivPaPoint;

  @NonNull
  public final LinearLayout llPaBB;

  @NonNull
  public final RelativeLayout llPaPgGoods;

  @NonNull
  public final LinearLayout llPgCompany;

  @NonNull
  public final LinearLayout llSafeCenter;

  @NonNull
  public final MapView pgMapView;

  @NonNull
  public final TextView tvPaOrderSubTitle;

  @NonNull
  public final TextView tvPaOrderTitle;

  @NonNull
  public final TextView tvPgTakeTitle;

  @NonNull
  public final View viewPaPgGoods;

  @NonNull
  public final ViewFlipper vtPassengerText;

  /**
   * Private so that bind is the only way to create an instance, which is what guarantees every
   * field below is non-null.
   */
  private CpFragmentPaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView btSheetPaPg, @NonNull ConstraintLayout clPaOrder,
      @NonNull CpFragmentCityTakeCarBinding ilCityTakeCar, @NonNull AdFloatingView ivFloatingAd,
      @NonNull ImageView ivMapLocation, @NonNull ImageView ivPaOrderItem,
      @NonNull ImageView ivPaPoint, @NonNull LinearLayout llPaBB,
      @NonNull RelativeLayout llPaPgGoods, @NonNull LinearLayout llPgCompany,
      @NonNull LinearLayout llSafeCenter, @NonNull MapView pgMapView,
      @NonNull TextView tvPaOrderSubTitle, @NonNull TextView tvPaOrderTitle,
      @NonNull TextView tvPgTakeTitle, @NonNull View viewPaPgGoods,
      @NonNull ViewFlipper vtPassengerText) {
    this.rootView = rootView;
    this.btSheetPaPg = btSheetPaPg;
    this.clPaOrder = clPaOrder;
    this.ilCityTakeCar = ilCityTakeCar;
    this.ivFloatingAd = ivFloatingAd;
    this.ivMapLocation = ivMapLocation;
    this.ivPaOrderItem = ivPaOrderItem;
    this.ivPaPoint = ivPaPoint;
    this.llPaBB = llPaBB;
    this.llPaPgGoods = llPaPgGoods;
    this.llPgCompany = llPgCompany;
    this.llSafeCenter = llSafeCenter;
    this.pgMapView = pgMapView;
    this.tvPaOrderSubTitle = tvPaOrderSubTitle;
    this.tvPaOrderTitle = tvPaOrderTitle;
    this.tvPgTakeTitle = tvPgTakeTitle;
    this.viewPaPgGoods = viewPaPgGoods;
    this.vtPassengerText = vtPassengerText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static CpFragmentPaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent, when given, to build the root's layout
    // params; attaching is done by hand below so the same root View is bound either way.
    View root = inflater.inflate(R.layout.cp_fragment_pa, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentPaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code after it; only
    // a run in which every lookup succeeds reaches the return inside.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was missing; with two views missing, the one looked up first is reported.
      id = R.id.btSheetPaPg;
      NestedScrollView btSheetPaPg = ViewBindings.findChildViewById(rootView, id);
      if (btSheetPaPg == null) {
        break missingId;
      }

      id = R.id.clPaOrder;
      ConstraintLayout clPaOrder = ViewBindings.findChildViewById(rootView, id);
      if (clPaOrder == null) {
        break missingId;
      }

      id = R.id.ilCityTakeCar;
      // Looked up as a plain View because it is the root of an included layout; bind of that
      // layout then checks its own children and throws its own exception if one is missing.
      View ilCityTakeCar = ViewBindings.findChildViewById(rootView, id);
      if (ilCityTakeCar == null) {
        break missingId;
      }
      CpFragmentCityTakeCarBinding binding_ilCityTakeCar = CpFragmentCityTakeCarBinding.bind(ilCityTakeCar);

      id = R.id.ivFloatingAd;
      AdFloatingView ivFloatingAd = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatingAd == null) {
        break missingId;
      }

      id = R.id.ivMapLocation;
      ImageView ivMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLocation == null) {
        break missingId;
      }

      id = R.id.ivPaOrderItem;
      ImageView ivPaOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPaOrderItem == null) {
        break missingId;
      }

      id = R.id.ivPaPoint;
      ImageView ivPaPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPaPoint == null) {
        break missingId;
      }

      id = R.id.llPaBB;
      LinearLayout llPaBB = ViewBindings.findChildViewById(rootView, id);
      if (llPaBB == null) {
        break missingId;
      }

      id = R.id.llPaPgGoods;
      RelativeLayout llPaPgGoods = ViewBindings.findChildViewById(rootView, id);
      if (llPaPgGoods == null) {
        break missingId;
      }

      id = R.id.llPgCompany;
      LinearLayout llPgCompany = ViewBindings.findChildViewById(rootView, id);
      if (llPgCompany == null) {
        break missingId;
      }

      id = R.id.llSafeCenter;
      LinearLayout llSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llSafeCenter == null) {
        break missingId;
      }

      id = R.id.pgMapView;
      MapView pgMapView = ViewBindings.findChildViewById(rootView, id);
      if (pgMapView == null) {
        break missingId;
      }

      id = R.id.tvPaOrderSubTitle;
      TextView tvPaOrderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPaOrderTitle;
      TextView tvPaOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvPgTakeTitle;
      TextView tvPgTakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPgTakeTitle == null) {
        break missingId;
      }

      id = R.id.viewPaPgGoods;
      View viewPaPgGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewPaPgGoods == null) {
        break missingId;
      }

      id = R.id.vtPassengerText;
      ViewFlipper vtPassengerText = ViewBindings.findChildViewById(rootView, id);
      if (vtPassengerText == null) {
        break missingId;
      }

      // Casts the root, so passing a View that is not a CoordinatorLayout fails here with
      // ClassCastException even when every child was found.
      return new CpFragmentPaBinding((CoordinatorLayout) rootView, btSheetPaPg, clPaOrder,
          binding_ilCityTakeCar, ivFloatingAd, ivMapLocation, ivPaOrderItem, ivPaPoint, llPaBB,
          llPaPgGoods, llPgCompany, llSafeCenter, pgMapView, tvPaOrderSubTitle, tvPaOrderTitle,
          tvPgTakeTitle, viewPaPgGoods, vtPassengerText);
    }
    // Turns the integer ID into its full resource name so the exception message identifies the
    // layout element instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
