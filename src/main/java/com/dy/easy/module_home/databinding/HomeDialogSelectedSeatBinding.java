/*
 * Binds a dialog layout rooted at a LinearLayoutCompat to its close image, a RecyclerView and a
 * text view. inflate produces the view tree and hands it to bind, which looks up the three
 * children by id and either returns a binding holding all of them or throws naming the first one
 * missing.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogSelectedSeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCoSeatClose;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCoSeat;

  @NonNull
  public final TextView tvCoSeatSure;

  private HomeDialogSelectedSeatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCoSeatClose, @NonNull RecyclerView rvCoSeat,
      @NonNull TextView tvCoSeatSure) {
    this.rootView = rootView;
    this.ivCoSeatClose = ivCoSeatClose;
    this.rvCoSeat = rvCoSeat;
    this.tvCoSeatSure = tvCoSeatSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogSelectedSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogSelectedSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // keeping root as the inflated view; attaching, if requested, happens separately via addView.
    View root = inflater.inflate(R.layout.home_dialog_selected_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogSelectedSeatBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ivCoSeatClose;
      ImageView ivCoSeatClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCoSeatClose == null) {
        break missingId;
      }

      // If ivCoSeatClose was found but this lookup fails, the break leaves id equal to
      // R.id.rvCoSeat, and that name appears in the exception.
      id = R.id.rvCoSeat;
      RecyclerView rvCoSeat = ViewBindings.findChildViewById(rootView, id);
      if (rvCoSeat == null) {
        break missingId;
      }

      id = R.id.tvCoSeatSure;
      TextView tvCoSeatSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCoSeatSure == null) {
        break missingId;
      }

      return new HomeDialogSelectedSeatBinding((LinearLayoutCompat) rootView, ivCoSeatClose,
          rvCoSeat, tvCoSeatSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
