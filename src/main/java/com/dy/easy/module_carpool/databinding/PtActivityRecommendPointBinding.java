/*
 * Binds the six views of the pt_activity_recommend_point layout to typed final fields under a
 * LinearLayout root. These are a DyStatusLayout, an included title bar, a RecyclerView, two
 * TextViews and a plain View. inflate builds the tree and calls bind, which finds each child by id
 * in declaration order. The first missing child raises a NullPointerException naming its id, so
 * every field of a returned binding is set.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_carpool.R;

public final class PtActivityRecommendPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds the title bar's own binding, whose fields give access to the views inside the included
   * layout.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilPointTopBar;

  /**
   * Only the reference is kept here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvRecommendPoint;

  @NonNull
  public final TextView tvConfirmPoint;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final View viewPoint;

  private PtActivityRecommendPointBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilPointTopBar,
      @NonNull RecyclerView rvRecommendPoint, @NonNull TextView tvConfirmPoint,
      @NonNull TextView tvLocationAddress, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilPointTopBar = ilPointTopBar;
    this.rvRecommendPoint = rvRecommendPoint;
    this.tvConfirmPoint = tvConfirmPoint;
    this.tvLocationAddress = tvLocationAddress;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityRecommendPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityRecommendPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.pt_activity_recommend_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityRecommendPointBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilPointTopBar;
      View ilPointTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPointTopBar == null) {
        break missingId;
      }
      // Binding the include runs its own checks and can throw for views inside the title bar.
      CommonTopTitleBarBinding binding_ilPointTopBar = CommonTopTitleBarBinding.bind(ilPointTopBar);

      id = R.id.rvRecommendPoint;
      RecyclerView rvRecommendPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendPoint == null) {
        break missingId;
      }

      id = R.id.tvConfirmPoint;
      TextView tvConfirmPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPoint == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PtActivityRecommendPointBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilPointTopBar, rvRecommendPoint, tvConfirmPoint, tvLocationAddress, viewPoint);
    }
    // For example, a missing tvConfirmPoint yields a message ending in ":id/tvConfirmPoint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
