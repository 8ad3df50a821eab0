/*
 * Wraps the user travel layout, whose CardView root is the only view this binding exposes. The
 * inflate methods inflate the layout and pass the root to bind. bind does no id lookups; it only
 * checks the root for null and casts it.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dy.easy.module_home.R;

public final class HomeAdapterUserTravelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private HomeAdapterUserTravelBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterUserTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterUserTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_user_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterUserTravelBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation. Its message names the
    // parameter rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new HomeAdapterUserTravelBinding((CardView) rootView);
  }
}
