/*
 * Binds the free rider fragment layout, whose LinearLayoutCompat root holds a DyStatusLayout, an
 * included refresh layout and three text views. bind looks up those children in order, wraps the
 * included layout in NormalRefreshLayoutBinding and then builds the holder. It fails with a named
 * NullPointerException at the first absent child. The root is exposed a second time through
 * userTravelFreeRiderSmartRefreshLayout.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

public final class HomeFragmentFreeRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final NormalRefreshLayoutBinding ilFreeFragment;

  @NonNull
  public final TextView tvFreeFragmentCo;

  @NonNull
  public final TextView tvFreeFragmentPa;

  @NonNull
  public final TextView tvFreeOrderState;

  /**
   * Refers to the same object as the root returned by getRoot, since bind assigns it from rootView
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat userTravelFreeRiderSmartRefreshLayout;

  private HomeFragmentFreeRiderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull NormalRefreshLayoutBinding ilFreeFragment,
      @NonNull TextView tvFreeFragmentCo, @NonNull TextView tvFreeFragmentPa,
      @NonNull TextView tvFreeOrderState,
      @NonNull LinearLayoutCompat userTravelFreeRiderSmartRefreshLayout) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilFreeFragment = ilFreeFragment;
    this.tvFreeFragmentCo = tvFreeFragmentCo;
    this.tvFreeFragmentPa = tvFreeFragmentPa;
    this.tvFreeOrderState = tvFreeOrderState;
    this.userTravelFreeRiderSmartRefreshLayout = userTravelFreeRiderSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentFreeRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentFreeRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.home_fragment_free_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentFreeRiderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup skip straight to the error path while id still names that
    // view.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilFreeFragment;
      // Taken as a plain View because it is the root of an included layout;
      // NormalRefreshLayoutBinding wraps it on the next line.
      View ilFreeFragment = ViewBindings.findChildViewById(rootView, id);
      if (ilFreeFragment == null) {
        break missingId;
      }
      NormalRefreshLayoutBinding binding_ilFreeFragment = NormalRefreshLayoutBinding.bind(ilFreeFragment);

      id = R.id.tvFreeFragmentCo;
      TextView tvFreeFragmentCo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFragmentCo == null) {
        break missingId;
      }

      id = R.id.tvFreeFragmentPa;
      TextView tvFreeFragmentPa = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFragmentPa == null) {
        break missingId;
      }

      id = R.id.tvFreeOrderState;
      TextView tvFreeOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOrderState == null) {
        break missingId;
      }

      // No lookup here: this field is the root view itself, so it needs no null check and cannot
      // cause the missing-view error.
      LinearLayoutCompat userTravelFreeRiderSmartRefreshLayout = (LinearLayoutCompat) rootView;

      // The first and last arguments are the same root cast to LinearLayoutCompat; a root of any
      // other type throws a ClassCastException here.
      return new HomeFragmentFreeRiderBinding((LinearLayoutCompat) rootView, dyStatusLayout,
          binding_ilFreeFragment, tvFreeFragmentCo, tvFreeFragmentPa, tvFreeOrderState,
          userTravelFreeRiderSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
