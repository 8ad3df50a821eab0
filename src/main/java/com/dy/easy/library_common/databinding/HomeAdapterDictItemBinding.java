/*
 * Binds the home_adapter_dict_item layout, a ConstraintLayout root with one TextView. bind exposes
 * the root twice, as getRoot() and as clDictItem, and looks up tvDictItem, throwing if it is
 * missing.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class HomeAdapterDictItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDictItem;

  @NonNull
  public final TextView tvDictItem;

  private HomeAdapterDictItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDictItem, @NonNull TextView tvDictItem) {
    this.rootView = rootView;
    this.clDictItem = clDictItem;
    this.tvDictItem = tvDictItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterDictItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDictItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from its layout_
    // attributes while leaving it detached, for when other code adds the view later.
    View root = inflater.inflate(R.layout.home_adapter_dict_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterDictItemBinding bind(@NonNull View rootView) {
    // clDictItem is the root, cast before any search, because findChildViewById looks only below
    // the root. A wrong root type fails here before tvDictItem is searched.
    ConstraintLayout clDictItem = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvDictItem;
      TextView tvDictItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDictItem == null) {
        break missingId;
      }

      return new HomeAdapterDictItemBinding((ConstraintLayout) rootView, clDictItem, tvDictItem);
    }
    // Only tvDictItem can be missing, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
