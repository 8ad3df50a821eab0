/*
 * Gives typed access to the single TextView, tvOrderSeat, inside the home_adapter_order_seat_item
 * layout. The inflate overloads inflate the layout and hand its root to bind. bind finds that
 * child and wraps it, or throws a NullPointerException naming the id if the child is absent.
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

public final class HomeAdapterOrderSeatItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to LinearLayout, so a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderSeat;

  private HomeAdapterOrderSeatItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderSeat) {
    this.rootView = rootView;
    this.tvOrderSeat = tvOrderSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterOrderSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterOrderSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the root returned is the layout's
    // own LinearLayout. A non-null parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_adapter_order_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterOrderSeatItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvOrderSeat;
      TextView tvOrderSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSeat == null) {
        break missingId;
      }

      // Reached only when tvOrderSeat was found under the root.
      return new HomeAdapterOrderSeatItemBinding((LinearLayout) rootView, tvOrderSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
