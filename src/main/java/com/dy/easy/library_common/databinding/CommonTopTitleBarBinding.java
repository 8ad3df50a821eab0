/*
 * Binds the common_top_title_bar layout, a RelativeLayout bar with a back ImageView, a title and a
 * subtitle TextView. bind finds the three children by ID, reuses the root as the llCarOwnerTitle
 * field, and throws naming the first missing child.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonTopTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBarBack;

  @NonNull
  public final RelativeLayout llCarOwnerTitle;

  @NonNull
  public final TextView tvTopBarSubTitle;

  @NonNull
  public final TextView tvTopBarTitle;

  private CommonTopTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopBarBack, @NonNull RelativeLayout llCarOwnerTitle,
      @NonNull TextView tvTopBarSubTitle, @NonNull TextView tvTopBarTitle) {
    this.rootView = rootView;
    this.ivTopBarBack = ivTopBarBack;
    this.llCarOwnerTitle = llCarOwnerTitle;
    this.tvTopBarSubTitle = tvTopBarSubTitle;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. Attaching happens only via addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_top_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTopBarBack;
      ImageView ivTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBarBack == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root's own view is taken by cast.
      // llCarOwnerTitle and getRoot() are therefore the same RelativeLayout, and a root of another
      // type fails here with ClassCastException before the title lookups run.
      RelativeLayout llCarOwnerTitle = (RelativeLayout) rootView;

      id = R.id.tvTopBarSubTitle;
      TextView tvTopBarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBarTitle;
      TextView tvTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      return new CommonTopTitleBarBinding((RelativeLayout) rootView, ivTopBarBack, llCarOwnerTitle,
          tvTopBarSubTitle, tvTopBarTitle);
    }
    // id holds the ID from the step that broke, e.g. R.id.tvTopBarTitle when the back icon and
    // subtitle exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
