/*
 * Gives typed access to the views of layout home_activity_user_travel under a LinearLayout root:
 * an included title bar wrapped in CommonTopTitleBarBinding, a bare placeholder View, a
 * KDTabLayout and a ViewPager2. Every path to an instance goes through bind, which searches for
 * the four ids in order and throws on the first one that is absent. Nothing here connects the tab
 * layout to the pager; that wiring is left to whoever holds the binding.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class HomeActivityUserTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBarBinding travelAppBar;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View travelStatusPlaceHolder;

  @NonNull
  public final KDTabLayout travelTabLayout;

  @NonNull
  public final ViewPager2 travelVp2;

  private HomeActivityUserTravelBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding travelAppBar, @NonNull View travelStatusPlaceHolder,
      @NonNull KDTabLayout travelTabLayout, @NonNull ViewPager2 travelVp2) {
    this.rootView = rootView;
    this.travelAppBar = travelAppBar;
    this.travelStatusPlaceHolder = travelStatusPlaceHolder;
    this.travelTabLayout = travelTabLayout;
    this.travelVp2 = travelVp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityUserTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent from which to
    // produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityUserTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_user_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityUserTravelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.travelAppBar;
      View travelAppBar = ViewBindings.findChildViewById(rootView, id);
      if (travelAppBar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the title bar is found; if a later id is missing,
      // it is simply discarded when the exception is thrown.
      CommonTopTitleBarBinding binding_travelAppBar = CommonTopTitleBarBinding.bind(travelAppBar);

      id = R.id.travelStatusPlaceHolder;
      View travelStatusPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (travelStatusPlaceHolder == null) {
        break missingId;
      }

      id = R.id.travelTabLayout;
      // The result type comes from the assignment, so a view of another class under this id fails
      // with ClassCastException rather than returning null.
      KDTabLayout travelTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelTabLayout == null) {
        break missingId;
      }

      id = R.id.travelVp2;
      ViewPager2 travelVp2 = ViewBindings.findChildViewById(rootView, id);
      if (travelVp2 == null) {
        break missingId;
      }

      return new HomeActivityUserTravelBinding((LinearLayout) rootView, binding_travelAppBar,
          travelStatusPlaceHolder, travelTabLayout, travelVp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only travelVp2 absent, the first three lookups succeed, id ends as
    // R.id.travelVp2, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
