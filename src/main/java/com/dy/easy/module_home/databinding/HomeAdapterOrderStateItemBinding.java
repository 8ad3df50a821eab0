/*
 * Binds the home_adapter_order_state_item layout, whose LinearLayout root must contain a TextView
 * with id tvFreeOrderStateTitle. inflate produces the root and passes it to bind. bind returns a
 * binding holding that view, or throws a NullPointerException with the full resource name when the
 * view is missing.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterOrderStateItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout. That cast throws ClassCastException if the
   * layout root is another class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFreeOrderStateTitle;

  private HomeAdapterOrderStateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFreeOrderStateTitle) {
    this.rootView = rootView;
    this.tvFreeOrderStateTitle = tvFreeOrderStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterOrderStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterOrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_order_state_item, parent, false);
    // Passing true here with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterOrderStateItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvFreeOrderStateTitle;
      // The search skips rootView itself, so the title must be a descendant of the root. A root
      // that carries this id itself still counts as missing.
      TextView tvFreeOrderStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeOrderStateTitle == null) {
        break missingId;
      }

      return new HomeAdapterOrderStateItemBinding((LinearLayout) rootView, tvFreeOrderStateTitle);
    }
    // getResourceName reports the id as package:type/entry, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
