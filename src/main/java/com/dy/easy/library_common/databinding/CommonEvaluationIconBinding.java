/*
 * Turns the common_evaluation_icon layout into a holder of typed view references. inflate builds
 * the tree and optionally attaches it, then bind resolves eight descendants by ID and passes them,
 * with the ConstraintLayout root, to the private constructor. The fields are final and set once,
 * so a binding always points at the views of the one tree it was built from; inflating again
 * yields a separate tree and object.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonEvaluationIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvaNormalIcon;

  @NonNull
  public final ImageView ivEvaNotSatIcon;

  @NonNull
  public final ImageView ivEvaSatIcon;

  @NonNull
  public final LinearLayout llEvaInfo;

  @NonNull
  public final LinearLayout llEvaNormalIcon;

  @NonNull
  public final LinearLayout llEvaNotSatIcon;

  @NonNull
  public final LinearLayout llEvaSatIcon;

  @NonNull
  public final TextView tvCmEvaluationTitle;

  private CommonEvaluationIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEvaNormalIcon, @NonNull ImageView ivEvaNotSatIcon,
      @NonNull ImageView ivEvaSatIcon, @NonNull LinearLayout llEvaInfo,
      @NonNull LinearLayout llEvaNormalIcon, @NonNull LinearLayout llEvaNotSatIcon,
      @NonNull LinearLayout llEvaSatIcon, @NonNull TextView tvCmEvaluationTitle) {
    this.rootView = rootView;
    this.ivEvaNormalIcon = ivEvaNormalIcon;
    this.ivEvaNotSatIcon = ivEvaNotSatIcon;
    this.ivEvaSatIcon = ivEvaSatIcon;
    this.llEvaInfo = llEvaInfo;
    this.llEvaNormalIcon = llEvaNormalIcon;
    this.llEvaNotSatIcon = llEvaNotSatIcon;
    this.llEvaSatIcon = llEvaSatIcon;
    this.tvCmEvaluationTitle = tvCmEvaluationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEvaluationIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached, so
    // the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEvaluationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can derive layout params for the root. Attaching is
    // done separately by addView, which is why parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.common_evaluation_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEvaluationIconBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break out of this labeled block
    // leaves id holding the first missing view's ID, and the later lookups are skipped.
    missingId: {
      id = R.id.ivEvaNormalIcon;
      ImageView ivEvaNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaNormalIcon == null) {
        break missingId;
      }

      id = R.id.ivEvaNotSatIcon;
      ImageView ivEvaNotSatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaNotSatIcon == null) {
        break missingId;
      }

      id = R.id.ivEvaSatIcon;
      ImageView ivEvaSatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaSatIcon == null) {
        break missingId;
      }

      id = R.id.llEvaInfo;
      LinearLayout llEvaInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEvaInfo == null) {
        break missingId;
      }

      id = R.id.llEvaNormalIcon;
      LinearLayout llEvaNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (llEvaNormalIcon == null) {
        break missingId;
      }

      id = R.id.llEvaNotSatIcon;
      LinearLayout llEvaNotSatIcon = ViewBindings.findChildViewById(rootView, id);
      if (llEvaNotSatIcon == null) {
        break missingId;
      }

      id = R.id.llEvaSatIcon;
      LinearLayout llEvaSatIcon = ViewBindings.findChildViewById(rootView, id);
      if (llEvaSatIcon == null) {
        break missingId;
      }

      id = R.id.tvCmEvaluationTitle;
      TextView tvCmEvaluationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmEvaluationTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new CommonEvaluationIconBinding((ConstraintLayout) rootView, ivEvaNormalIcon,
          ivEvaNotSatIcon, ivEvaSatIcon, llEvaInfo, llEvaNormalIcon, llEvaNotSatIcon, llEvaSatIcon,
          tvCmEvaluationTitle);
    }
    // Example: if ivEvaSatIcon is absent, the first two lookups succeed and the third breaks. The
    // message then ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
