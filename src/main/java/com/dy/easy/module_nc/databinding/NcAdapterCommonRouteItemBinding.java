/*
 * Binds the common-route list item layout, a LinearLayout root holding a delete icon and a title,
 * to typed final references. Both inflate overloads end in bind, which looks up the two children
 * in order. The object is built only if both are present; otherwise a NullPointerException names
 * the first absent id.
 */
package com.dy.easy.module_nc.databinding;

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

import com.dy.easy.module_nc.R;

public final class NcAdapterCommonRouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdapterDelete;

  @NonNull
  public final TextView tvAdapterTitle;

  /**
   * Private; instances come only from bind, which has already found both views.
   */
  private NcAdapterCommonRouteItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAdapterDelete, @NonNull TextView tvAdapterTitle) {
    this.rootView = rootView;
    this.ivAdapterDelete = ivAdapterDelete;
    this.tvAdapterTitle = tvAdapterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcAdapterCommonRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcAdapterCommonRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, so parent only supplies layout params. A
    // true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.nc_adapter_common_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcAdapterCommonRouteItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivAdapterDelete;
      ImageView ivAdapterDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterDelete == null) {
        break missingId;
      }

      id = R.id.tvAdapterTitle;
      TextView tvAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterTitle == null) {
        break missingId;
      }

      // The cast requires the item root to be a LinearLayout; any other root type fails here with
      // a ClassCastException, not with the missing-view error.
      return new NcAdapterCommonRouteItemBinding((LinearLayout) rootView, ivAdapterDelete,
          tvAdapterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
