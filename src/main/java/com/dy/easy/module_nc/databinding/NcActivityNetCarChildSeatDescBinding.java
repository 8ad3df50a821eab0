/*
 * Gives typed access to the child seat description layout, whose LinearLayout root holds an
 * included top bar, four TextViews and one plain View. The two inflate overloads share one path:
 * the short one supplies a null parent and no attachment, and both end in bind, which is also the
 * entry point for a root inflated elsewhere. bind checks the six children in declaration order and
 * builds the binding only once all are found.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_nc.R;

public final class NcActivityNetCarChildSeatDescBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; its type matches the cast that bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilChildSeatTopBar;

  @NonNull
  public final TextView tvChildSeatDesc;

  @NonNull
  public final TextView tvChildSeatIntro;

  @NonNull
  public final TextView tvChildSeatRule;

  @NonNull
  public final TextView tvChildSeatTitle;

  @NonNull
  public final View viewChildSeat;

  private NcActivityNetCarChildSeatDescBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilChildSeatTopBar, @NonNull TextView tvChildSeatDesc,
      @NonNull TextView tvChildSeatIntro, @NonNull TextView tvChildSeatRule,
      @NonNull TextView tvChildSeatTitle, @NonNull View viewChildSeat) {
    this.rootView = rootView;
    this.ilChildSeatTopBar = ilChildSeatTopBar;
    this.tvChildSeatDesc = tvChildSeatDesc;
    this.tvChildSeatIntro = tvChildSeatIntro;
    this.tvChildSeatRule = tvChildSeatRule;
    this.tvChildSeatTitle = tvChildSeatTitle;
    this.viewChildSeat = viewChildSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NcActivityNetCarChildSeatDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NcActivityNetCarChildSeatDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nc_activity_net_car_child_seat_desc, parent, false);
    if (attachToParent) {
      // The root is added after inflation instead of letting the inflater attach it, so the View
      // passed to bind is the layout root itself. With attachToRoot true the inflater would return
      // the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NcActivityNetCarChildSeatDescBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ilChildSeatTopBar;
      View ilChildSeatTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilChildSeatTopBar == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to the title bar's own binding class,
      // whose result is what the ilChildSeatTopBar field holds.
      CommonTopTitleBarBinding binding_ilChildSeatTopBar = CommonTopTitleBarBinding.bind(ilChildSeatTopBar);

      id = R.id.tvChildSeatDesc;
      TextView tvChildSeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeatDesc == null) {
        break missingId;
      }

      id = R.id.tvChildSeatIntro;
      TextView tvChildSeatIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeatIntro == null) {
        break missingId;
      }

      id = R.id.tvChildSeatRule;
      TextView tvChildSeatRule = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeatRule == null) {
        break missingId;
      }

      id = R.id.tvChildSeatTitle;
      TextView tvChildSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildSeatTitle == null) {
        break missingId;
      }

      id = R.id.viewChildSeat;
      View viewChildSeat = ViewBindings.findChildViewById(rootView, id);
      if (viewChildSeat == null) {
        break missingId;
      }

      return new NcActivityNetCarChildSeatDescBinding((LinearLayout) rootView,
          binding_ilChildSeatTopBar, tvChildSeatDesc, tvChildSeatIntro, tvChildSeatRule,
          tvChildSeatTitle, viewChildSeat);
    }
    // Only a break reaches this point, so id is the first of the six IDs, in the order above, that
    // had no matching view. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
