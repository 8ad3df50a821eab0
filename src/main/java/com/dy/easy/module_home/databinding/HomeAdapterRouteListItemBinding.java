/*
 * Binds the route list item layout to typed fields, so callers reach its edit icon and five text
 * views without looking them up again. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each child id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. It builds an instance only when all six children are found, and
 * the root must be a LinearLayoutCompat because bind casts it to that type.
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

import com.dy.easy.module_home.R;

/**
 * Holds the root and the six children found by bind. Every field is final, so a binding refers to
 * one inflated view tree for its whole life.
 */
public final class HomeAdapterRouteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivAdapterRouteEdit;

  @NonNull
  public final TextView tvAdapterRouteEndAddress;

  @NonNull
  public final TextView tvAdapterRouteSeat;

  @NonNull
  public final TextView tvAdapterRouteStartAddress;

  @NonNull
  public final TextView tvAdapterRouteTag;

  @NonNull
  public final TextView tvAdapterRouteTime;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * children is null.
   */
  private HomeAdapterRouteListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivAdapterRouteEdit, @NonNull TextView tvAdapterRouteEndAddress,
      @NonNull TextView tvAdapterRouteSeat, @NonNull TextView tvAdapterRouteStartAddress,
      @NonNull TextView tvAdapterRouteTag, @NonNull TextView tvAdapterRouteTime) {
    this.rootView = rootView;
    this.ivAdapterRouteEdit = ivAdapterRouteEdit;
    this.tvAdapterRouteEndAddress = tvAdapterRouteEndAddress;
    this.tvAdapterRouteSeat = tvAdapterRouteSeat;
    this.tvAdapterRouteStartAddress = tvAdapterRouteStartAddress;
    this.tvAdapterRouteTag = tvAdapterRouteTag;
    this.tvAdapterRouteTime = tvAdapterRouteTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HomeAdapterRouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterRouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attaching
    // is left to the explicit addView below. When attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.home_adapter_route_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterRouteListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the view it was looking for.
    missingId: {
      id = R.id.ivAdapterRouteEdit;
      ImageView ivAdapterRouteEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterRouteEdit == null) {
        break missingId;
      }

      id = R.id.tvAdapterRouteEndAddress;
      TextView tvAdapterRouteEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterRouteEndAddress == null) {
        break missingId;
      }

      // If the seat view is absent, id holds R.id.tvAdapterRouteSeat when the break runs, so the
      // exception names that view and not one of the earlier ones that were found.
      id = R.id.tvAdapterRouteSeat;
      TextView tvAdapterRouteSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterRouteSeat == null) {
        break missingId;
      }

      id = R.id.tvAdapterRouteStartAddress;
      TextView tvAdapterRouteStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterRouteStartAddress == null) {
        break missingId;
      }

      id = R.id.tvAdapterRouteTag;
      TextView tvAdapterRouteTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterRouteTag == null) {
        break missingId;
      }

      id = R.id.tvAdapterRouteTime;
      TextView tvAdapterRouteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterRouteTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayoutCompat.
      return new HomeAdapterRouteListItemBinding((LinearLayoutCompat) rootView, ivAdapterRouteEdit,
          tvAdapterRouteEndAddress, tvAdapterRouteSeat, tvAdapterRouteStartAddress,
          tvAdapterRouteTag, tvAdapterRouteTime);
    }
    // Runs only after a break, and turns the numeric id into its resource name so the message
    // names a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
