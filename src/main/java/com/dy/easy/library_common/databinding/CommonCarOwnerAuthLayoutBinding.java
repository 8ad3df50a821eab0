/*
 * Binds the common_car_owner_auth_layout layout, whose LinearLayout root holds a scroll view, two
 * constraint layouts, two RecyclerViews, five text views and an included title bar. Data flows one
 * way: inflate produces the view tree, bind walks it by id, and the private constructor stores the
 * results in final fields. Unlike the plain children, the included bar is exposed as a nested
 * CommonTopTitleBarBinding built from the view found under its id, so callers reach its contents
 * through that object.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonCarOwnerAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This scroll view is a child found by id, not the binding's root; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final NestedScrollView carOwnerAuthRoot;

  @NonNull
  public final ConstraintLayout clWaitCityMore;

  @NonNull
  public final ConstraintLayout clWaitNearMore;

  /**
   * Holds a binding object rather than a View; its root is the view found under
   * ilCarOwnerAuthTopBar.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCarOwnerAuthTopBar;

  @NonNull
  public final RecyclerView rvWaitCoCityPa;

  @NonNull
  public final RecyclerView rvWaitCoNearPa;

  @NonNull
  public final TextView tvCarOwnerAuthOrder;

  @NonNull
  public final TextView tvCarOwnerAuthOrderSub;

  @NonNull
  public final TextView tvCarOwnerAuthSafe;

  @NonNull
  public final TextView tvCarOwnerAuthSafeSub;

  @NonNull
  public final TextView tvCarOwnerAuthStart;

  private CommonCarOwnerAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView carOwnerAuthRoot, @NonNull ConstraintLayout clWaitCityMore,
      @NonNull ConstraintLayout clWaitNearMore,
      @NonNull CommonTopTitleBarBinding ilCarOwnerAuthTopBar,
      @NonNull RecyclerView rvWaitCoCityPa, @NonNull RecyclerView rvWaitCoNearPa,
      @NonNull TextView tvCarOwnerAuthOrder, @NonNull TextView tvCarOwnerAuthOrderSub,
      @NonNull TextView tvCarOwnerAuthSafe, @NonNull TextView tvCarOwnerAuthSafeSub,
      @NonNull TextView tvCarOwnerAuthStart) {
    this.rootView = rootView;
    this.carOwnerAuthRoot = carOwnerAuthRoot;
    this.clWaitCityMore = clWaitCityMore;
    this.clWaitNearMore = clWaitNearMore;
    this.ilCarOwnerAuthTopBar = ilCarOwnerAuthTopBar;
    this.rvWaitCoCityPa = rvWaitCoCityPa;
    this.rvWaitCoNearPa = rvWaitCoNearPa;
    this.tvCarOwnerAuthOrder = tvCarOwnerAuthOrder;
    this.tvCarOwnerAuthOrderSub = tvCarOwnerAuthOrderSub;
    this.tvCarOwnerAuthSafe = tvCarOwnerAuthSafe;
    this.tvCarOwnerAuthSafeSub = tvCarOwnerAuthSafeSub;
    this.tvCarOwnerAuthStart = tvCarOwnerAuthStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarOwnerAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCarOwnerAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated LinearLayout as the return value,
    // which bind then casts. Adding it to the parent afterwards gives the same attached result
    // when attachToParent is true, provided parent is not null.
    View root = inflater.inflate(R.layout.common_car_owner_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCarOwnerAuthLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order. If several views are missing, only the first of them in
    // this order appears in the exception.
    missingId: {
      id = R.id.carOwnerAuthRoot;
      NestedScrollView carOwnerAuthRoot = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerAuthRoot == null) {
        break missingId;
      }

      id = R.id.clWaitCityMore;
      ConstraintLayout clWaitCityMore = ViewBindings.findChildViewById(rootView, id);
      if (clWaitCityMore == null) {
        break missingId;
      }

      id = R.id.clWaitNearMore;
      ConstraintLayout clWaitNearMore = ViewBindings.findChildViewById(rootView, id);
      if (clWaitNearMore == null) {
        break missingId;
      }

      id = R.id.ilCarOwnerAuthTopBar;
      // The include is looked up as a plain View because its root type is not needed here. The
      // null check covers only the include itself.
      View ilCarOwnerAuthTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCarOwnerAuthTopBar == null) {
        break missingId;
      }
      // The found view is handed to CommonTopTitleBarBinding.bind right away, before the remaining
      // lookups. The returned object, not the raw view, is what the constructor receives.
      CommonTopTitleBarBinding binding_ilCarOwnerAuthTopBar = CommonTopTitleBarBinding.bind(ilCarOwnerAuthTopBar);

      id = R.id.rvWaitCoCityPa;
      RecyclerView rvWaitCoCityPa = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitCoCityPa == null) {
        break missingId;
      }

      id = R.id.rvWaitCoNearPa;
      RecyclerView rvWaitCoNearPa = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitCoNearPa == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerAuthOrder;
      TextView tvCarOwnerAuthOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerAuthOrder == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerAuthOrderSub;
      TextView tvCarOwnerAuthOrderSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerAuthOrderSub == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerAuthSafe;
      TextView tvCarOwnerAuthSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerAuthSafe == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerAuthSafeSub;
      TextView tvCarOwnerAuthSafeSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerAuthSafeSub == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerAuthStart;
      TextView tvCarOwnerAuthStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerAuthStart == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups returned a view. The cast requires the root
      // to be a LinearLayout.
      return new CommonCarOwnerAuthLayoutBinding((LinearLayout) rootView, carOwnerAuthRoot,
          clWaitCityMore, clWaitNearMore, binding_ilCarOwnerAuthTopBar, rvWaitCoCityPa,
          rvWaitCoNearPa, tvCarOwnerAuthOrder, tvCarOwnerAuthOrderSub, tvCarOwnerAuthSafe,
          tvCarOwnerAuthSafeSub, tvCarOwnerAuthStart);
    }
    // This is reached only by a break, so id is the one whose lookup returned null. For example,
    // if only tvCarOwnerAuthStart is absent, the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
