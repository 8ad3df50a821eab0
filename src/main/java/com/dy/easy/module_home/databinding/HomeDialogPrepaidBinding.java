/*
 * Inflates or wraps the home_dialog_prepaid layout and exposes its LinearLayoutCompat root with
 * four TextViews as non-null fields. Both inflate overloads inflate the layout detached,
 * optionally add it to the given parent and pass it to bind, which looks up the four children in
 * field order and only then calls the private constructor, so a binding never holds a partial set
 * of views.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogPrepaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDialogPreFee;

  @NonNull
  public final TextView tvDialogPreLater;

  @NonNull
  public final TextView tvDialogPreSurePay;

  @NonNull
  public final TextView tvDialogPreThankFee;

  /**
   * The four parameters share one type, so only their order links each view to its field; bind
   * passes them in the same order.
   */
  private HomeDialogPrepaidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogPreFee, @NonNull TextView tvDialogPreLater,
      @NonNull TextView tvDialogPreSurePay, @NonNull TextView tvDialogPreThankFee) {
    this.rootView = rootView;
    this.tvDialogPreFee = tvDialogPreFee;
    this.tvDialogPreLater = tvDialogPreLater;
    this.tvDialogPreSurePay = tvDialogPreSurePay;
    this.tvDialogPreThankFee = tvDialogPreThankFee;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_prepaid, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogPrepaidBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run fee, later, sure pay, thank fee; for a layout missing both tvDialogPreLater and
    // tvDialogPreThankFee only tvDialogPreLater is reported, because the block exits at the first
    // miss.
    missingId: {
      id = R.id.tvDialogPreFee;
      TextView tvDialogPreFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPreFee == null) {
        break missingId;
      }

      id = R.id.tvDialogPreLater;
      TextView tvDialogPreLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPreLater == null) {
        break missingId;
      }

      id = R.id.tvDialogPreSurePay;
      TextView tvDialogPreSurePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPreSurePay == null) {
        break missingId;
      }

      id = R.id.tvDialogPreThankFee;
      TextView tvDialogPreThankFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPreThankFee == null) {
        break missingId;
      }

      return new HomeDialogPrepaidBinding((LinearLayoutCompat) rootView, tvDialogPreFee,
          tvDialogPreLater, tvDialogPreSurePay, tvDialogPreThankFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id is turned into its resource name so the message identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
