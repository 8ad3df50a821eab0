/*
 * Binds the user detail screen, whose root is a RelativeLayout rather than the LinearLayout used
 * by the sibling bindings. The screen holds a FrameLayout container, a back ImageView and a plain
 * View. inflate delegates to bind after inflating R.layout.web_activity_user_detail. bind either
 * returns a fully populated binding or throws, so callers never see null fields.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_web.R;

public final class WebActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flUserDetailWeb;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final View viewUserDetail;

  private WebActivityUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flUserDetailWeb, @NonNull ImageView ivTopBarBack,
      @NonNull View viewUserDetail) {
    this.rootView = rootView;
    this.flUserDetailWeb = flUserDetailWeb;
    this.ivTopBarBack = ivTopBarBack;
    this.viewUserDetail = viewUserDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static WebActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the RelativeLayout itself. If it were
    // attached during inflation, bind would receive the parent instead.
    View root = inflater.inflate(R.layout.web_activity_user_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks flUserDetailWeb, then ivTopBarBack, then viewUserDetail, and stops at the first one
      // not found.
      id = R.id.flUserDetailWeb;
      FrameLayout flUserDetailWeb = ViewBindings.findChildViewById(rootView, id);
      if (flUserDetailWeb == null) {
        break missingId;
      }

      id = R.id.ivTopBarBack;
      ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      id = R.id.viewUserDetail;
      View viewUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewUserDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new WebActivityUserDetailBinding((RelativeLayout) rootView, flUserDetailWeb,
          ivTopBarBack, viewUserDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error text comes from the id of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
