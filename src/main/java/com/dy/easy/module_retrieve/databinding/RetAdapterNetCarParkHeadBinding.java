/*
 * Binds the ret_adapter_net_car_park_head layout, a LinearLayout root holding a ConstraintLayout
 * and two TextViews, and keeps those children as final fields. Both inflate overloads end in bind,
 * which finds each child by id in order and either builds the binding or throws
 * NullPointerException with the resource name of the first absent one.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetAdapterNetCarParkHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoPark;

  @NonNull
  public final TextView tvParkDesc;

  @NonNull
  public final TextView tvParkName;

  private RetAdapterNetCarParkHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoPark, @NonNull TextView tvParkDesc,
      @NonNull TextView tvParkName) {
    this.rootView = rootView;
    this.clGoPark = clGoPark;
    this.tvParkDesc = tvParkDesc;
    this.tvParkName = tvParkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetAdapterNetCarParkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetAdapterNetCarParkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while root
    // remains the item view; attaching through addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.ret_adapter_net_car_park_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; the lookup order clGoPark, tvParkDesc,
   * tvParkName decides which id is reported when several are absent.
   */
  @NonNull
  public static RetAdapterNetCarParkHeadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.clGoPark;
      ConstraintLayout clGoPark = ViewBindings.findChildViewById(rootView, id);
      if (clGoPark == null) {
        break missingId;
      }

      id = R.id.tvParkDesc;
      TextView tvParkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvParkDesc == null) {
        break missingId;
      }

      id = R.id.tvParkName;
      TextView tvParkName = ViewBindings.findChildViewById(rootView, id);
      if (tvParkName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type throws ClassCastException here.
      return new RetAdapterNetCarParkHeadBinding((LinearLayout) rootView, clGoPark, tvParkDesc,
          tvParkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
