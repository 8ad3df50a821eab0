/*
 * Wraps the root of the home_activity_net_car_pay layout and exposes no child views. inflate
 * builds the tree, bind only checks and casts the root, and getRoot is the whole surface.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dy.easy.module_home.R;

public final class HomeActivityNetCarPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeActivityNetCarPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityNetCarPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout_* attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityNetCarPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_net_car_pay, parent, false);
    // A true attachToParent needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityNetCarPayBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups to fail on a null root, and casting null would
    // pass it through into the constructor unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new HomeActivityNetCarPayBinding((ConstraintLayout) rootView);
  }
}
