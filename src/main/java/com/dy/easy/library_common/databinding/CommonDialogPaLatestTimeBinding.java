/*
 * Holds typed references to the views of the common_dialog_pa_latest_time layout: a close
 * ImageView, three WheelView columns, a LinearLayout container and two TextViews, all under a
 * LinearLayoutCompat root. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated view to bind. Both paths end in bind, which looks up every child by
 * id and builds the instance only if all seven are found. The fields are final and set once in the
 * private constructor, so a binding always points at the views of the single root it was built
 * from.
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

public final class CommonDialogPaLatestTimeBinding implements ViewBinding {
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
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvOpTravelPickerPrevious;

  @NonNull
  public final TextView tvOpTravelPickerSure;

  private CommonDialogPaLatestTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivOpTravelPickerClose, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull TextView tvOpTravelPickerPrevious, @NonNull TextView tvOpTravelPickerSure) {
    this.rootView = rootView;
    this.ivOpTravelPickerClose = ivOpTravelPickerClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvOpTravelPickerPrevious = tvOpTravelPickerPrevious;
    this.tvOpTravelPickerSure = tvOpTravelPickerSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogPaLatestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPaLatestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned view is the inflated root rather than the parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.common_dialog_pa_latest_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPaLatestTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order and the first null stops the search, so if both options2 and
    // tvOpTravelPickerSure are absent, the message names options2.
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

      id = R.id.tvOpTravelPickerPrevious;
      TextView tvOpTravelPickerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTravelPickerPrevious == null) {
        break missingId;
      }

      id = R.id.tvOpTravelPickerSure;
      TextView tvOpTravelPickerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvOpTravelPickerSure == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so a root of another class
      // fails here with ClassCastException instead of the missing-view error.
      return new CommonDialogPaLatestTimeBinding((LinearLayoutCompat) rootView,
          ivOpTravelPickerClose, options1, options2, options3, optionspicker,
          tvOpTravelPickerPrevious, tvOpTravelPickerSure);
    }
    // getResourceName yields the full package:type/entry form, so the message ends with something
    // like ":id/options3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
