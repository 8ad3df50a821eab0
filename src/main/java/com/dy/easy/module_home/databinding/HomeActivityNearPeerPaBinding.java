/*
 * Binds the home_activity_near_peer_pa layout to typed, final references so callers reach its
 * views without repeated lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind looks up every required child by id in a fixed order, wraps the
 * included layout in its own binding, and passes everything to the private constructor. bind can
 * also be called alone on a tree inflated elsewhere. An instance holds no other state, and getRoot
 * returns the top ConstraintLayout.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

/**
 * Every field is assigned once in the constructor and is never null, because bind builds no
 * instance when any lookup fails.
 */
public final class HomeActivityNearPeerPaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNppTopBar;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds a nested binding rather than a View, so views inside the included layout are reached
   * through ilNpp's own fields.
   */
  @NonNull
  public final NormalRefreshLayoutBinding ilNpp;

  @NonNull
  public final ImageView ivNppMessage;

  @NonNull
  public final ImageView ivNppTopBarFinish;

  @NonNull
  public final LinearLayout llNppArea;

  @NonNull
  public final LinearLayout llNppDistance;

  @NonNull
  public final LinearLayout llNppEnd;

  @NonNull
  public final LinearLayout llNppFilterOption;

  @NonNull
  public final LinearLayout llNppSort;

  /**
   * Kept as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View nppView;

  @NonNull
  public final TextView tvNppAddress;

  @NonNull
  public final TextView tvNppAreaCity;

  @NonNull
  public final TextView tvNppDistanceTitle;

  @NonNull
  public final TextView tvNppSortTitle;

  @NonNull
  public final TextView tvNppTopBarTitle;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * found every argument.
   */
  private HomeActivityNearPeerPaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNppTopBar, @NonNull DyStatusLayout dyStatusLayout,
      @NonNull NormalRefreshLayoutBinding ilNpp, @NonNull ImageView ivNppMessage,
      @NonNull ImageView ivNppTopBarFinish, @NonNull LinearLayout llNppArea,
      @NonNull LinearLayout llNppDistance, @NonNull LinearLayout llNppEnd,
      @NonNull LinearLayout llNppFilterOption, @NonNull LinearLayout llNppSort, @NonNull View nppView,
      @NonNull TextView tvNppAddress, @NonNull TextView tvNppAreaCity,
      @NonNull TextView tvNppDistanceTitle, @NonNull TextView tvNppSortTitle,
      @NonNull TextView tvNppTopBarTitle) {
    this.rootView = rootView;
    this.clNppTopBar = clNppTopBar;
    this.dyStatusLayout = dyStatusLayout;
    this.ilNpp = ilNpp;
    this.ivNppMessage = ivNppMessage;
    this.ivNppTopBarFinish = ivNppTopBarFinish;
    this.llNppArea = llNppArea;
    this.llNppDistance = llNppDistance;
    this.llNppEnd = llNppEnd;
    this.llNppFilterOption = llNppFilterOption;
    this.llNppSort = llNppSort;
    this.nppView = nppView;
    this.tvNppAddress = tvNppAddress;
    this.tvNppAreaCity = tvNppAreaCity;
    this.tvNppDistanceTitle = tvNppDistanceTitle;
    this.tvNppSortTitle = tvNppSortTitle;
    this.tvNppTopBarTitle = tvNppTopBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityNearPeerPaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityNearPeerPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so bind receives the layout's own root
    // and not the parent. parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.home_activity_near_peer_pa, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityNearPeerPaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.clNppTopBar;
      // Each lookup searches the views below rootView. If the view under an id has a different
      // class than declared, a ClassCastException is thrown here instead of the missing-view
      // error.
      ConstraintLayout clNppTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clNppTopBar == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilNpp;
      // Fetched as a plain View because it is the root of an included layout; the next steps wrap
      // it.
      View ilNpp = ViewBindings.findChildViewById(rootView, id);
      if (ilNpp == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later ids are
      // checked; if one of those is then missing, this binding is simply dropped.
      NormalRefreshLayoutBinding binding_ilNpp = NormalRefreshLayoutBinding.bind(ilNpp);

      id = R.id.ivNppMessage;
      ImageView ivNppMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivNppMessage == null) {
        break missingId;
      }

      id = R.id.ivNppTopBarFinish;
      ImageView ivNppTopBarFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivNppTopBarFinish == null) {
        break missingId;
      }

      id = R.id.llNppArea;
      LinearLayout llNppArea = ViewBindings.findChildViewById(rootView, id);
      if (llNppArea == null) {
        break missingId;
      }

      id = R.id.llNppDistance;
      LinearLayout llNppDistance = ViewBindings.findChildViewById(rootView, id);
      if (llNppDistance == null) {
        break missingId;
      }

      id = R.id.llNppEnd;
      LinearLayout llNppEnd = ViewBindings.findChildViewById(rootView, id);
      if (llNppEnd == null) {
        break missingId;
      }

      id = R.id.llNppFilterOption;
      LinearLayout llNppFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (llNppFilterOption == null) {
        break missingId;
      }

      id = R.id.llNppSort;
      LinearLayout llNppSort = ViewBindings.findChildViewById(rootView, id);
      if (llNppSort == null) {
        break missingId;
      }

      id = R.id.nppView;
      View nppView = ViewBindings.findChildViewById(rootView, id);
      if (nppView == null) {
        break missingId;
      }

      id = R.id.tvNppAddress;
      TextView tvNppAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNppAddress == null) {
        break missingId;
      }

      id = R.id.tvNppAreaCity;
      TextView tvNppAreaCity = ViewBindings.findChildViewById(rootView, id);
      if (tvNppAreaCity == null) {
        break missingId;
      }

      id = R.id.tvNppDistanceTitle;
      TextView tvNppDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNppDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tvNppSortTitle;
      TextView tvNppSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNppSortTitle == null) {
        break missingId;
      }

      id = R.id.tvNppTopBarTitle;
      TextView tvNppTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNppTopBarTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HomeActivityNearPeerPaBinding((ConstraintLayout) rootView, clNppTopBar,
          dyStatusLayout, binding_ilNpp, ivNppMessage, ivNppTopBarFinish, llNppArea, llNppDistance,
          llNppEnd, llNppFilterOption, llNppSort, nppView, tvNppAddress, tvNppAreaCity,
          tvNppDistanceTitle, tvNppSortTitle, tvNppTopBarTitle);
    }
    // Example: if clNppTopBar and dyStatusLayout are found but ilNpp is absent, id still holds
    // R.id.ilNpp, so the message carries ilNpp's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing in the signature warns callers; it fails at run time whenever the
    // inflated tree lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
