/*
 * Inflates or wraps the home_dialog_card_type layout and holds its LinearLayoutCompat root, an
 * ImageView and a RecyclerView as non-null fields. The private constructor is reached only through
 * bind, which both inflate overloads call after inflating the layout without attaching it.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogCardTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivCardTypeClose;

  @NonNull
  public final RecyclerView rvCardType;

  private HomeDialogCardTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivCardTypeClose, @NonNull RecyclerView rvCardType) {
    this.rootView = rootView;
    this.ivCardTypeClose = ivCardTypeClose;
    this.rvCardType = rvCardType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dialog_card_type, parent, false);
    // parent is dereferenced when attachToParent is true, so a null parent combined with true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogCardTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id always holds the last id tried, so when rvCardType is missing the thrown message names
    // rvCardType, not ivCardTypeClose.
    missingId: {
      id = R.id.ivCardTypeClose;
      ImageView ivCardTypeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeClose == null) {
        break missingId;
      }

      id = R.id.rvCardType;
      RecyclerView rvCardType = ViewBindings.findChildViewById(rootView, id);
      if (rvCardType == null) {
        break missingId;
      }

      // bind requires the view to be a LinearLayoutCompat; a plain LinearLayout or any other root
      // type fails this cast with ClassCastException.
      return new HomeDialogCardTypeBinding((LinearLayoutCompat) rootView, ivCardTypeClose,
          rvCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
