/*
 * Binds the common_dialog_pa_earliest_time layout: a LinearLayoutCompat root with a close icon,
 * three WheelView columns and a confirm text view. Control runs from either inflate overload into
 * bind, which looks up the five child ids in order. bind constructs the binding only when all five
 * are found. Otherwise it throws NullPointerException naming the first missing one, so callers
 * never receive a partially filled instance.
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

public final class CommonDialogPaEarliestTimeBinding implements ViewBinding {
  /**
   * Kept as LinearLayoutCompat; getRoot returns it with that type so callers need no cast.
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

  private CommonDialogPaEarliestTimeBinding(@NonNull LinearLayoutCompat rootView,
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
  public static CommonDialogPaEarliestTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPaEarliestTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root. Attaching is a separate addView
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_pa_earliest_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPaEarliestTimeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. For example, a null
    // options3 breaks with id equal to R.id.options3, and tvOpTravelPickerSure is never searched.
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

      return new CommonDialogPaEarliestTimeBinding((LinearLayoutCompat) rootView,
          ivOpTravelPickerClose, options1, options2, options3, tvOpTravelPickerSure);
    }
    // Reached only via break. The id is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
