/*
 * Binds lift_dialog_nav_option: a LinearLayout root holding one ImageView and two LinearLayout
 * children, each exposed as a public final field. Both inflate overloads end in bind. bind finds
 * the three children by id in a fixed order and builds the binding only once all are present. The
 * one-argument inflate returns a detached root, and the three-argument form can add it to a
 * parent.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class LiftDialogNavOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvDialogNavCancel;

  @NonNull
  public final LinearLayout tvDialogNavEnd;

  @NonNull
  public final LinearLayout tvDialogNavStart;

  /**
   * Private, so bind is the only way to obtain an instance, which is what guarantees every field
   * is non-null.
   */
  private LiftDialogNavOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvDialogNavCancel, @NonNull LinearLayout tvDialogNavEnd,
      @NonNull LinearLayout tvDialogNavStart) {
    this.rootView = rootView;
    this.tvDialogNavCancel = tvDialogNavCancel;
    this.tvDialogNavEnd = tvDialogNavEnd;
    this.tvDialogNavStart = tvDialogNavStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftDialogNavOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no parent layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftDialogNavOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params;
    // addView follows only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lift_dialog_nav_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftDialogNavOptionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Order is tvDialogNavCancel, tvDialogNavEnd, tvDialogNavStart; if both End and Start are
    // absent, the message names tvDialogNavEnd because it is checked first.
    missingId: {
      id = R.id.tvDialogNavCancel;
      ImageView tvDialogNavCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNavCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogNavEnd;
      LinearLayout tvDialogNavEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNavEnd == null) {
        break missingId;
      }

      id = R.id.tvDialogNavStart;
      LinearLayout tvDialogNavStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNavStart == null) {
        break missingId;
      }

      // The unchecked cast means a root of another class fails with ClassCastException.
      return new LiftDialogNavOptionBinding((LinearLayout) rootView, tvDialogNavCancel,
          tvDialogNavEnd, tvDialogNavStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
