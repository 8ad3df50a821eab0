/*
 * Binds the bubble dialog layout, exposing two text views, tvPopCancel and tvPopUpdate, under a
 * LinearLayoutCompat root. Both inflate methods inflate the layout and pass the root to bind. bind
 * finds the two views in order and throws with the resource name of the first missing one. It
 * builds the binding only when both are present.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopUpdate;

  private HomeDialogBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPopCancel, @NonNull TextView tvPopUpdate) {
    this.rootView = rootView;
    this.tvPopCancel = tvPopCancel;
    this.tvPopUpdate = tvPopUpdate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent supplies only layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogBubbleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.tvPopCancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      // Checked only after tvPopCancel was found. If tvPopCancel is missing, the message names it
      // and this lookup never runs.
      id = R.id.tvPopUpdate;
      TextView tvPopUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvPopUpdate == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat.
      return new HomeDialogBubbleBinding((LinearLayoutCompat) rootView, tvPopCancel, tvPopUpdate);
    }
    // Turns the id held from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
