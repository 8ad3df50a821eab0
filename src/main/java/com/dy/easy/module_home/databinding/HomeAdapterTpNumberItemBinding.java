/*
 * Binds the number item layout, exposing its LinearLayout root again as llTpNumberRoot plus two
 * text views, tvTpNumberItem and tvTpNumberItemSub. The inflate methods inflate the layout and
 * hand the root to bind. bind reuses the root, looks up the two text views in order, and builds
 * the binding only if both exist. Otherwise it throws with the resource name of the first missing
 * view.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterTpNumberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView and the value getRoot returns, because bind assigns the
   * cast root to it.
   */
  @NonNull
  public final LinearLayout llTpNumberRoot;

  @NonNull
  public final TextView tvTpNumberItem;

  @NonNull
  public final TextView tvTpNumberItemSub;

  private HomeAdapterTpNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTpNumberRoot, @NonNull TextView tvTpNumberItem,
      @NonNull TextView tvTpNumberItemSub) {
    this.rootView = rootView;
    this.llTpNumberRoot = llTpNumberRoot;
    this.tvTpNumberItem = tvTpNumberItem;
    this.tvTpNumberItemSub = tvTpNumberItemSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterTpNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterTpNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The explicit addView below does it, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.home_adapter_tp_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterTpNumberItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Not looked up by id: the root is this container, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llTpNumberRoot = (LinearLayout) rootView;

      id = R.id.tvTpNumberItem;
      TextView tvTpNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTpNumberItem == null) {
        break missingId;
      }

      // Runs only after tvTpNumberItem was found. If that view were absent, the error would name
      // it and this lookup would be skipped.
      id = R.id.tvTpNumberItemSub;
      TextView tvTpNumberItemSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTpNumberItemSub == null) {
        break missingId;
      }

      return new HomeAdapterTpNumberItemBinding((LinearLayout) rootView, llTpNumberRoot,
          tvTpNumberItem, tvTpNumberItemSub);
    }
    // Turns the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
