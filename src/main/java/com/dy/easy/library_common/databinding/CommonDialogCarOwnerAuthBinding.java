/*
 * Binds the common_dialog_car_owner_auth layout, exposing a close icon and a start text view. Both
 * inflate overloads funnel into bind, which looks up the two ids in order. bind throws
 * NullPointerException naming the first id it cannot find.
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

public final class CommonDialogCarOwnerAuthBinding implements ViewBinding {
  /**
   * Root of the layout, held as LinearLayout after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvCarOwnerAuthStart;

  private CommonDialogCarOwnerAuthBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TextView tvCarOwnerAuthStart) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tvCarOwnerAuthStart = tvCarOwnerAuthStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCarOwnerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCarOwnerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, which keeps the returned view the
    // layout root. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.common_dialog_car_owner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCarOwnerAuthBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so on break it identifies the missing
    // view. With two views, the only failures are ivDialogClose or tvCarOwnerAuthStart.
    missingId: {
      id = R.id.ivDialogClose;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tvCarOwnerAuthStart;
      TextView tvCarOwnerAuthStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCarOwnerAuthStart == null) {
        break missingId;
      }

      return new CommonDialogCarOwnerAuthBinding((LinearLayout) rootView, ivDialogClose,
          tvCarOwnerAuthStart);
    }
    // Converts the numeric id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
