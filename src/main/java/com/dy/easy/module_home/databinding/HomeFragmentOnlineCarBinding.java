/*
 * Binds the online car fragment layout: a DyStatusLayout and an included refresh layout under a
 * FrameLayout root. inflate creates the views and passes the root to bind. bind finds both
 * children, wraps the included one in NormalRefreshLayoutBinding and builds the holder, or throws
 * a NullPointerException naming the first missing id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

public final class HomeFragmentOnlineCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final NormalRefreshLayoutBinding ilOnlineFragment;

  private HomeFragmentOnlineCarBinding(@NonNull FrameLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout,
      @NonNull NormalRefreshLayoutBinding ilOnlineFragment) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilOnlineFragment = ilOnlineFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentOnlineCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_online_car, parent, false);
    if (attachToParent) {
      // Added by hand because inflation was done unattached; a null parent with attachToParent
      // true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentOnlineCarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilOnlineFragment;
      // The included layout's root is looked up as a plain View and then wrapped by
      // NormalRefreshLayoutBinding.
      View ilOnlineFragment = ViewBindings.findChildViewById(rootView, id);
      if (ilOnlineFragment == null) {
        break missingId;
      }
      NormalRefreshLayoutBinding binding_ilOnlineFragment = NormalRefreshLayoutBinding.bind(ilOnlineFragment);

      // The FrameLayout cast holds only when rootView is that layout's root; other roots throw a
      // ClassCastException after both lookups pass.
      return new HomeFragmentOnlineCarBinding((FrameLayout) rootView, dyStatusLayout,
          binding_ilOnlineFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
