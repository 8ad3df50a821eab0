/*
 * Holds typed references to the pt_node_progress_view layout, whose LinearLayout root contains a
 * horizontal scroll view, a LinearLayout, a progress bar, a RecyclerView and a text view. inflate
 * builds the tree and hands it to bind. bind must find all five children by id before the private
 * constructor runs; otherwise it throws, naming the first missing one.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtNodeProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout llProgressText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvProgressText;

  /**
   * Private so that every instance comes from bind with all five views already found.
   */
  private PtNodeProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout llProgressText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvProgressText) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llProgressText = llProgressText;
    this.progressBar = progressBar;
    this.rvProgress = rvProgress;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtNodeProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtNodeProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added afterwards when
    // attachToParent is true, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.pt_node_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtNodeProgressViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from horizontalScrollView to tvProgressText; if both progressBar and rvProgress
    // are absent, the block exits at progressBar, so only that id is named.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.llProgressText;
      LinearLayout llProgressText = ViewBindings.findChildViewById(rootView, id);
      if (llProgressText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressText;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new PtNodeProgressViewBinding((LinearLayout) rootView, horizontalScrollView,
          llProgressText, progressBar, rvProgress, tvProgressText);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
