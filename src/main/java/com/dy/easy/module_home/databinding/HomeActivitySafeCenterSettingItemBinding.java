/*
 * Binds the home_activity_safe_center_setting_item layout, whose only required child is
 * safeCenterSettingItemContent below a LinearLayout root. inflate loads the layout and passes it
 * to bind, which throws if that child is absent.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeActivitySafeCenterSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout safeCenterSettingItemContent;

  private HomeActivitySafeCenterSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout safeCenterSettingItemContent) {
    this.rootView = rootView;
    this.safeCenterSettingItemContent = safeCenterSettingItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySafeCenterSettingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySafeCenterSettingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_safe_center_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySafeCenterSettingItemBinding bind(@NonNull View rootView) {
    // With a single required child a plain if is enough, and id is fixed, so the message always
    // names this one view.
    int id = R.id.safeCenterSettingItemContent;
    LinearLayout safeCenterSettingItemContent = ViewBindings.findChildViewById(rootView, id);
    if (safeCenterSettingItemContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must itself be a LinearLayout, or the cast throws ClassCastException after the
    // child lookup has succeeded.
    return new HomeActivitySafeCenterSettingItemBinding((LinearLayout) rootView,
        safeCenterSettingItemContent);
  }
}
