/*
 * Wraps the lift_adapter_seat_item layout, exposing its root ConstraintLayout both through getRoot
 * and as clSeatItem, plus one text view. inflate builds the tree and calls bind, which checks for
 * tvLiftAutoGrabSeat and throws NullPointerException naming its ID if it is absent.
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

public final class LiftAdapterSeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatItem;

  @NonNull
  public final TextView tvLiftAutoGrabSeat;

  private LiftAdapterSeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatItem, @NonNull TextView tvLiftAutoGrabSeat) {
    this.rootView = rootView;
    this.clSeatItem = clSeatItem;
    this.tvLiftAutoGrabSeat = tvLiftAutoGrabSeat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftAdapterSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftAdapterSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.lift_adapter_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftAdapterSeatItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no ID lookup, so it never reaches the missing-ID path; a root of another
      // type throws ClassCastException here instead.
      ConstraintLayout clSeatItem = (ConstraintLayout) rootView;

      id = R.id.tvLiftAutoGrabSeat;
      TextView tvLiftAutoGrabSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftAutoGrabSeat == null) {
        break missingId;
      }

      return new LiftAdapterSeatItemBinding((ConstraintLayout) rootView, clSeatItem,
          tvLiftAutoGrabSeat);
    }
    // Reached only when tvLiftAutoGrabSeat is absent, so id always holds that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
