/*
 * Binds the eight required children of the home_activity_safe_class layout, including a
 * RecyclerView and several TextViews, below a FrameLayout root. inflate loads the layout and calls
 * bind, which checks each id in declaration order and either returns a holder of final references
 * or throws a NullPointerException naming the first missing id. getRoot returns that root, and the
 * holder keeps no other state.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeActivitySafeClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSafeClassBack;

  /**
   * Only the RecyclerView instance is bound here; its adapter and layout manager are not touched
   * by this class and stay whatever the layout or later code sets.
   */
  @NonNull
  public final RecyclerView rvSafeTopicAnswer;

  /**
   * Held as plain View, so any view type carrying this id passes the lookup.
   */
  @NonNull
  public final View safeClassBar;

  @NonNull
  public final TextView tvSafeCurrentTopic;

  @NonNull
  public final TextView tvSafeNextTopic;

  @NonNull
  public final TextView tvSafePreviousTopic;

  @NonNull
  public final TextView tvSafeTopicTitle;

  @NonNull
  public final TextView tvSafeTotalTopic;

  private HomeActivitySafeClassBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSafeClassBack, @NonNull RecyclerView rvSafeTopicAnswer,
      @NonNull View safeClassBar, @NonNull TextView tvSafeCurrentTopic,
      @NonNull TextView tvSafeNextTopic, @NonNull TextView tvSafePreviousTopic,
      @NonNull TextView tvSafeTopicTitle, @NonNull TextView tvSafeTotalTopic) {
    this.rootView = rootView;
    this.ivSafeClassBack = ivSafeClassBack;
    this.rvSafeTopicAnswer = rvSafeTopicAnswer;
    this.safeClassBar = safeClassBar;
    this.tvSafeCurrentTopic = tvSafeCurrentTopic;
    this.tvSafeNextTopic = tvSafeNextTopic;
    this.tvSafePreviousTopic = tvSafePreviousTopic;
    this.tvSafeTopicTitle = tvSafeTopicTitle;
    this.tvSafeTotalTopic = tvSafeTotalTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySafeClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySafeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated root rather than parent; parent,
    // when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.home_activity_safe_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySafeClassBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each id is written to id just before its lookup, so on a break id holds exactly the one that
    // failed.
    missingId: {
      id = R.id.ivSafeClassBack;
      ImageView ivSafeClassBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeClassBack == null) {
        break missingId;
      }

      id = R.id.rvSafeTopicAnswer;
      RecyclerView rvSafeTopicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvSafeTopicAnswer == null) {
        break missingId;
      }

      id = R.id.safeClassBar;
      View safeClassBar = ViewBindings.findChildViewById(rootView, id);
      if (safeClassBar == null) {
        break missingId;
      }

      id = R.id.tvSafeCurrentTopic;
      TextView tvSafeCurrentTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeCurrentTopic == null) {
        break missingId;
      }

      id = R.id.tvSafeNextTopic;
      TextView tvSafeNextTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeNextTopic == null) {
        break missingId;
      }

      id = R.id.tvSafePreviousTopic;
      TextView tvSafePreviousTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSafePreviousTopic == null) {
        break missingId;
      }

      id = R.id.tvSafeTopicTitle;
      TextView tvSafeTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvSafeTotalTopic;
      TextView tvSafeTotalTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTotalTopic == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast to FrameLayout can still throw
      // ClassCastException if the layout root is of another type.
      return new HomeActivitySafeClassBinding((FrameLayout) rootView, ivSafeClassBack,
          rvSafeTopicAnswer, safeClassBar, tvSafeCurrentTopic, tvSafeNextTopic, tvSafePreviousTopic,
          tvSafeTopicTitle, tvSafeTotalTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
