/*
 * Binds a layout with one required child. inflate builds home_activity_lift_fee_rule_item_tilte1,
 * and bind looks up llTravelNoPollingMileage under the LinearLayoutCompat root, returning a
 * binding with both or throwing a NullPointerException that names the id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

/**
 * Has the same single field as HomeActivityLiftFeeRuleItemTilte2Binding but inflates a different
 * layout resource, so the two are not interchangeable.
 */
public final class HomeActivityLiftFeeRuleItemTilte1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llTravelNoPollingMileage;

  private HomeActivityLiftFeeRuleItemTilte1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llTravelNoPollingMileage) {
    this.rootView = rootView;
    this.llTravelNoPollingMileage = llTravelNoPollingMileage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemTilte1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes have no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemTilte1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the root is added with addView after
    // inflating rather than by the inflater.
    View root = inflater.inflate(R.layout.home_activity_lift_fee_rule_item_tilte1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemTilte1Binding bind(@NonNull View rootView) {
    // Leaves the block if the child is missing; id then names the missing view.
    int id;
    missingId: {
      id = R.id.llTravelNoPollingMileage;
      LinearLayout llTravelNoPollingMileage = ViewBindings.findChildViewById(rootView, id);
      if (llTravelNoPollingMileage == null) {
        break missingId;
      }

      return new HomeActivityLiftFeeRuleItemTilte1Binding((LinearLayoutCompat) rootView,
          llTravelNoPollingMileage);
    }
    // Reached only when llTravelNoPollingMileage is absent, so id here is always
    // R.id.llTravelNoPollingMileage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
