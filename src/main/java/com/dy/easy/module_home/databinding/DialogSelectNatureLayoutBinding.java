/*
 * Gives typed access to the dialog_select_nature_layout layout, a LinearLayoutCompat holding a
 * title and a cancel text view. Either inflate overload builds the view tree and hands it to bind.
 * bind finds both children by id, checking cancel before title, and returns a binding or throws a
 * NullPointerException naming the missing id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class DialogSelectNatureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDialogNatureCancel;

  @NonNull
  public final TextView tvDialogNatureTitle;

  private DialogSelectNatureLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogNatureCancel, @NonNull TextView tvDialogNatureTitle) {
    this.rootView = rootView;
    this.tvDialogNatureCancel = tvDialogNatureCancel;
    this.tvDialogNatureTitle = tvDialogNatureTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_nature_layout, parent, false);
    // The root is added to parent only when attachToParent is true, so a parent must then be
    // given; the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNatureLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvDialogNatureCancel;
      TextView tvDialogNatureCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNatureCancel == null) {
        break missingId;
      }

      // If cancel was found but title is absent, id becomes R.id.tvDialogNatureTitle here, and
      // that name goes into the exception.
      id = R.id.tvDialogNatureTitle;
      TextView tvDialogNatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNatureTitle == null) {
        break missingId;
      }

      return new DialogSelectNatureLayoutBinding((LinearLayoutCompat) rootView,
          tvDialogNatureCancel, tvDialogNatureTitle);
    }
    // The message carries the resource name rather than the raw int, so a crash log shows which
    // view id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
