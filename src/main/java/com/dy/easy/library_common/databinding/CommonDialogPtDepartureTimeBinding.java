/*
 * Binds the common_dialog_pt_departure_time layout to typed fields: a close ImageView, two
 * WheelView columns and one TextView beneath a LinearLayoutCompat root. The inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each child by id and constructs the
 * binding only when all four are present; otherwise it throws, naming the first missing id.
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

public final class CommonDialogPtDepartureTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivOpTravelPickerClose;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final TextView tvOpTravelPickerSure;

  private CommonDialogPtDepartureTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivOpTravelPickerClose, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull TextView tvOpTravelPickerSure) {
    this.rootView = rootView;
    this.ivOpTravelPickerClose = ivOpTravelPickerClose;
    this.options1 = options1;
    this.options2 = options2;
    this.tvOpTravelPickerSure = tvOpTravelPickerSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPtDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPtDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. Attaching is done by
    // hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_pt_departure_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPtDepartureTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The lookup order is ivOpTravelPickerClose, options1, options2, tvOpTravelPickerSure, so with
    // options1 and options2 both absent, options1 is the id reported.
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

      id = R.id.tvOpTravelPickerSure;
      TextView tvOpTravelPickerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTravelPickerSure == null) {
        break missingId;
      }

      // A root of another class passes every lookup and then fails here with ClassCastException.
      return new CommonDialogPtDepartureTimeBinding((LinearLayoutCompat) rootView,
          ivOpTravelPickerClose, options1, options2, tvOpTravelPickerSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
