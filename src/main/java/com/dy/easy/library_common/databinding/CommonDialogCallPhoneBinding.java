/*
 * Binds the common_dialog_call_phone layout, whose root must be a LinearLayoutCompat, to one
 * RelativeLayout and two TextViews exposed as final fields. The inflate overloads produce the root
 * view and pass it to bind. Bind checks each child in field order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDialogCallPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout llDialogCall;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogPhone;

  /**
   * Private so only bind creates instances, after each child has been found non-null.
   */
  private CommonDialogCallPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout llDialogCall, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogPhone) {
    this.rootView = rootView;
    this.llDialogCall = llDialogCall;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogPhone = tvDialogPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root type is LinearLayoutCompat, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static CommonDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_dialog_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCallPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A break leaves id set to the failed lookup, so the error below can name it.
    missingId: {
      id = R.id.llDialogCall;
      // The field named llDialogCall is typed RelativeLayout, so the view with this ID must be a
      // RelativeLayout, or the generic lookup throws ClassCastException.
      RelativeLayout llDialogCall = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCall == null) {
        break missingId;
      }

      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogPhone;
      TextView tvDialogPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPhone == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayoutCompat fails
      // this cast.
      return new CommonDialogCallPhoneBinding((LinearLayoutCompat) rootView, llDialogCall,
          tvDialogCancel, tvDialogPhone);
    }
    // The numeric ID is converted to its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
