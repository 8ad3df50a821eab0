/*
 * Wraps the home_activity_splash layout, whose LinearLayout root has no required children, so bind
 * only checks for null and casts the root.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dy.easy.module_home.R;

public final class HomeActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeActivitySplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySplashBinding bind(@NonNull View rootView) {
    // With no child lookup there is no other dereference that would fail on null, so this explicit
    // check gives the exception a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeActivitySplashBinding((LinearLayout) rootView);
  }
}
