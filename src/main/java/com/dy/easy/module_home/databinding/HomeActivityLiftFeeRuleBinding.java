/*
 * Holds typed references to the views of the home_activity_lift_fee_rule layout. inflate builds
 * the view tree and hands its root to bind. bind looks up eleven children by id under that root
 * and passes them, with the root, to the private constructor. If a layout change removes or
 * renames any of these ids, bind throws instead of returning a partial binding.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and non-null once bind returns.
 */
public final class HomeActivityLiftFeeRuleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayoutCompat, so a layout whose top
   * element has another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout eeRuleAppBarTitleContainer;

  @NonNull
  public final RelativeLayout feeRuleAppBar;

  @NonNull
  public final ImageButton feeRuleAppBarBack;

  @NonNull
  public final TextView feeRuleAppBarSubTitle;

  @NonNull
  public final TextView feeRuleAppBarTitle;

  @NonNull
  public final View feeRuleStatusPalaceHolder;

  @NonNull
  public final RecyclerView liftFeeRulePersonList;

  @NonNull
  public final RecyclerView liftFeeRuleStandardList1;

  @NonNull
  public final RecyclerView liftFeeRuleStandardList2;

  /**
   * Handed out exactly as found, like the RecyclerViews; nothing here loads content into it or
   * sets an adapter on the lists.
   */
  @NonNull
  public final WebView liftFeeRuleSupplementWeb;

  @NonNull
  public final RecyclerView liftFeeRuleTimeList;

  /**
   * Only stores its arguments and checks nothing itself; it relies on bind having found every view
   * first.
   */
  private HomeActivityLiftFeeRuleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout eeRuleAppBarTitleContainer, @NonNull RelativeLayout feeRuleAppBar,
      @NonNull ImageButton feeRuleAppBarBack, @NonNull TextView feeRuleAppBarSubTitle,
      @NonNull TextView feeRuleAppBarTitle, @NonNull View feeRuleStatusPalaceHolder,
      @NonNull RecyclerView liftFeeRulePersonList, @NonNull RecyclerView liftFeeRuleStandardList1,
      @NonNull RecyclerView liftFeeRuleStandardList2, @NonNull WebView liftFeeRuleSupplementWeb,
      @NonNull RecyclerView liftFeeRuleTimeList) {
    this.rootView = rootView;
    this.eeRuleAppBarTitleContainer = eeRuleAppBarTitleContainer;
    this.feeRuleAppBar = feeRuleAppBar;
    this.feeRuleAppBarBack = feeRuleAppBarBack;
    this.feeRuleAppBarSubTitle = feeRuleAppBarSubTitle;
    this.feeRuleAppBarTitle = feeRuleAppBarTitle;
    this.feeRuleStatusPalaceHolder = feeRuleStatusPalaceHolder;
    this.liftFeeRulePersonList = liftFeeRulePersonList;
    this.liftFeeRuleStandardList1 = liftFeeRuleStandardList1;
    this.liftFeeRuleStandardList2 = liftFeeRuleStandardList2;
    this.liftFeeRuleSupplementWeb = liftFeeRuleSupplementWeb;
    this.liftFeeRuleTimeList = liftFeeRuleTimeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLiftFeeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to become layout params,
    // and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so layout params can be built, and false always blocks
    // attaching there. Attaching happens only through the addView below and only when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_lift_fee_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so an inflated layout that lacks a required id throws here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static HomeActivityLiftFeeRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // Example: if every lookup succeeds up to feeRuleAppBarTitle but feeRuleStatusPalaceHolder is
    // absent, id holds R.id.feeRuleStatusPalaceHolder at the break, and the thrown message names
    // that view.
    missingId: {
      id = R.id.eeRuleAppBarTitleContainer;
      LinearLayout eeRuleAppBarTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (eeRuleAppBarTitleContainer == null) {
        break missingId;
      }

      id = R.id.feeRuleAppBar;
      RelativeLayout feeRuleAppBar = ViewBindings.findChildViewById(rootView, id);
      if (feeRuleAppBar == null) {
        break missingId;
      }

      id = R.id.feeRuleAppBarBack;
      ImageButton feeRuleAppBarBack = ViewBindings.findChildViewById(rootView, id);
      if (feeRuleAppBarBack == null) {
        break missingId;
      }

      id = R.id.feeRuleAppBarSubTitle;
      TextView feeRuleAppBarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeRuleAppBarSubTitle == null) {
        break missingId;
      }

      id = R.id.feeRuleAppBarTitle;
      TextView feeRuleAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (feeRuleAppBarTitle == null) {
        break missingId;
      }

      id = R.id.feeRuleStatusPalaceHolder;
      View feeRuleStatusPalaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (feeRuleStatusPalaceHolder == null) {
        break missingId;
      }

      id = R.id.liftFeeRulePersonList;
      RecyclerView liftFeeRulePersonList = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeRulePersonList == null) {
        break missingId;
      }

      id = R.id.liftFeeRuleStandardList1;
      RecyclerView liftFeeRuleStandardList1 = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeRuleStandardList1 == null) {
        break missingId;
      }

      id = R.id.liftFeeRuleStandardList2;
      RecyclerView liftFeeRuleStandardList2 = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeRuleStandardList2 == null) {
        break missingId;
      }

      id = R.id.liftFeeRuleSupplementWeb;
      WebView liftFeeRuleSupplementWeb = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeRuleSupplementWeb == null) {
        break missingId;
      }

      id = R.id.liftFeeRuleTimeList;
      RecyclerView liftFeeRuleTimeList = ViewBindings.findChildViewById(rootView, id);
      if (liftFeeRuleTimeList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The argument order must match the
      // constructor's parameters, which follow the field order.
      return new HomeActivityLiftFeeRuleBinding((LinearLayoutCompat) rootView,
          eeRuleAppBarTitleContainer, feeRuleAppBar, feeRuleAppBarBack, feeRuleAppBarSubTitle,
          feeRuleAppBarTitle, feeRuleStatusPalaceHolder, liftFeeRulePersonList,
          liftFeeRuleStandardList1, liftFeeRuleStandardList2, liftFeeRuleSupplementWeb,
          liftFeeRuleTimeList);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
