/*
 * Inflates or wraps a layout whose LinearLayout root holds two TextViews, exposing them as
 * non-null fields. Both inflate overloads inflate detached and end in bind, which finds the two
 * children by id before calling the private constructor.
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

public final class HomeDialogFollowWeChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogLater;

  @NonNull
  public final TextView tvDialogSure;

  private HomeDialogFollowWeChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogLater, @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.tvDialogLater = tvDialogLater;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogFollowWeChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogFollowWeChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so the inflater always returns the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.home_dialog_follow_we_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogFollowWeChatBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If tvDialogLater is missing, the block exits at once with id set to it, and tvDialogSure is
    // not searched.
    missingId: {
      id = R.id.tvDialogLater;
      TextView tvDialogLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLater == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new HomeDialogFollowWeChatBinding((LinearLayout) rootView, tvDialogLater, tvDialogSure
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
