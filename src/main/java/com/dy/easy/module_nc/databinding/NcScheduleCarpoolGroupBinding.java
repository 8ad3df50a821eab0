/*
 * Binds one ImageView and four TextViews of the carpool-group layout to typed fields. Either
 * inflate overload inflates that layout and passes the root to bind. bind finds the five views by
 * id in field order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException whose message carries the first missing id's resource name.
 */
package com.dy.easy.module_nc.databinding;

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
import com.dy.easy.module_nc.R;

/**
 * Final with a private constructor, so an instance exists only after bind has found all five
 * views.
 */
public final class NcScheduleCarpoolGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarpoolAnim;

  @NonNull
  public final TextView tvCarpoolEndArea;

  @NonNull
  public final TextView tvCarpoolStartArea;

  @NonNull
  public final TextView tvCarpoolSurprisePrice;

  @NonNull
  public final TextView tvGoCarpoolGroup;

  private NcScheduleCarpoolGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarpoolAnim,
      @NonNull TextView tvCarpoolEndArea, @NonNull TextView tvCarpoolStartArea,
      @NonNull TextView tvCarpoolSurprisePrice, @NonNull TextView tvGoCarpoolGroup) {
    this.rootView = rootView;
    this.ivCarpoolAnim = ivCarpoolAnim;
    this.tvCarpoolEndArea = tvCarpoolEndArea;
    this.tvCarpoolStartArea = tvCarpoolStartArea;
    this.tvCarpoolSurprisePrice = tvCarpoolSurprisePrice;
    this.tvGoCarpoolGroup = tvGoCarpoolGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcScheduleCarpoolGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent, the root's layout parameters are left unresolved and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcScheduleCarpoolGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nc_schedule_carpool_group, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcScheduleCarpoolGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the error path knows which
      // view failed.
      id = R.id.ivCarpoolAnim;
      ImageView ivCarpoolAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolAnim == null) {
        break missingId;
      }

      id = R.id.tvCarpoolEndArea;
      TextView tvCarpoolEndArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolEndArea == null) {
        break missingId;
      }

      id = R.id.tvCarpoolStartArea;
      TextView tvCarpoolStartArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolStartArea == null) {
        break missingId;
      }

      id = R.id.tvCarpoolSurprisePrice;
      TextView tvCarpoolSurprisePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolSurprisePrice == null) {
        break missingId;
      }

      id = R.id.tvGoCarpoolGroup;
      TextView tvGoCarpoolGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCarpoolGroup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is then cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new NcScheduleCarpoolGroupBinding((LinearLayout) rootView, ivCarpoolAnim, tvCarpoolEndArea,
      tvCarpoolStartArea, tvCarpoolSurprisePrice, tvGoCarpoolGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvGoCarpoolGroup, for example, the message ends with id/tvGoCarpoolGroup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

