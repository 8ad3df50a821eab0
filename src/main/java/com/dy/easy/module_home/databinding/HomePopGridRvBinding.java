/*
 * Wraps the inflated home_pop_grid_rv layout: a ConstraintLayout root holding one RecyclerView.
 * inflate hands the root to bind, which fails with a NullPointerException naming popGridRv if the
 * layout lacks it. It only binds the view; setting an adapter or layout manager is left to
 * callers.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomePopGridRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popGridRv;

  /**
   * Private, so instances exist only after bind has found popGridRv.
   */
  private HomePopGridRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popGridRv) {
    this.rootView = rootView;
    this.popGridRv = popGridRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopGridRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopGridRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned; with a null parent the root's layout_
    // attributes go unused.
    View root = inflater.inflate(R.layout.home_pop_grid_rv, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopGridRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The only lookup; popGridRv must be a descendant of the root, not the root itself, to be
    // found.
    missingId: {
      id = R.id.popGridRv;
      RecyclerView popGridRv = ViewBindings.findChildViewById(rootView, id);
      if (popGridRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new HomePopGridRvBinding((ConstraintLayout) rootView, popGridRv);
    }
    // Here id is always R.id.popGridRv, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
