/*
 * Gives typed access to layout home_adapter_coupon_item: a LinearLayout root holding one ImageView
 * and four TextViews. Both inflate overloads hand the new tree to bind, which checks
 * ivAdapterTcSelect, tvAdapterTcMoney, tvAdapterTcTitle, tvAdapterTcType and
 * tvAdapterTcValidityTime in that order. The first id not found ends the search with a
 * NullPointerException that names it, so a returned instance has all six references set.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView here; the other four children are TextViews.
   */
  @NonNull
  public final ImageView ivAdapterTcSelect;

  @NonNull
  public final TextView tvAdapterTcMoney;

  @NonNull
  public final TextView tvAdapterTcTitle;

  @NonNull
  public final TextView tvAdapterTcType;

  @NonNull
  public final TextView tvAdapterTcValidityTime;

  private HomeAdapterCouponItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterTcSelect, @NonNull TextView tvAdapterTcMoney,
      @NonNull TextView tvAdapterTcTitle, @NonNull TextView tvAdapterTcType,
      @NonNull TextView tvAdapterTcValidityTime) {
    this.rootView = rootView;
    this.ivAdapterTcSelect = ivAdapterTcSelect;
    this.tvAdapterTcMoney = tvAdapterTcMoney;
    this.tvAdapterTcTitle = tvAdapterTcTitle;
    this.tvAdapterTcType = tvAdapterTcType;
    this.tvAdapterTcValidityTime = tvAdapterTcValidityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is decided by attachToParent
    // below, never by the inflater.
    View root = inflater.inflate(R.layout.home_adapter_coupon_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterCouponItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivAdapterTcSelect;
      // The assignment fixes the expected type; a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ImageView ivAdapterTcSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterTcSelect == null) {
        break missingId;
      }

      id = R.id.tvAdapterTcMoney;
      TextView tvAdapterTcMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTcMoney == null) {
        break missingId;
      }

      id = R.id.tvAdapterTcTitle;
      TextView tvAdapterTcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTcTitle == null) {
        break missingId;
      }

      id = R.id.tvAdapterTcType;
      TextView tvAdapterTcType = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTcType == null) {
        break missingId;
      }

      id = R.id.tvAdapterTcValidityTime;
      TextView tvAdapterTcValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTcValidityTime == null) {
        break missingId;
      }

      // The four TextView arguments must stay in constructor order, since a swap would compile and
      // silently mix up the fields.
      return new HomeAdapterCouponItemBinding((LinearLayout) rootView, ivAdapterTcSelect,
          tvAdapterTcMoney, tvAdapterTcTitle, tvAdapterTcType, tvAdapterTcValidityTime);
    }
    // Example: with tvAdapterTcTitle missing, the ImageView and money lookups succeed, id stays
    // R.id.tvAdapterTcTitle, and the remaining two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
