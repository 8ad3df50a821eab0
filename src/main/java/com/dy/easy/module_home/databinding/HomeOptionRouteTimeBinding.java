/*
 * Wraps the inflated home_option_route_time layout in typed references to its LinearLayoutCompat
 * root, a close ImageView, three WheelView columns, their LinearLayout container and a confirm
 * TextView. Both inflate overloads end in bind, which finds each child by id in a fixed order and
 * builds the binding through the private constructor. If any lookup fails, no binding is returned,
 * and a NullPointerException names the first missing id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.dy.easy.module_home.R;

public final class HomeOptionRouteTimeBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, so the XML root must be that class or a subclass, or the cast in
   * bind fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivOptionRouteClose;

  /**
   * WheelView comes from the com.contrarywind library; like options2 and options3, it is bound
   * here only as a view, and filling its data is left to callers.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvOptionRouteSure;

  /**
   * Private, so bind is the only way to build an instance, and all six child fields are non-null
   * once it exists.
   */
  private HomeOptionRouteTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivOptionRouteClose, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvOptionRouteSure) {
    this.rootView = rootView;
    this.ivOptionRouteClose = ivOptionRouteClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvOptionRouteSure = tvOptionRouteSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOptionRouteTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOptionRouteTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back rather than the parent; the parent, when
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_option_route_time, parent, false);
    // With the flag true, the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOptionRouteTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores id before searching, so when options3 is missing, ivOptionRouteClose,
      // options1 and options2 are found, id stays at R.id.options3, and optionspicker and
      // tvOptionRouteSure are never looked up.
      id = R.id.ivOptionRouteClose;
      ImageView ivOptionRouteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionRouteClose == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tvOptionRouteSure;
      TextView tvOptionRouteSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionRouteSure == null) {
        break missingId;
      }

      // The three WheelView arguments share a type, so swapping them would compile yet bind the
      // wrong columns; their order must match the constructor's.
      return new HomeOptionRouteTimeBinding((LinearLayoutCompat) rootView, ivOptionRouteClose,
          options1, options2, options3, optionspicker, tvOptionRouteSure);
    }
    // The int id left by the failed lookup becomes a package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
