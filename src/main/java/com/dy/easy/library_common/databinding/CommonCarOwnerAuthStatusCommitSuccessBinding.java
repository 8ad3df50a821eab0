/*
 * Wraps the common_car_owner_auth_status_commit_success layout and keeps only its
 * LinearLayoutCompat root, since no child views are bound. Both inflate overloads pass through
 * bind.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dy.easy.library_common.R;

public final class CommonCarOwnerAuthStatusCommitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CommonCarOwnerAuthStatusCommitSuccessBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarOwnerAuthStatusCommitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCarOwnerAuthStatusCommitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the parent
    // while still returning the root itself. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.common_car_owner_auth_status_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCarOwnerAuthStatusCommitSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups happen, so the only failures are a null root, caught above, or a root that is
    // not a LinearLayoutCompat, which makes this cast throw.
    return new CommonCarOwnerAuthStatusCommitSuccessBinding((LinearLayoutCompat) rootView);
  }
}
