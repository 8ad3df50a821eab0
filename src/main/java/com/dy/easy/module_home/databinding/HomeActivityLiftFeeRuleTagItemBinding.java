/*
 * Binds a layout whose only view is a RadioButton. inflate builds
 * home_activity_lift_fee_rule_tag_item, and bind wraps its root without any child lookup.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dy.easy.module_home.R;

public final class HomeActivityLiftFeeRuleTagItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  /**
   * Always the same RadioButton object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RadioButton feeRuleTag;

  private HomeActivityLiftFeeRuleTagItemBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton feeRuleTag) {
    this.rootView = rootView;
    this.feeRuleTag = feeRuleTag;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLiftFeeRuleTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_lift_fee_rule_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleTagItemBinding bind(@NonNull View rootView) {
    // With no child to search, the only check is that rootView is not null. A null root fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws a ClassCastException at this cast.
    RadioButton feeRuleTag = (RadioButton) rootView;

    return new HomeActivityLiftFeeRuleTagItemBinding((RadioButton) rootView, feeRuleTag);
  }
}
