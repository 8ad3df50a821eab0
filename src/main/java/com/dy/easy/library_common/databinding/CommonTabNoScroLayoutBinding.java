/*
 * Binds the common_tab_no_scro_layout layout: a LinearLayout root containing a left and a right
 * tab, each a LinearLayout with a TextView and an extra View. bind resolves all six children, left
 * before right for each kind, and returns only when every one is found. Callers can therefore use
 * the fields without null checks.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonTabNoScroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cmTabLeft;

  @NonNull
  public final LinearLayout cmTabRight;

  @NonNull
  public final TextView tvTabLeft;

  @NonNull
  public final TextView tvTabRight;

  @NonNull
  public final View viewTabLeft;

  @NonNull
  public final View viewTabRight;

  private CommonTabNoScroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cmTabLeft, @NonNull LinearLayout cmTabRight,
      @NonNull TextView tvTabLeft, @NonNull TextView tvTabRight, @NonNull View viewTabLeft,
      @NonNull View viewTabRight) {
    this.rootView = rootView;
    this.cmTabLeft = cmTabLeft;
    this.cmTabRight = cmTabRight;
    this.tvTabLeft = tvTabLeft;
    this.tvTabRight = tvTabRight;
    this.viewTabLeft = viewTabLeft;
    this.viewTabRight = viewTabRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTabNoScroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTabNoScroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params for the root. Whether the root joins
    // parent is decided by attachToParent below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.common_tab_no_scro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTabNoScroLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cmTabLeft, cmTabRight, tvTabLeft, tvTabRight, viewTabLeft, viewTabRight.
    // The first null breaks out with id set to that child's ID.
    missingId: {
      id = R.id.cmTabLeft;
      LinearLayout cmTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (cmTabLeft == null) {
        break missingId;
      }

      id = R.id.cmTabRight;
      LinearLayout cmTabRight = ViewBindings.findChildViewById(rootView, id);
      if (cmTabRight == null) {
        break missingId;
      }

      id = R.id.tvTabLeft;
      TextView tvTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLeft == null) {
        break missingId;
      }

      id = R.id.tvTabRight;
      TextView tvTabRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRight == null) {
        break missingId;
      }

      // viewTabLeft and viewTabRight are typed as View, so any widget with these IDs is accepted.
      id = R.id.viewTabLeft;
      View viewTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLeft == null) {
        break missingId;
      }

      id = R.id.viewTabRight;
      View viewTabRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTabRight == null) {
        break missingId;
      }

      return new CommonTabNoScroLayoutBinding((LinearLayout) rootView, cmTabLeft, cmTabRight,
          tvTabLeft, tvTabRight, viewTabLeft, viewTabRight);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
