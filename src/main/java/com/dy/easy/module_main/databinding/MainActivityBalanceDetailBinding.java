/*
 * Exposes the main_activity_balance_detail layout as typed fields, with its two included layouts,
 * a refresh layout and a title bar, each held as its own binding object. inflate builds the tree
 * and calls bind. bind resolves the ids in a fixed order and builds the object only once every one
 * is found; the first missing id becomes the exception message.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

public final class MainActivityBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Binding over the included refresh layout; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final NormalRefreshLayoutBinding ilBD;

  @NonNull
  public final CommonTopTitleBarBinding ilBdTopBar;

  @NonNull
  public final View viewBalanceDetail;

  private MainActivityBalanceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull NormalRefreshLayoutBinding ilBD,
      @NonNull CommonTopTitleBarBinding ilBdTopBar, @NonNull View viewBalanceDetail) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilBD = ilBD;
    this.ilBdTopBar = ilBdTopBar;
    this.viewBalanceDetail = viewBalanceDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned is always the layout's own, since the inflater is never told to attach. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBalanceDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Lookups run in field order, and each include is bound right after its root is found; e.g.
    // NormalRefreshLayoutBinding.bind runs before ilBdTopBar is even searched for, so a failure
    // there surfaces first.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilBD;
      View ilBD = ViewBindings.findChildViewById(rootView, id);
      if (ilBD == null) {
        break missingId;
      }
      NormalRefreshLayoutBinding binding_ilBD = NormalRefreshLayoutBinding.bind(ilBD);

      id = R.id.ilBdTopBar;
      View ilBdTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilBdTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilBdTopBar = CommonTopTitleBarBinding.bind(ilBdTopBar);

      id = R.id.viewBalanceDetail;
      View viewBalanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new MainActivityBalanceDetailBinding((LinearLayoutCompat) rootView, dyStatusLayout,
          binding_ilBD, binding_ilBdTopBar, viewBalanceDetail);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
