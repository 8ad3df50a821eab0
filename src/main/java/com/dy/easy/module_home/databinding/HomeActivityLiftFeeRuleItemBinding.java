/*
 * Binds one row layout, home_activity_lift_fee_rule_item. inflate builds it, and bind finds its
 * four TextViews by id under the LinearLayoutCompat root, throwing a NullPointerException with the
 * resource name if any is absent.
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

import com.dy.easy.module_home.R;

/**
 * Built only by bind through the private constructor. The four text fields are final, so one
 * binding serves one inflated row for its whole life.
 */
public final class HomeActivityLiftFeeRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvJointMileagePrice;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvMileagePrice;

  @NonNull
  public final TextView tvNoJointMileagePrice;

  private HomeActivityLiftFeeRuleItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvJointMileagePrice, @NonNull TextView tvMileage,
      @NonNull TextView tvMileagePrice, @NonNull TextView tvNoJointMileagePrice) {
    this.rootView = rootView;
    this.tvJointMileagePrice = tvJointMileagePrice;
    this.tvMileage = tvMileage;
    this.tvMileagePrice = tvMileagePrice;
    this.tvNoJointMileagePrice = tvNoJointMileagePrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. The row is added to it by addView only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.home_activity_lift_fee_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // Lookups run in field order, so when several views are missing the first in this order is
    // reported. For example, with tvMileage and tvNoJointMileagePrice both absent, id is
    // R.id.tvMileage at the break.
    missingId: {
      id = R.id.tvJointMileagePrice;
      TextView tvJointMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJointMileagePrice == null) {
        break missingId;
      }

      id = R.id.tvMileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tvMileagePrice;
      TextView tvMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMileagePrice == null) {
        break missingId;
      }

      id = R.id.tvNoJointMileagePrice;
      TextView tvNoJointMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJointMileagePrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayoutCompat; any other type ends in
      // a ClassCastException after all four lookups succeed.
      return new HomeActivityLiftFeeRuleItemBinding((LinearLayoutCompat) rootView,
          tvJointMileagePrice, tvMileage, tvMileagePrice, tvNoJointMileagePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
