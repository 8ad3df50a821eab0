/*
 * Binds the common_dialog_call_police layout, whose root must be a LinearLayoutCompat, to three
 * TextViews held in final fields. Both inflate overloads create the root view and route it through
 * bind. Bind looks up the children in field order and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDialogCallPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCallPoliceText;

  @NonNull
  public final TextView tvDialogCallPolice;

  @NonNull
  public final TextView tvDialogCallPoliceCancel;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private CommonDialogCallPoliceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCallPoliceText, @NonNull TextView tvDialogCallPolice,
      @NonNull TextView tvDialogCallPoliceCancel) {
    this.rootView = rootView;
    this.tvCallPoliceText = tvCallPoliceText;
    this.tvDialogCallPolice = tvDialogCallPolice;
    this.tvDialogCallPoliceCancel = tvDialogCallPoliceCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params without attaching; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_call_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCallPoliceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block, and control goes to the throw with id still
    // set to that lookup's ID.
    missingId: {
      // Checked first, so if this view and tvDialogCallPoliceCancel are both absent, only
      // tvCallPoliceText is reported.
      id = R.id.tvCallPoliceText;
      TextView tvCallPoliceText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPoliceText == null) {
        break missingId;
      }

      id = R.id.tvDialogCallPolice;
      TextView tvDialogCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallPolice == null) {
        break missingId;
      }

      id = R.id.tvDialogCallPoliceCancel;
      TextView tvDialogCallPoliceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCallPoliceCancel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new CommonDialogCallPoliceBinding((LinearLayoutCompat) rootView, tvCallPoliceText,
          tvDialogCallPolice, tvDialogCallPoliceCancel);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
