/*
 * Binds one row layout, main_activity_balance_detail_item, whose LinearLayout root holds four
 * TextViews that all must be present. inflate builds the row and calls bind. bind finds each text
 * view by id in a fixed order and returns the binding only when all four are found. No included
 * layouts are involved, so every field is a plain view.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainActivityBalanceDetailItemBinding implements ViewBinding {
  /**
   * The row's LinearLayout root, which getRoot returns with that type so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceDetailItemAmount;

  @NonNull
  public final TextView balanceDetailItemName;

  @NonNull
  public final TextView balanceDetailItemTime;

  @NonNull
  public final TextView balanceDetailItemWay;

  private MainActivityBalanceDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balanceDetailItemAmount, @NonNull TextView balanceDetailItemName,
      @NonNull TextView balanceDetailItemTime, @NonNull TextView balanceDetailItemWay) {
    this.rootView = rootView;
    this.balanceDetailItemAmount = balanceDetailItemAmount;
    this.balanceDetailItemName = balanceDetailItemName;
    this.balanceDetailItemTime = balanceDetailItemTime;
    this.balanceDetailItemWay = balanceDetailItemWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row LayoutParams built from that parent
   * without adding it. True adds the row here and then requires a non-null parent.
   */
  @NonNull
  public static MainActivityBalanceDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_balance_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBalanceDetailItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view; e.g. if
    // balanceDetailItemTime is absent, Amount and Name are found first, the message names
    // balanceDetailItemTime, and balanceDetailItemWay is never searched.
    missingId: {
      id = R.id.balanceDetailItemAmount;
      TextView balanceDetailItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailItemAmount == null) {
        break missingId;
      }

      id = R.id.balanceDetailItemName;
      TextView balanceDetailItemName = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailItemName == null) {
        break missingId;
      }

      id = R.id.balanceDetailItemTime;
      TextView balanceDetailItemTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailItemTime == null) {
        break missingId;
      }

      id = R.id.balanceDetailItemWay;
      TextView balanceDetailItemWay = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailItemWay == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MainActivityBalanceDetailItemBinding((LinearLayout) rootView,
          balanceDetailItemAmount, balanceDetailItemName, balanceDetailItemTime, balanceDetailItemWay);
    }
    // Builds a readable resource name from the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
