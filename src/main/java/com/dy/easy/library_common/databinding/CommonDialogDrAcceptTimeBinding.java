/*
 * Binds the common_dialog_dr_accept_time layout, whose root is a LinearLayoutCompat. The layout
 * holds a close icon, three WheelView columns, a LinearLayout container and a confirm text view.
 * Both inflate overloads end in bind. bind resolves the six child ids in order and passes them to
 * the private constructor with the cast root. The first missing id becomes a NullPointerException
 * that carries its resource name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;
import com.dy.easy.library_common.widget.wheel.WheelView;

public final class CommonDialogDrAcceptTimeBinding implements ViewBinding {
  /**
   * Root held as LinearLayoutCompat. getRoot returns this narrower type, and a layout whose root
   * is a plain LinearLayout would fail the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivOpTravelPickerClose;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * A container found by id under the root, distinct from the root itself, so bind requires it as
   * a separate child.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvOpTravelPickerSure;

  private CommonDialogDrAcceptTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivOpTravelPickerClose, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull TextView tvOpTravelPickerSure) {
    this.rootView = rootView;
    this.ivOpTravelPickerClose = ivOpTravelPickerClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvOpTravelPickerSure = tvOpTravelPickerSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDrAcceptTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller places getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDrAcceptTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. Attaching, if
    // requested, happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_dr_accept_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDrAcceptTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break reports exactly the first missing
    // view. For example, if options2 is missing, options3, optionspicker and tvOpTravelPickerSure
    // are never searched.
    missingId: {
      id = R.id.ivOpTravelPickerClose;
      ImageView ivOpTravelPickerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOpTravelPickerClose == null) {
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

      id = R.id.tvOpTravelPickerSure;
      TextView tvOpTravelPickerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTravelPickerSure == null) {
        break missingId;
      }

      return new CommonDialogDrAcceptTimeBinding((LinearLayoutCompat) rootView, ivOpTravelPickerClose,
          options1, options2, options3, optionspicker, tvOpTravelPickerSure);
    }
    // Reached only when a lookup returned null. The resource name replaces the int id in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
