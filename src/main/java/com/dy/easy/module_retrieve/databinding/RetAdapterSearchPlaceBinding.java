/*
 * Binds the ret_adapter_search_place layout, rooted at a LinearLayoutCompat, to five child views:
 * an ImageView, a LinearLayout, a RecyclerView and two TextViews. Callers either inflate it, which
 * creates the tree and optionally adds it to a parent before binding, or pass an existing view
 * straight to bind. bind checks each child in turn and builds the binding through the private
 * constructor only when all five are present.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetAdapterSearchPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivRetAdapterDelete;

  @NonNull
  public final LinearLayout llRetAdapterAddress;

  /**
   * The nested list is only located here; nothing in this binding sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPlaceAdapter;

  @NonNull
  public final TextView tvRetAdapterMainTitle;

  @NonNull
  public final TextView tvRetAdapterSubTitle;

  private RetAdapterSearchPlaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivRetAdapterDelete, @NonNull LinearLayout llRetAdapterAddress,
      @NonNull RecyclerView rvPlaceAdapter, @NonNull TextView tvRetAdapterMainTitle,
      @NonNull TextView tvRetAdapterSubTitle) {
    this.rootView = rootView;
    this.ivRetAdapterDelete = ivRetAdapterDelete;
    this.llRetAdapterAddress = llRetAdapterAddress;
    this.rvPlaceAdapter = rvPlaceAdapter;
    this.tvRetAdapterMainTitle = tvRetAdapterMainTitle;
    this.tvRetAdapterSubTitle = tvRetAdapterSubTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RetAdapterSearchPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the view is returned detached, with no parent
    // to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetAdapterSearchPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself; when attachToParent
    // is true, addView then places it as parent's last child, so parent must be non-null.
    View root = inflater.inflate(R.layout.ret_adapter_search_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivRetAdapterDelete, llRetAdapterAddress, rvPlaceAdapter, tvRetAdapterMainTitle,
   * tvRetAdapterSubTitle; for example, if only the two titles are absent, the error names
   * tvRetAdapterMainTitle.
   */
  @NonNull
  public static RetAdapterSearchPlaceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivRetAdapterDelete;
      ImageView ivRetAdapterDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRetAdapterDelete == null) {
        break missingId;
      }

      id = R.id.llRetAdapterAddress;
      LinearLayout llRetAdapterAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRetAdapterAddress == null) {
        break missingId;
      }

      id = R.id.rvPlaceAdapter;
      RecyclerView rvPlaceAdapter = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceAdapter == null) {
        break missingId;
      }

      id = R.id.tvRetAdapterMainTitle;
      TextView tvRetAdapterMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetAdapterMainTitle == null) {
        break missingId;
      }

      id = R.id.tvRetAdapterSubTitle;
      TextView tvRetAdapterSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetAdapterSubTitle == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the cast to LinearLayoutCompat throws
      // ClassCastException for any other root type.
      return new RetAdapterSearchPlaceBinding((LinearLayoutCompat) rootView, ivRetAdapterDelete,
          llRetAdapterAddress, rvPlaceAdapter, tvRetAdapterMainTitle, tvRetAdapterSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
