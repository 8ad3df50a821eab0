/*
 * Wraps the lift_activity_pa_order_cancel layout so callers reach its title bar, list, plain view
 * and four text views through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up every child by ID and stops at the
 * first one that is absent; if none is absent, it fills the private constructor. getRoot then
 * returns the outer LinearLayoutCompat.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_lift.R;

public final class LiftActivityPaOrderCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilPaOrderTopBar;

  @NonNull
  public final View paOrderCancelView;

  @NonNull
  public final RecyclerView rvPaOrderCancel;

  @NonNull
  public final TextView tvPaOrderCancelCount;

  @NonNull
  public final TextView tvPaOrderCancelKf;

  @NonNull
  public final TextView tvPaOrderCancelOrderId;

  @NonNull
  public final TextView tvPaOrderCancelSure;

  /**
   * Private so instances only come from bind, which has already found every argument before
   * calling it.
   */
  private LiftActivityPaOrderCancelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilPaOrderTopBar, @NonNull View paOrderCancelView,
      @NonNull RecyclerView rvPaOrderCancel, @NonNull TextView tvPaOrderCancelCount,
      @NonNull TextView tvPaOrderCancelKf, @NonNull TextView tvPaOrderCancelOrderId,
      @NonNull TextView tvPaOrderCancelSure) {
    this.rootView = rootView;
    this.ilPaOrderTopBar = ilPaOrderTopBar;
    this.paOrderCancelView = paOrderCancelView;
    this.rvPaOrderCancel = rvPaOrderCancel;
    this.tvPaOrderCancelCount = tvPaOrderCancelCount;
    this.tvPaOrderCancelKf = tvPaOrderCancelKf;
    this.tvPaOrderCancelOrderId = tvPaOrderCancelOrderId;
    this.tvPaOrderCancelSure = tvPaOrderCancelSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftActivityPaOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftActivityPaOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout params and attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.lift_activity_pa_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftActivityPaOrderCancelBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found.
    int id;
    // Lookups run in field order, and the first missing ID breaks out of this block and skips
    // construction, so IDs after it are never checked.
    missingId: {
      id = R.id.ilPaOrderTopBar;
      View ilPaOrderTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPaOrderTopBar == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, so CommonTopTitleBarBinding.bind runs
      // before any later view is checked.
      CommonTopTitleBarBinding binding_ilPaOrderTopBar = CommonTopTitleBarBinding.bind(ilPaOrderTopBar);

      id = R.id.paOrderCancelView;
      View paOrderCancelView = ViewBindings.findChildViewById(rootView, id);
      if (paOrderCancelView == null) {
        break missingId;
      }

      id = R.id.rvPaOrderCancel;
      RecyclerView rvPaOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvPaOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvPaOrderCancelCount;
      TextView tvPaOrderCancelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderCancelCount == null) {
        break missingId;
      }

      id = R.id.tvPaOrderCancelKf;
      TextView tvPaOrderCancelKf = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderCancelKf == null) {
        break missingId;
      }

      id = R.id.tvPaOrderCancelOrderId;
      TextView tvPaOrderCancelOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderCancelOrderId == null) {
        break missingId;
      }

      id = R.id.tvPaOrderCancelSure;
      TextView tvPaOrderCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrderCancelSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new LiftActivityPaOrderCancelBinding((LinearLayoutCompat) rootView,
          binding_ilPaOrderTopBar, paOrderCancelView, rvPaOrderCancel, tvPaOrderCancelCount,
          tvPaOrderCancelKf, tvPaOrderCancelOrderId, tvPaOrderCancelSure);
    }
    // getResourceName gives the package:type/entry form, so a missing tvPaOrderCancelSure produces
    // a message ending in id/tvPaOrderCancelSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
