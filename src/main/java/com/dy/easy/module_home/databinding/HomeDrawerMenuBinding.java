/*
 * Wraps the drawer menu layout so callers reach its head image and info row through typed fields
 * instead of id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind finds both child views, checks that each is present and builds the holder; a missing view
 * ends in an exception naming that id. Instances never change once built.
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

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_home.R;

public final class HomeDrawerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView homeDrawerCirHead;

  @NonNull
  public final LinearLayout homeDrawerLinearInfo;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; this
   * keeps each field non-null.
   */
  private HomeDrawerMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView homeDrawerCirHead, @NonNull LinearLayout homeDrawerLinearInfo) {
    this.rootView = rootView;
    this.homeDrawerCirHead = homeDrawerCirHead;
    this.homeDrawerLinearInfo = homeDrawerLinearInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it; attaching is
    // always done by hand below, and with attachToParent true and a null parent the addView call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDrawerMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeDrawerCirHead;
      CircleImageView homeDrawerCirHead = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerCirHead == null) {
        break missingId;
      }

      id = R.id.homeDrawerLinearInfo;
      LinearLayout homeDrawerLinearInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeDrawerLinearInfo == null) {
        break missingId;
      }

      return new HomeDrawerMenuBinding((LinearLayout) rootView, homeDrawerCirHead,
          homeDrawerLinearInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
