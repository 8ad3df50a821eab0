/*
 * Gives typed access to the views of the pt_activity_anti_epidemic_code layout through one object
 * with a field for each required child. Both inflate overloads end in bind, which searches under
 * the root for each child by id, passes the ilCode child to CommonTopTitleBarBinding.bind, and
 * then builds the object through the private constructor. A child that is not found stops binding
 * with a NullPointerException that names its id. Instances hold only these final references, which
 * are set once at construction.
 */
package com.dy.easy.module_carpool.databinding;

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
import com.dy.easy.module_carpool.R;

public final class PtActivityAntiEpidemicCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final CommonTopTitleBarBinding ilCode;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final View viewBar;

  private PtActivityAntiEpidemicCodeBinding(@NonNull RelativeLayout rootView,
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
  public static PtActivityAntiEpidemicCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityAntiEpidemicCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; parent is passed only so the root's layout
    // params are built for that container. Attaching is then done by hand, and bind runs in both
    // cases.
    View root = inflater.inflate(R.layout.pt_activity_anti_epidemic_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityAntiEpidemicCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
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
      // The nested bind runs before rvCode is searched, so any exception it raises leaves this
      // method directly rather than through the missingId path.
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

      // The cast requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new PtActivityAntiEpidemicCodeBinding((RelativeLayout) rootView, dyStatusLayout,
          binding_ilCode, rvCode, viewBar);
    }
    // This is reached only by a break, so id still holds the id that failed. If both rvCode and
    // viewBar are absent, the message names rvCode because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
