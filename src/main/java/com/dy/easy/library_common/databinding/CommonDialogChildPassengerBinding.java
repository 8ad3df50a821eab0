/*
 * Binds the common_dialog_child_passenger layout, giving typed access to a close icon, a WheelView
 * from the library's own widget package, and a confirm text view. inflate produces a detached root
 * and optionally adds it to a parent, then calls bind. bind checks that each of the three ids is
 * present before constructing the binding, and throws NullPointerException on the first one that
 * is missing.
 */
package com.dy.easy.library_common.databinding;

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

import com.dy.easy.library_common.R;
import com.dy.easy.library_common.widget.wheel.WheelView;

public final class CommonDialogChildPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Typed as the library WheelView. The lookup in bind returns it with that static type, so a view
   * with this id but a different class would fail with ClassCastException in bind.
   */
  @NonNull
  public final WheelView paWheelView;

  @NonNull
  public final TextView tvDialogSure;

  private CommonDialogChildPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull WheelView paWheelView,
      @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.paWheelView = paWheelView;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogChildPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogChildPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_dialog_child_passenger, parent, false);
    // Adding the view separately rather than through the inflater keeps bind receiving the layout
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogChildPassengerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in order close icon, wheel, confirm text; the first null one exits the block with
    // id set to it.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.paWheelView;
      WheelView paWheelView = ViewBindings.findChildViewById(rootView, id);
      if (paWheelView == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      return new CommonDialogChildPassengerBinding((LinearLayout) rootView, ivDialogClose,
          paWheelView, tvDialogSure);
    }
    // Resolves the missing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
