/*
 * Gives typed access to the main screen layout: a view pager that cannot be scrolled by swiping
 * and an included bottom bar. Both inflate overloads end in bind, which checks the two children in
 * order and throws, naming the first one missing. The root itself is exposed a second time as
 * mainRoot without a lookup.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.NoScrollViewPager;
import com.dy.easy.module_main.R;

public final class MainActivityMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included bottom bar layout, made from the include's root view.
   */
  @NonNull
  public final MainBottomBarLayoutBinding ilMainBottomBar;

  /**
   * This refers to the same object as rootView; bind casts the root to it instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final NoScrollViewPager vpMainViewPager;

  private MainActivityMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MainBottomBarLayoutBinding ilMainBottomBar, @NonNull LinearLayout mainRoot,
      @NonNull NoScrollViewPager vpMainViewPager) {
    this.rootView = rootView;
    this.ilMainBottomBar = ilMainBottomBar;
    this.mainRoot = mainRoot;
    this.vpMainViewPager = vpMainViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below, so bind gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.main_activity_main_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child: the
    // bottom bar first, then the pager.
    missingId: {
      id = R.id.ilMainBottomBar;
      View ilMainBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (ilMainBottomBar == null) {
        break missingId;
      }
      MainBottomBarLayoutBinding binding_ilMainBottomBar = MainBottomBarLayoutBinding.bind(ilMainBottomBar);

      // The root needs no lookup or null check, since the caller passes it in; if it is not a
      // LinearLayout, this cast throws ClassCastException before the pager is searched.
      LinearLayout mainRoot = (LinearLayout) rootView;

      id = R.id.vpMainViewPager;
      NoScrollViewPager vpMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpMainViewPager == null) {
        break missingId;
      }

      return new MainActivityMainLayoutBinding((LinearLayout) rootView, binding_ilMainBottomBar,
          mainRoot, vpMainViewPager);
    }
    // The failed ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
