/*
 * Binds the ret_adapter_im_location_item layout, whose root is a LinearLayout, to one ImageView
 * and two TextViews exposed as final fields. inflate builds the view tree and optionally adds it
 * to a parent, then hands it to bind, which looks up the three children by id and returns a
 * binding only when all are present.
 */
package com.dy.easy.module_retrieve.databinding;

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

import com.dy.easy.module_retrieve.R;

public final class RetAdapterImLocationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLocationSelected;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationTitle;

  private RetAdapterImLocationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLocationSelected, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvLocationTitle) {
    this.rootView = rootView;
    this.ivLocationSelected = ivLocationSelected;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationTitle = tvLocationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetAdapterImLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetAdapterImLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout params, and
    // attaching, when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ret_adapter_im_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null decides the message; for example, with tvLocationAddress
   * and tvLocationTitle both absent, tvLocationAddress is reported.
   */
  @NonNull
  public static RetAdapterImLocationItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivLocationSelected;
      ImageView ivLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelected == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as a missing-id error.
      return new RetAdapterImLocationItemBinding((LinearLayout) rootView, ivLocationSelected,
          tvLocationAddress, tvLocationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
