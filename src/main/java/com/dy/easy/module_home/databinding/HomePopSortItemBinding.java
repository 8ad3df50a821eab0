/*
 * Binds a sort-option row layout to typed fields. inflate builds the tree from
 * R.layout.home_pop_sort_item and hands it to bind, which finds an image, a text and a plain view
 * by ID and wraps them with the root. Callers that already hold an inflated row can call bind
 * directly. All fields are final, so a binding stays tied to one view tree.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomePopSortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopSortItemSelect;

  @NonNull
  public final TextView tvPopSortItemText;

  @NonNull
  public final View viewPopSortLine;

  private HomePopSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopSortItemSelect, @NonNull TextView tvPopSortItemText,
      @NonNull View viewPopSortLine) {
    this.rootView = rootView;
    this.ivPopSortItemSelect = ivPopSortItemSelect;
    this.tvPopSortItemText = tvPopSortItemText;
    this.viewPopSortLine = viewPopSortLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_pop_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopSortItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // ID that was not found. For example, if tvPopSortItemText is missing, the ImageView check has
    // already passed, id is R.id.tvPopSortItemText, and viewPopSortLine is never looked up.
    missingId: {
      id = R.id.ivPopSortItemSelect;
      ImageView ivPopSortItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPopSortItemSelect == null) {
        break missingId;
      }

      id = R.id.tvPopSortItemText;
      TextView tvPopSortItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSortItemText == null) {
        break missingId;
      }

      id = R.id.viewPopSortLine;
      View viewPopSortLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPopSortLine == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other view type fails this cast.
      return new HomePopSortItemBinding((ConstraintLayout) rootView, ivPopSortItemSelect,
          tvPopSortItemText, viewPopSortLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
