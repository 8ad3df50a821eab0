/*
 * Inflates the wallet coupon layout and binds four required child views under a LinearLayout root.
 * Two of them are included layouts, exposed as nested CommonTopTitleBarBinding and
 * NormalRefreshLayoutBinding objects. Both inflate overloads call bind, which checks the ids in
 * order and throws NullPointerException naming the first missing one. A returned binding therefore
 * has every field set.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

public final class MainActivityWalletCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final CommonTopTitleBarBinding ilCouponBar;

  @NonNull
  public final NormalRefreshLayoutBinding ilCouponRefresh;

  @NonNull
  public final View viewCoupon;

  private MainActivityWalletCouponBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilCouponBar,
      @NonNull NormalRefreshLayoutBinding ilCouponRefresh, @NonNull View viewCoupon) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCouponBar = ilCouponBar;
    this.ilCouponRefresh = ilCouponRefresh;
    this.viewCoupon = viewCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWalletCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWalletCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call; when the caller asked for attachment, it is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.main_activity_wallet_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWalletCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the id that was not found.
    missingId: {
      id = R.id.dyStatusLayout;
      // A view under this id that is not a DyStatusLayout throws ClassCastException at this
      // assignment instead of producing null.
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilCouponBar;
      View ilCouponBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCouponBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilCouponBar = CommonTopTitleBarBinding.bind(ilCouponBar);

      id = R.id.ilCouponRefresh;
      View ilCouponRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ilCouponRefresh == null) {
        break missingId;
      }
      // Both includes are fetched as plain Views and wrapped right after their null checks. An
      // exception from either nested bind stops this method before viewCoupon is looked up.
      NormalRefreshLayoutBinding binding_ilCouponRefresh = NormalRefreshLayoutBinding.bind(ilCouponRefresh);

      id = R.id.viewCoupon;
      View viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new MainActivityWalletCouponBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCouponBar, binding_ilCouponRefresh, viewCoupon);
    }
    // For example, a missing ilCouponRefresh yields a message ending in :id/ilCouponRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
