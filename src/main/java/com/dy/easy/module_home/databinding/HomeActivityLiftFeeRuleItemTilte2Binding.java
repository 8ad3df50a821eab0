/*
 * Binds the home_activity_lift_fee_rule_item_tilte2 layout. inflate builds the view tree, and bind
 * requires one child, llTravelNoPollingMileage, under a LinearLayoutCompat root. It returns a
 * binding with both, or throws a NullPointerException carrying the id's resource name.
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
 * Uses the same id constant, R.id.llTravelNoPollingMileage, as
 * HomeActivityLiftFeeRuleItemTilte1Binding, but inflates its own layout resource.
 */
public final class HomeActivityLiftFeeRuleItemTilte2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llTravelNoPollingMileage;

  private HomeActivityLiftFeeRuleItemTilte2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static HomeActivityLiftFeeRuleItemTilte2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemTilte2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. Attaching happens in the addView
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_lift_fee_rule_item_tilte2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleItemTilte2Binding bind(@NonNull View rootView) {
    // Leaves the block if the child is missing; id then names the missing view.
    int id;
    missingId: {
      id = R.id.llTravelNoPollingMileage;
      LinearLayout llTravelNoPollingMileage = ViewBindings.findChildViewById(rootView, id);
      if (llTravelNoPollingMileage == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat assumes the layout's top element has that type;
      // otherwise a ClassCastException is thrown.
      return new HomeActivityLiftFeeRuleItemTilte2Binding((LinearLayoutCompat) rootView,
          llTravelNoPollingMileage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
