/*
 * Gives typed access to layout home_adapter_co_seat_item, whose LinearLayout root is exposed both
 * as rootView and as llCoSeatRoot, plus two TextViews. bind casts the root first, then finds
 * tvCoSeatItem and tvCoSeatItemSub by id, and builds the object only when both exist.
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

public final class HomeAdapterCoSeatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never looked up by id: findChildViewById searches only below the root, so the root element's
   * own id would not be found that way.
   */
  @NonNull
  public final LinearLayout llCoSeatRoot;

  @NonNull
  public final TextView tvCoSeatItem;

  @NonNull
  public final TextView tvCoSeatItemSub;

  private HomeAdapterCoSeatItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCoSeatRoot, @NonNull TextView tvCoSeatItem,
      @NonNull TextView tvCoSeatItemSub) {
    this.rootView = rootView;
    this.llCoSeatRoot = llCoSeatRoot;
    this.tvCoSeatItem = tvCoSeatItem;
    this.tvCoSeatItemSub = tvCoSeatItemSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterCoSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterCoSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_co_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterCoSeatItemBinding bind(@NonNull View rootView) {
    // The root view doubles as llCoSeatRoot; id holds the last looked-up view id for the error message.
    LinearLayout llCoSeatRoot = (LinearLayout) rootView;
    int id;
    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException even if both children exist.
    missingId: {
      id = R.id.tvCoSeatItem;
      TextView tvCoSeatItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCoSeatItem == null) {
        break missingId;
      }

      id = R.id.tvCoSeatItemSub;
      TextView tvCoSeatItemSub = ViewBindings.findChildViewById(rootView, id);
      if (tvCoSeatItemSub == null) {
        break missingId;
      }

      // Both LinearLayout arguments refer to the same object.
      return new HomeAdapterCoSeatItemBinding((LinearLayout) rootView, llCoSeatRoot, tvCoSeatItem,
          tvCoSeatItemSub);
    }
    // Example: if tvCoSeatItem is found but tvCoSeatItemSub is not, id is R.id.tvCoSeatItemSub
    // when the name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
