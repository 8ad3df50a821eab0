/*
 * Binds the views of the home_activity_lift_fee_detaill layout, whose root is a
 * LinearLayoutCompat, to typed fields. inflate creates the tree detached, adds it to a parent if
 * asked, and passes it to bind. bind finds eleven views by id in declaration order, wraps the
 * included top bar in its own binding, and builds the object only if none is missing; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.SuperTextView;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityLiftFeeDetaillBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding built from the included bar view, so the bar's children are reached through
   * its own fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilBdTopBar;

  /**
   * Held only as a reference; nothing here configures it or loads content, so that is up to the
   * caller.
   */
  @NonNull
  public final WebView liftFeeDetailQuestionWeb;

  @NonNull
  public final LinearLayout liftFeeDetailRule;

  @NonNull
  public final LinearLayout llTravelNoPolling;

  @NonNull
  public final TextView tvTravelFreeTitle;

  /**
   * Six fields share this view type and differ only by id, so swapping two ids in the layout would
   * still bind without error but put values in the wrong rows.
   */
  @NonNull
  public final SuperTextView tvTravelNoPollingFree;

  @NonNull
  public final SuperTextView tvTravelNoPollingThankFree;

  @NonNull
  public final SuperTextView tvTravelNoPollingTotalFree;

  @NonNull
  public final SuperTextView tvTravelPollingFree;

  @NonNull
  public final SuperTextView tvTravelPollingThankFree;

  @NonNull
  public final SuperTextView tvTravelPollingTotalFree;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private HomeActivityLiftFeeDetaillBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilBdTopBar, @NonNull WebView liftFeeDetailQuestionWeb,
      @NonNull LinearLayout liftFeeDetailRule, @NonNull LinearLayout llTravelNoPolling,
      @NonNull TextView tvTravelFreeTitle, @NonNull SuperTextView tvTravelNoPollingFree,
      @NonNull SuperTextView tvTravelNoPollingThankFree,
      @NonNull SuperTextView tvTravelNoPollingTotalFree,
      @NonNull SuperTextView tvTravelPollingFree,
      @NonNull SuperTextView tvTravelPollingThankFree,
      @NonNull SuperTextView tvTravelPollingTotalFree) {
    this.rootView = rootView;
    this.ilBdTopBar = ilBdTopBar;
    this.liftFeeDetailQuestionWeb = liftFeeDetailQuestionWeb;
    this.liftFeeDetailRule = liftFeeDetailRule;
    this.llTravelNoPolling = llTravelNoPolling;
    this.tvTravelFreeTitle = tvTravelFreeTitle;
    this.tvTravelNoPollingFree = tvTravelNoPollingFree;
    this.tvTravelNoPollingThankFree = tvTravelNoPollingThankFree;
    this.tvTravelNoPollingTotalFree = tvTravelNoPollingTotalFree;
    this.tvTravelPollingFree = tvTravelPollingFree;
    this.tvTravelPollingThankFree = tvTravelPollingThankFree;
    this.tvTravelPollingTotalFree = tvTravelPollingTotalFree;
  }

  /**
   * Returns the stored root typed as LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the tree stays detached.
   */
  @NonNull
  public static HomeActivityLiftFeeDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiftFeeDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned rather than the parent;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.home_activity_lift_fee_detaill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws after the root is already in the parent.
    return bind(root);
  }

  /**
   * Checks the views in field order and stops at the first missing one, so only that id is
   * reported.
   */
  @NonNull
  public static HomeActivityLiftFeeDetaillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed.
      id = R.id.ilBdTopBar;
      View ilBdTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilBdTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilBdTopBar = CommonTopTitleBarBinding.bind(ilBdTopBar);

      id = R.id.liftFeeDetailQuestionWeb;
      WebView liftFeeDetailQuestionWeb = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeDetailQuestionWeb == null) {
        break missingId;
      }

      id = R.id.liftFeeDetailRule;
      LinearLayout liftFeeDetailRule = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeDetailRule == null) {
        break missingId;
      }

      id = R.id.llTravelNoPolling;
      LinearLayout llTravelNoPolling = ViewBindings.findChildViewById(rootView, id);
      if (llTravelNoPolling == null) {
        break missingId;
      }

      id = R.id.tvTravelFreeTitle;
      TextView tvTravelFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelFreeTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelNoPollingFree;
      SuperTextView tvTravelNoPollingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNoPollingFree == null) {
        break missingId;
      }

      id = R.id.tvTravelNoPollingThankFree;
      SuperTextView tvTravelNoPollingThankFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNoPollingThankFree == null) {
        break missingId;
      }

      id = R.id.tvTravelNoPollingTotalFree;
      SuperTextView tvTravelNoPollingTotalFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNoPollingTotalFree == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingFree;
      SuperTextView tvTravelPollingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingFree == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingThankFree;
      SuperTextView tvTravelPollingThankFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingThankFree == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingTotalFree;
      SuperTextView tvTravelPollingTotalFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingTotalFree == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat.
      return new HomeActivityLiftFeeDetaillBinding((LinearLayoutCompat) rootView, binding_ilBdTopBar,
          liftFeeDetailQuestionWeb, liftFeeDetailRule, llTravelNoPolling, tvTravelFreeTitle,
          tvTravelNoPollingFree, tvTravelNoPollingThankFree, tvTravelNoPollingTotalFree,
          tvTravelPollingFree, tvTravelPollingThankFree, tvTravelPollingTotalFree);
    }
    // Converts the failed id into its full resource name, e.g. one ending in id/liftFeeDetailRule,
    // so the message names the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps partly bound objects from reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
