/*
 * Binds the views of the pt_activity_more_carpool_travel layout to typed final fields under a
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind finds each required child by id, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the private constructor. A
 * child missing from the tree ends the lookup chain with a NullPointerException naming its id, so
 * every field of a returned binding is set.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_carpool.R;

public final class PtActivityMoreCarpoolTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds the binding of the included title bar, not a raw view. The bar's inner views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCarpoolTopBar;

  @NonNull
  public final NormalRefreshLayoutBinding ilRefreshLayout;

  @NonNull
  public final ImageView ivCarpoolAnim;

  @NonNull
  public final ImageView ivPtBackTop;

  @NonNull
  public final LinearLayout llPtEndCity;

  @NonNull
  public final LinearLayout llPtFilter;

  @NonNull
  public final LinearLayout llPtStartCity;

  @NonNull
  public final TextView tvPtEndCity;

  @NonNull
  public final TextView tvPtStartCity;

  @NonNull
  public final TextView tvPtTravelFilter;

  @NonNull
  public final View viewTravel;

  /**
   * Private, so bind is the only way to get an instance. The fields hold references to the live
   * views, so changes made through them show in the inflated tree.
   */
  private PtActivityMoreCarpoolTravelBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilCarpoolTopBar,
      @NonNull NormalRefreshLayoutBinding ilRefreshLayout, @NonNull ImageView ivCarpoolAnim,
      @NonNull ImageView ivPtBackTop, @NonNull LinearLayout llPtEndCity,
      @NonNull LinearLayout llPtFilter, @NonNull LinearLayout llPtStartCity,
      @NonNull TextView tvPtEndCity, @NonNull TextView tvPtStartCity,
      @NonNull TextView tvPtTravelFilter, @NonNull View viewTravel) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCarpoolTopBar = ilCarpoolTopBar;
    this.ilRefreshLayout = ilRefreshLayout;
    this.ivCarpoolAnim = ivCarpoolAnim;
    this.ivPtBackTop = ivPtBackTop;
    this.llPtEndCity = llPtEndCity;
    this.llPtFilter = llPtFilter;
    this.llPtStartCity = llPtStartCity;
    this.tvPtEndCity = tvPtEndCity;
    this.tvPtStartCity = tvPtStartCity;
    this.tvPtTravelFilter = tvPtTravelFilter;
    this.viewTravel = viewTravel;
  }

  /**
   * The root is the view to attach or display; every other field is one of its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtActivityMoreCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityMoreCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. Attaching is left to
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pt_activity_more_carpool_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtActivityMoreCarpoolTravelBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out of this
    // labelled block, id still names the missing view. The checks run in field order, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilCarpoolTopBar;
      View ilCarpoolTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilCarpoolTopBar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound by its own bind, which checks
      // that layout's children the same way and can throw for them.
      CommonTopTitleBarBinding binding_ilCarpoolTopBar = CommonTopTitleBarBinding.bind(ilCarpoolTopBar);

      id = R.id.ilRefreshLayout;
      View ilRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilRefreshLayout == null) {
        break missingId;
      }
      NormalRefreshLayoutBinding binding_ilRefreshLayout = NormalRefreshLayoutBinding.bind(ilRefreshLayout);

      id = R.id.ivCarpoolAnim;
      ImageView ivCarpoolAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolAnim == null) {
        break missingId;
      }

      id = R.id.ivPtBackTop;
      ImageView ivPtBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPtBackTop == null) {
        break missingId;
      }

      id = R.id.llPtEndCity;
      LinearLayout llPtEndCity = ViewBindings.findChildViewById(rootView, id);
      if (llPtEndCity == null) {
        break missingId;
      }

      id = R.id.llPtFilter;
      LinearLayout llPtFilter = ViewBindings.findChildViewById(rootView, id);
      if (llPtFilter == null) {
        break missingId;
      }

      id = R.id.llPtStartCity;
      LinearLayout llPtStartCity = ViewBindings.findChildViewById(rootView, id);
      if (llPtStartCity == null) {
        break missingId;
      }

      id = R.id.tvPtEndCity;
      TextView tvPtEndCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndCity == null) {
        break missingId;
      }

      id = R.id.tvPtStartCity;
      TextView tvPtStartCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartCity == null) {
        break missingId;
      }

      id = R.id.tvPtTravelFilter;
      TextView tvPtTravelFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTravelFilter == null) {
        break missingId;
      }

      id = R.id.viewTravel;
      View viewTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewTravel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new PtActivityMoreCarpoolTravelBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCarpoolTopBar, binding_ilRefreshLayout, ivCarpoolAnim, ivPtBackTop,
          llPtEndCity, llPtFilter, llPtStartCity, tvPtEndCity, tvPtStartCity, tvPtTravelFilter,
          viewTravel);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // ivPtBackTop gives a message ending in ":id/ivPtBackTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
