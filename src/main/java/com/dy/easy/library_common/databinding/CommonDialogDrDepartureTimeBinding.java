/*
 * Binds the common_dialog_dr_departure_time layout: a LinearLayoutCompat root holding a close
 * icon, three WheelView columns and a confirm text view. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind requires all five child
 * ids, in order, and builds the binding only when every lookup succeeds.
 */
package com.dy.easy.library_common.databinding;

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

import com.dy.easy.library_common.R;
import com.dy.easy.library_common.widget.wheel.WheelView;

public final class CommonDialogDrDepartureTimeBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot with its LinearLayoutCompat type after the cast in
   * bind.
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

  @NonNull
  public final TextView tvOpTravelPickerSure;

  private CommonDialogDrDepartureTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivOpTravelPickerClose, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull TextView tvOpTravelPickerSure) {
    this.rootView = rootView;
    this.ivOpTravelPickerClose = ivOpTravelPickerClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.tvOpTravelPickerSure = tvOpTravelPickerSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDrDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDrDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned View the layout root in both cases. The
    // optional addView then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.common_dialog_dr_departure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDrDepartureTimeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view. The wheels are checked as
    // options1, options2, options3, so a missing options1 is reported even if later views are also
    // absent.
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

      id = R.id.tvOpTravelPickerSure;
      TextView tvOpTravelPickerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTravelPickerSure == null) {
        break missingId;
      }

      return new CommonDialogDrDepartureTimeBinding((LinearLayoutCompat) rootView,
          ivOpTravelPickerClose, options1, options2, options3, tvOpTravelPickerSure);
    }
    // Only the first missing id is reported; getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
