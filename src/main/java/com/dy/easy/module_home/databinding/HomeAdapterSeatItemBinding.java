/*
 * Binds the seat item layout, exposing the root ConstraintLayout under a second name along with
 * the single text view inside it. The inflate methods inflate the layout and pass its root to
 * bind. bind reuses the root as clSeatItem and looks up only the text view by id, throwing with
 * that id's resource name when it is missing.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterSeatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind assigns the cast root view to both.
   */
  @NonNull
  public final ConstraintLayout clSeatItem;

  @NonNull
  public final TextView tvSeatItem;

  private HomeAdapterSeatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatItem, @NonNull TextView tvSeatItem) {
    this.rootView = rootView;
    this.clSeatItem = clSeatItem;
    this.tvSeatItem = tvSeatItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterSeatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the view is added
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_adapter_seat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterSeatItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // No lookup is done for this view because the root itself is the seat item container. A root
      // of another type fails this cast before any id is checked.
      ConstraintLayout clSeatItem = (ConstraintLayout) rootView;

      id = R.id.tvSeatItem;
      TextView tvSeatItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatItem == null) {
        break missingId;
      }

      return new HomeAdapterSeatItemBinding((ConstraintLayout) rootView, clSeatItem, tvSeatItem);
    }
    // Reached only when tvSeatItem was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
