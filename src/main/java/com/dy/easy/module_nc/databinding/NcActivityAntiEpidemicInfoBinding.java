/*
 * Gives typed access to the views of the anti-epidemic info layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind finds each child by ID, wraps the included
 * title bar in its own binding, and only then calls the private constructor, so every public field
 * is set once and is non-null.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_nc.R;

public final class NcActivityAntiEpidemicInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds a nested binding over the included title bar rather than a raw View, built by that
   * binding's own bind from the include's root view.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCode;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final View viewBar;

  private NcActivityAntiEpidemicInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilCode,
      @NonNull RecyclerView rvCode, @NonNull View viewBar) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCode = ilCode;
    this.rvCode = rvCode;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivityAntiEpidemicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityAntiEpidemicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent, when given, only supplies layout params.
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.nc_activity_anti_epidemic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcActivityAntiEpidemicInfoBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried.
    // If both rvCode and viewBar were absent, the search stops at rvCode and that is the name
    // reported.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilCode;
      View ilCode = ViewBindings.findChildViewById(rootView, id);
      if (ilCode == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilCode = CommonTopTitleBarBinding.bind(ilCode);

      id = R.id.rvCode;
      RecyclerView rvCode = ViewBindings.findChildViewById(rootView, id);
      if (rvCode == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new NcActivityAntiEpidemicInfoBinding((RelativeLayout) rootView, dyStatusLayout,
          binding_ilCode, rvCode, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
