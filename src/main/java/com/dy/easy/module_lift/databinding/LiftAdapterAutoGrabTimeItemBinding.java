/*
 * Wraps the lift_adapter_auto_grab_time_item layout, exposing its root ConstraintLayout both
 * through getRoot and as clTimeScopeItem, plus one text view. inflate builds the tree and calls
 * bind, which checks for the single required child and throws NullPointerException naming its ID
 * if it is absent.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_lift.R;

public final class LiftAdapterAutoGrabTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeScopeItem;

  @NonNull
  public final TextView tvLiftAutoGrabTime;

  private LiftAdapterAutoGrabTimeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeScopeItem, @NonNull TextView tvLiftAutoGrabTime) {
    this.rootView = rootView;
    this.clTimeScopeItem = clTimeScopeItem;
    this.tvLiftAutoGrabTime = tvLiftAutoGrabTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftAdapterAutoGrabTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftAdapterAutoGrabTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; calling with attachToParent true and a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.lift_adapter_auto_grab_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftAdapterAutoGrabTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so it can never take the missing-ID path; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clTimeScopeItem = (ConstraintLayout) rootView;

      id = R.id.tvLiftAutoGrabTime;
      TextView tvLiftAutoGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftAutoGrabTime == null) {
        break missingId;
      }

      return new LiftAdapterAutoGrabTimeItemBinding((ConstraintLayout) rootView, clTimeScopeItem,
          tvLiftAutoGrabTime);
    }
    // Reached only when tvLiftAutoGrabTime is absent, so id always holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
