/*
 * Binds the time scope item layout, whose ConstraintLayout root is also exposed as
 * clTimeScopeItem, together with one text view inside it. Each inflate method inflates the layout
 * and passes the root to bind. bind reuses the cast root and finds only tvTimeScopeItem by id,
 * throwing with that id's resource name if it is missing.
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

public final class HomeAdapterTimeScopeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout clTimeScopeItem;

  @NonNull
  public final TextView tvTimeScopeItem;

  private HomeAdapterTimeScopeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeScopeItem, @NonNull TextView tvTimeScopeItem) {
    this.rootView = rootView;
    this.clTimeScopeItem = clTimeScopeItem;
    this.tvTimeScopeItem = tvTimeScopeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTimeScopeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTimeScopeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by the addView below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_time_scope_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTimeScopeItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The root doubles as this container, so no lookup can fail for it. A non-ConstraintLayout
      // root throws ClassCastException at this cast.
      ConstraintLayout clTimeScopeItem = (ConstraintLayout) rootView;

      id = R.id.tvTimeScopeItem;
      TextView tvTimeScopeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeScopeItem == null) {
        break missingId;
      }

      return new HomeAdapterTimeScopeItemBinding((ConstraintLayout) rootView, clTimeScopeItem,
          tvTimeScopeItem);
    }
    // Only the text view lookup can break out of the block, so id here is always
    // R.id.tvTimeScopeItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
