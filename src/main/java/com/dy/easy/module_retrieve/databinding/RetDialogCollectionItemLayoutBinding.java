/*
 * Binds the ret_dialog_collection_item_layout, exposing its root and one TextView. inflate always
 * delegates to bind, which throws NullPointerException if tvDialogItemAddress is not found under
 * the root.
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

public final class RetDialogCollectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDialogItemAddress;

  private RetDialogCollectionItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogItemAddress) {
    this.rootView = rootView;
    this.tvDialogItemAddress = tvDialogItemAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RetDialogCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetDialogCollectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself. When attachToParent is true the
    // view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.ret_dialog_collection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetDialogCollectionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID this labeled block can break out with is
    // R.id.tvDialogItemAddress, so a failure always names that view.
    missingId: {
      id = R.id.tvDialogItemAddress;
      TextView tvDialogItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogItemAddress == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat for this cast to succeed; any other type
      // throws ClassCastException.
      return new RetDialogCollectionItemLayoutBinding((LinearLayoutCompat) rootView,
          tvDialogItemAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
