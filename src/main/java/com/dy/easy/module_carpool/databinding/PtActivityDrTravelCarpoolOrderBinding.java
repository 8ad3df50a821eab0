/*
 * Binds the carpool travel order screen, rooted at a RelativeLayout, to typed fields. These cover
 * a status layout, a title bar area, chat and message icons, a passenger list, and the route and
 * order text views. Both inflate overloads build the tree and pass it to bind. bind looks up
 * fourteen required children in a fixed order and wraps the one included title bar layout in its
 * own binding. It then either fills every field through the private constructor or throws, naming
 * the first id that was absent.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_carpool.R;

public final class PtActivityDrTravelCarpoolOrderBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the given root to it. A root of another type fails
   * with a ClassCastException after all fourteen lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Found by its own id, separately from ilDrOrderBar. Both are searched from the root, so neither
   * lookup depends on the other being nested inside it.
   */
  @NonNull
  public final FrameLayout flDrOrderBar;

  /**
   * Nested binding for the included title bar layout. Its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilDrOrderBar;

  @NonNull
  public final ImageView ivCarpoolMessage;

  @NonNull
  public final ImageView ivCarpoolMessageCenter;

  @NonNull
  public final LinearLayout llCarpoolChat;

  @NonNull
  public final LinearLayout llOrderPassenger;

  /**
   * Stored as found; this class sets neither an adapter nor a layout manager, so callers must do
   * both.
   */
  @NonNull
  public final RecyclerView rvOrderPassenger;

  @NonNull
  public final TextView tvDrOrderComplete;

  @NonNull
  public final TextView tvDrOrderTitle;

  @NonNull
  public final TextView tvOrderTravelNumber;

  @NonNull
  public final TextView tvPtEndCity;

  @NonNull
  public final TextView tvPtStartCity;

  @NonNull
  public final View viewDrOrder;

  /**
   * Private, so instances only come from bind, after every lookup has returned a non-null view.
   */
  private PtActivityDrTravelCarpoolOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull FrameLayout flDrOrderBar,
      @NonNull CommonTopTitleBarBinding ilDrOrderBar, @NonNull ImageView ivCarpoolMessage,
      @NonNull ImageView ivCarpoolMessageCenter, @NonNull LinearLayout llCarpoolChat,
      @NonNull LinearLayout llOrderPassenger, @NonNull RecyclerView rvOrderPassenger,
      @NonNull TextView tvDrOrderComplete, @NonNull TextView tvDrOrderTitle,
      @NonNull TextView tvOrderTravelNumber, @NonNull TextView tvPtEndCity,
      @NonNull TextView tvPtStartCity, @NonNull View viewDrOrder) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.flDrOrderBar = flDrOrderBar;
    this.ilDrOrderBar = ilDrOrderBar;
    this.ivCarpoolMessage = ivCarpoolMessage;
    this.ivCarpoolMessageCenter = ivCarpoolMessageCenter;
    this.llCarpoolChat = llCarpoolChat;
    this.llOrderPassenger = llOrderPassenger;
    this.rvOrderPassenger = rvOrderPassenger;
    this.tvDrOrderComplete = tvDrOrderComplete;
    this.tvDrOrderTitle = tvDrOrderTitle;
    this.tvOrderTravelNumber = tvOrderTravelNumber;
    this.tvPtEndCity = tvPtEndCity;
    this.tvPtStartCity = tvPtStartCity;
    this.viewDrOrder = viewDrOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static PtActivityDrTravelCarpoolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtActivityDrTravelCarpoolOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is done below on request, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pt_activity_dr_travel_carpool_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if any child is missing, the exception leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static PtActivityDrTravelCarpoolOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves id on the
    // missing view. For example, if ilDrOrderBar is absent, the first two lookups pass, id is
    // R.id.ilDrOrderBar, and CommonTopTitleBarBinding.bind is never called.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.flDrOrderBar;
      FrameLayout flDrOrderBar = ViewBindings.findChildViewById(rootView, id);
      if (flDrOrderBar == null) {
        break missingId;
      }

      id = R.id.ilDrOrderBar;
      View ilDrOrderBar = ViewBindings.findChildViewById(rootView, id);
      if (ilDrOrderBar == null) {
        break missingId;
      }
      // Wraps the included layout's root, found as a plain View, in the title bar binding, which
      // resolves that layout's own children.
      CommonTopTitleBarBinding binding_ilDrOrderBar = CommonTopTitleBarBinding.bind(ilDrOrderBar);

      id = R.id.ivCarpoolMessage;
      ImageView ivCarpoolMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolMessage == null) {
        break missingId;
      }

      id = R.id.ivCarpoolMessageCenter;
      ImageView ivCarpoolMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCarpoolMessageCenter == null) {
        break missingId;
      }

      id = R.id.llCarpoolChat;
      LinearLayout llCarpoolChat = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolChat == null) {
        break missingId;
      }

      id = R.id.llOrderPassenger;
      LinearLayout llOrderPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llOrderPassenger == null) {
        break missingId;
      }

      id = R.id.rvOrderPassenger;
      RecyclerView rvOrderPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderPassenger == null) {
        break missingId;
      }

      id = R.id.tvDrOrderComplete;
      TextView tvDrOrderComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderComplete == null) {
        break missingId;
      }

      id = R.id.tvDrOrderTitle;
      TextView tvDrOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderTravelNumber;
      TextView tvOrderTravelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTravelNumber == null) {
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

      id = R.id.viewDrOrder;
      View viewDrOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewDrOrder == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new PtActivityDrTravelCarpoolOrderBinding((RelativeLayout) rootView, dyStatusLayout,
          flDrOrderBar, binding_ilDrOrderBar, ivCarpoolMessage, ivCarpoolMessageCenter,
          llCarpoolChat, llOrderPassenger, rvOrderPassenger, tvDrOrderComplete, tvDrOrderTitle,
          tvOrderTravelNumber, tvPtEndCity, tvPtStartCity, viewDrOrder);
    }
    // Turns the stored id into its full resource name, so the message names the view, for example
    // one ending in id/ilDrOrderBar, instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
