/*
 * Binds the carpool travel screen layout to typed fields, so callers can reach its views without
 * looking each one up. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each required child by id in a fixed order. It then either fills every field through the
 * private constructor or throws, naming the first id it could not find. Two included layouts are
 * wrapped in their own nested bindings instead of being stored as plain views.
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

public final class PtActivityCarpoolTravelBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException, but only after all thirteen child lookups have
   * passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Nested binding for an included title bar layout. The children of that layout are reached
   * through this object, not through fields of this class.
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
  public final LinearLayout llPtEndAddress;

  @NonNull
  public final LinearLayout llPtFilter;

  @NonNull
  public final LinearLayout llPtStartAddress;

  @NonNull
  public final TextView tvPtEndAddress;

  @NonNull
  public final TextView tvPtStartAddress;

  @NonNull
  public final TextView tvPtTravelFilter;

  @NonNull
  public final TextView tvSendCarpool;

  @NonNull
  public final View viewTravel;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private PtActivityCarpoolTravelBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilCarpoolTopBar,
      @NonNull NormalRefreshLayoutBinding ilRefreshLayout, @NonNull ImageView ivCarpoolAnim,
      @NonNull ImageView ivPtBackTop, @NonNull LinearLayout llPtEndAddress,
      @NonNull LinearLayout llPtFilter, @NonNull LinearLayout llPtStartAddress,
      @NonNull TextView tvPtEndAddress, @NonNull TextView tvPtStartAddress,
      @NonNull TextView tvPtTravelFilter, @NonNull TextView tvSendCarpool,
      @NonNull View viewTravel) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilCarpoolTopBar = ilCarpoolTopBar;
    this.ilRefreshLayout = ilRefreshLayout;
    this.ivCarpoolAnim = ivCarpoolAnim;
    this.ivPtBackTop = ivPtBackTop;
    this.llPtEndAddress = llPtEndAddress;
    this.llPtFilter = llPtFilter;
    this.llPtStartAddress = llPtStartAddress;
    this.tvPtEndAddress = tvPtEndAddress;
    this.tvPtStartAddress = tvPtStartAddress;
    this.tvPtTravelFilter = tvPtTravelFilter;
    this.tvSendCarpool = tvSendCarpool;
    this.viewTravel = viewTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, so the root takes no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static PtActivityCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityCarpoolTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params without
    // attaching the root. Attaching happens below only when asked for, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pt_activity_carpool_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PtActivityCarpoolTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup, so on a break, id holds the view that was missing. For
    // example, if every view up to llPtFilter is found but llPtFilter is not, the block ends with
    // id equal to R.id.llPtFilter, and the later five checks never run.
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
      // The included layout's root is found as a plain View and handed to the title bar binding,
      // which resolves that layout's own children.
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

      id = R.id.llPtEndAddress;
      LinearLayout llPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtEndAddress == null) {
        break missingId;
      }

      id = R.id.llPtFilter;
      LinearLayout llPtFilter = ViewBindings.findChildViewById(rootView, id);
      if (llPtFilter == null) {
        break missingId;
      }

      id = R.id.llPtStartAddress;
      LinearLayout llPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvPtEndAddress;
      TextView tvPtEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPtStartAddress;
      TextView tvPtStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPtStartAddress == null) {
        break missingId;
      }

      id = R.id.tvPtTravelFilter;
      TextView tvPtTravelFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTravelFilter == null) {
        break missingId;
      }

      id = R.id.tvSendCarpool;
      TextView tvSendCarpool = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCarpool == null) {
        break missingId;
      }

      id = R.id.viewTravel;
      View viewTravel = ViewBindings.findChildViewById(rootView, id);
      if (viewTravel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new PtActivityCarpoolTravelBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilCarpoolTopBar, binding_ilRefreshLayout, ivCarpoolAnim, ivPtBackTop,
          llPtEndAddress, llPtFilter, llPtStartAddress, tvPtEndAddress, tvPtStartAddress,
          tvPtTravelFilter, tvSendCarpool, viewTravel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. The message then
    // names the view, for example ending in id/llPtFilter in the case above, instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
