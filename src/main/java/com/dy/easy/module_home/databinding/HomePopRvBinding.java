/*
 * Wraps the inflated home_pop_rv layout: a ConstraintLayout root holding one RecyclerView, popRv.
 * inflate passes the root to bind, which finds popRv and builds the binding or throws a
 * NullPointerException naming it. Filling the list is left to callers.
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

public final class HomePopRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popRv;

  /**
   * Private, so bind is the only way to build an instance, and popRv is non-null once it exists.
   */
  private HomePopRvBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView popRv) {
    this.rootView = rootView;
    this.popRv = popRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the root rather than the parent; a null
    // parent leaves the root's layout_ attributes unused.
    View root = inflater.inflate(R.layout.home_pop_rv, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopRvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The only lookup; findChildViewById checks descendants of the root, not the root itself.
    missingId: {
      id = R.id.popRv;
      RecyclerView popRv = ViewBindings.findChildViewById(rootView, id);
      if (popRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new HomePopRvBinding((ConstraintLayout) rootView, popRv);
    }
    // Here id is always R.id.popRv, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
