/*
 * Inflates or wraps the home_dialog_call_police layout and exposes its LinearLayout root plus one
 * ImageView and two TextViews as non-null fields. Both inflate overloads end in bind, which looks
 * up each child by id and calls the private constructor only when all three are found, so no
 * instance ever holds a partial set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogCallPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancel;

  @NonNull
  public final TextView tvDialogCallPolice;

  @NonNull
  public final TextView tvDialogCancel;

  private HomeDialogCallPoliceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancel, @NonNull TextView tvDialogCallPolice,
      @NonNull TextView tvDialogCancel) {
    this.rootView = rootView;
    this.ivDialogCancel = ivDialogCancel;
    this.tvDialogCallPolice = tvDialogCallPolice;
    this.tvDialogCancel = tvDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below so that
    // bind receives the layout's own root, not the parent that the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.home_dialog_call_police, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCallPoliceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss: if tvDialogCallPolice is absent, id
    // is left naming it and tvDialogCancel is never searched.
    missingId: {
      id = R.id.ivDialogCancel;
      ImageView ivDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogCallPolice;
      TextView tvDialogCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallPolice == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      return new HomeDialogCallPoliceBinding((LinearLayout) rootView, ivDialogCancel,
          tvDialogCallPolice, tvDialogCancel);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
