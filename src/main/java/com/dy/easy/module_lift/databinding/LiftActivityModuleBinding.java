/*
 * Binds the lift module activity layout, a LinearLayout root holding an included top bar and a
 * NoScrollViewPager. inflate builds the tree and calls bind. bind finds the top bar, wraps it in a
 * LiftTopBarLayoutBinding, then finds the pager and returns a holder for all three. It throws
 * NullPointerException with the id name if either lookup returns null.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.NoScrollViewPager;
import com.dy.easy.module_lift.R;

public final class LiftActivityModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the included top bar through its own binding, so its views are reached as liftTopBar
   * fields rather than from this class.
   */
  @NonNull
  public final LiftTopBarLayoutBinding liftTopBar;

  @NonNull
  public final NoScrollViewPager liftViewPager;

  private LiftActivityModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LiftTopBarLayoutBinding liftTopBar, @NonNull NoScrollViewPager liftViewPager) {
    this.rootView = rootView;
    this.liftTopBar = liftTopBar;
    this.liftViewPager = liftViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftActivityModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftActivityModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lift_activity_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftActivityModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liftTopBar;
      View liftTopBar = ViewBindings.findChildViewById(rootView, id);
      if (liftTopBar == null) {
        break missingId;
      }
      // The top bar is wrapped before the pager is searched, so its binding is built even when the
      // pager lookup then fails.
      LiftTopBarLayoutBinding binding_liftTopBar = LiftTopBarLayoutBinding.bind(liftTopBar);

      id = R.id.liftViewPager;
      NoScrollViewPager liftViewPager = ViewBindings.findChildViewById(rootView, id);
      if (liftViewPager == null) {
        break missingId;
      }

      return new LiftActivityModuleBinding((LinearLayout) rootView, binding_liftTopBar,
          liftViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
