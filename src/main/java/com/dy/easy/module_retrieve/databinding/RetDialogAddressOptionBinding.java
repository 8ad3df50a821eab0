/*
 * Holds typed references to three TextViews of the ret_dialog_address_option layout. inflate
 * creates the tree and passes the root to bind, which finds each view by ID and throws
 * NullPointerException if any is absent. The root is reachable only through getRoot, not through a
 * public field.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetDialogAddressOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDialogAddressCancel;

  @NonNull
  public final TextView tvDialogAddressDel;

  @NonNull
  public final TextView tvDialogAddressEdit;

  private RetDialogAddressOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogAddressCancel, @NonNull TextView tvDialogAddressDel,
      @NonNull TextView tvDialogAddressEdit) {
    this.rootView = rootView;
    this.tvDialogAddressCancel = tvDialogAddressCancel;
    this.tvDialogAddressDel = tvDialogAddressDel;
    this.tvDialogAddressEdit = tvDialogAddressEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RetDialogAddressOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetDialogAddressOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, which is what bind needs.
    // A true attachToParent then adds the root explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.ret_dialog_address_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetDialogAddressOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id set to that view's ID, so the exception names the
    // first missing view in field order.
    missingId: {
      id = R.id.tvDialogAddressCancel;
      TextView tvDialogAddressCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogAddressDel;
      TextView tvDialogAddressDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressDel == null) {
        break missingId;
      }

      id = R.id.tvDialogAddressEdit;
      TextView tvDialogAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogAddressEdit == null) {
        break missingId;
      }

      // This line runs only after all three views were found. The cast assumes the layout's root
      // is a LinearLayoutCompat and throws ClassCastException otherwise.
      return new RetDialogAddressOptionBinding((LinearLayoutCompat) rootView,
          tvDialogAddressCancel, tvDialogAddressDel, tvDialogAddressEdit);
    }
    // Resolves the numeric ID to its resource name so the message names the view. For example, if
    // tvDialogAddressDel is missing, the message ends in id/tvDialogAddressDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
