/*
 * Wraps the common_car_owner_auth_status_auditing layout, whose LinearLayoutCompat root exposes no
 * child views, so the binding holds nothing but that root.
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

public final class CommonCarOwnerAuthStatusAuditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private CommonCarOwnerAuthStatusAuditingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarOwnerAuthStatusAuditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonCarOwnerAuthStatusAuditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the returned view is the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.common_car_owner_auth_status_auditing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCarOwnerAuthStatusAuditingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so this explicit test gives a null root
    // a named NullPointerException. With no children, there are no id lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonCarOwnerAuthStatusAuditingBinding((LinearLayoutCompat) rootView);
  }
}
