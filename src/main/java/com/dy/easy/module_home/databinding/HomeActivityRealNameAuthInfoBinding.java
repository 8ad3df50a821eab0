/*
 * Gives typed access to the views of the home_activity_real_name_auth_info layout: an included
 * title bar, two image views, three text views and one plain view under a LinearLayoutCompat root.
 * Inflation goes through bind, which looks up each required child by ID, wraps the included bar in
 * its own binding and then calls the private constructor. A missing ID stops bind with a
 * NullPointerException naming the first one not found, so callers either get a fully populated
 * instance or none.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityRealNameAuthInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilAuth;

  @NonNull
  public final ImageView ivAuthIDCardBack;

  @NonNull
  public final ImageView ivAuthIDCardFront;

  @NonNull
  public final TextView tvAuthIDCardNumber;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final View viewAuth;

  /**
   * Private; reached only from bind once all seven lookups have succeeded.
   */
  private HomeActivityRealNameAuthInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilAuth, @NonNull ImageView ivAuthIDCardBack,
      @NonNull ImageView ivAuthIDCardFront, @NonNull TextView tvAuthIDCardNumber,
      @NonNull TextView tvAuthName, @NonNull TextView tvAuthStatus, @NonNull View viewAuth) {
    this.rootView = rootView;
    this.ilAuth = ilAuth;
    this.ivAuthIDCardBack = ivAuthIDCardBack;
    this.ivAuthIDCardFront = ivAuthIDCardFront;
    this.tvAuthIDCardNumber = tvAuthIDCardNumber;
    this.tvAuthName = tvAuthName;
    this.tvAuthStatus = tvAuthStatus;
    this.viewAuth = viewAuth;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRealNameAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards on request, so bind always receives the
    // layout root; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_activity_real_name_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRealNameAuthInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out leaves it holding the first ID that
    // returned null, checked in the order below.
    missingId: {
      id = R.id.ilAuth;
      View ilAuth = ViewBindings.findChildViewById(rootView, id);
      if (ilAuth == null) {
        break missingId;
      }
      // The included view is bound here, so its own required children are checked before any of
      // the views after it.
      CommonTopTitleBarBinding binding_ilAuth = CommonTopTitleBarBinding.bind(ilAuth);

      id = R.id.ivAuthIDCardBack;
      ImageView ivAuthIDCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIDCardBack == null) {
        break missingId;
      }

      id = R.id.ivAuthIDCardFront;
      ImageView ivAuthIDCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIDCardFront == null) {
        break missingId;
      }

      id = R.id.tvAuthIDCardNumber;
      TextView tvAuthIDCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthIDCardNumber == null) {
        break missingId;
      }

      id = R.id.tvAuthName;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tvAuthStatus;
      TextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.viewAuth;
      View viewAuth = ViewBindings.findChildViewById(rootView, id);
      if (viewAuth == null) {
        break missingId;
      }

      return new HomeActivityRealNameAuthInfoBinding((LinearLayoutCompat) rootView, binding_ilAuth,
          ivAuthIDCardBack, ivAuthIDCardFront, tvAuthIDCardNumber, tvAuthName, tvAuthStatus,
          viewAuth);
    }
    // Example: if ilAuth and both image views are found but tvAuthIDCardNumber is not, id is
    // R.id.tvAuthIDCardNumber and the message ends with its package:id/tvAuthIDCardNumber resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
