/*
 * Gives typed access to the five TextViews of layout home_adapter_carpool_order_item under a
 * LinearLayout root. Either inflate overload produces the tree and passes it to bind, which
 * resolves tvOrderCancelState, tvOrderEndAddress, tvOrderStartAddress, tvOrderState and
 * tvOrderTime in that order. The first id not found stops the search and is named in a
 * NullPointerException. Otherwise every field is set once and never changes.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterCarpoolOrderItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or supplied root, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCancelState;

  @NonNull
  public final TextView tvOrderEndAddress;

  @NonNull
  public final TextView tvOrderStartAddress;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTime;

  private HomeAdapterCarpoolOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderCancelState, @NonNull TextView tvOrderEndAddress,
      @NonNull TextView tvOrderStartAddress, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.tvOrderCancelState = tvOrderCancelState;
    this.tvOrderEndAddress = tvOrderEndAddress;
    this.tvOrderStartAddress = tvOrderStartAddress;
    this.tvOrderState = tvOrderState;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterCarpoolOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterCarpoolOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout_ attributes against that parent's
    // type, even when the view is not attached.
    View root = inflater.inflate(R.layout.home_adapter_carpool_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: with attachToParent true and parent null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterCarpoolOrderItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvOrderCancelState;
      // findChildViewById searches below the root, so an id placed on the root element itself
      // would not be found here.
      TextView tvOrderCancelState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCancelState == null) {
        break missingId;
      }

      id = R.id.tvOrderEndAddress;
      TextView tvOrderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderStartAddress;
      TextView tvOrderStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // The five TextView arguments share one type, so their order is checked only by position
      // against the constructor.
      return new HomeAdapterCarpoolOrderItemBinding((LinearLayout) rootView, tvOrderCancelState,
          tvOrderEndAddress, tvOrderStartAddress, tvOrderState, tvOrderTime);
    }
    // Example: a layout missing tvOrderEndAddress passes the first check, leaves id at
    // R.id.tvOrderEndAddress, and throws naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
