/*
 * Wraps the inflated home_pop_order_state layout: a LinearLayout root holding one RecyclerView,
 * rvOrderState. Both inflate overloads go through bind, which throws a NullPointerException naming
 * rvOrderState if that view is missing. Adapter setup happens outside this class.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomePopOrderStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderState;

  /**
   * Private, so an instance exists only once bind has found rvOrderState.
   */
  private HomePopOrderStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderState) {
    this.rootView = rootView;
    this.rvOrderState = rvOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root and the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_pop_order_state, parent, false);
    // The parent must be non-null when this flag is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopOrderStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // A single lookup; the root itself is not searched, so rvOrderState must sit below it.
    missingId: {
      id = R.id.rvOrderState;
      RecyclerView rvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderState == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, and it does so
      // after the lookup has succeeded.
      return new HomePopOrderStateBinding((LinearLayout) rootView, rvOrderState);
    }
    // With only one lookup, id here is always R.id.rvOrderState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
