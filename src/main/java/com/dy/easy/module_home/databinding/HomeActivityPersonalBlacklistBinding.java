/*
 * Connects the home_activity_personal_blacklist layout to typed fields. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and can add it to a parent
 * before handing the root to bind. bind looks up each required child by id, wraps included layouts
 * in their own bindings, and throws if any child is absent.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

public final class HomeActivityPersonalBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds the binding of an included layout rather than the raw view, so its children are reached
   * through it.
   */
  @NonNull
  public final NormalRefreshLayoutBinding ilBlacklistRefresh;

  @NonNull
  public final CommonTopTitleBarBinding ilBlacklistTopBar;

  @NonNull
  public final View viewBlacklist;

  private HomeActivityPersonalBlacklistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull NormalRefreshLayoutBinding ilBlacklistRefresh,
      @NonNull CommonTopTitleBarBinding ilBlacklistTopBar, @NonNull View viewBlacklist) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilBlacklistRefresh = ilBlacklistRefresh;
    this.ilBlacklistTopBar = ilBlacklistTopBar;
    this.viewBlacklist = viewBlacklist;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPersonalBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPersonalBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects; attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.home_activity_personal_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPersonalBlacklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block with id still naming the lookup that
    // failed; only when all four are found does the method return.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilBlacklistRefresh;
      View ilBlacklistRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ilBlacklistRefresh == null) {
        break missingId;
      }
      // The nested binding is built at once, so a missing child inside the included layout throws
      // from its own bind.
      NormalRefreshLayoutBinding binding_ilBlacklistRefresh = NormalRefreshLayoutBinding.bind(ilBlacklistRefresh);

      id = R.id.ilBlacklistTopBar;
      View ilBlacklistTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilBlacklistTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilBlacklistTopBar = CommonTopTitleBarBinding.bind(ilBlacklistTopBar);

      id = R.id.viewBlacklist;
      View viewBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (viewBlacklist == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat.
      return new HomeActivityPersonalBlacklistBinding((LinearLayoutCompat) rootView, dyStatusLayout,
          binding_ilBlacklistRefresh, binding_ilBlacklistTopBar, viewBlacklist);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
