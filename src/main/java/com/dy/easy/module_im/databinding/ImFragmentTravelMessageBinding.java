/*
 * Binds the travel-message fragment layout, a FrameLayout root holding a DyStatusLayout and a
 * RecyclerView. Both inflate overloads inflate the layout and then call bind. bind looks up each
 * child in turn and either builds the holder or throws, naming the first id it could not find.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_im.R;

public final class ImFragmentTravelMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final RecyclerView rvTravelMessage;

  private ImFragmentTravelMessageBinding(@NonNull FrameLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull RecyclerView rvTravelMessage) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.rvTravelMessage = rvTravelMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentTravelMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentTravelMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_fragment_travel_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentTravelMessageBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. dyStatusLayout is checked first, so if both views are absent only its
    // name is reported.
    int id;
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.rvTravelMessage;
      RecyclerView rvTravelMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type raises ClassCastException
      // here, after all children were found.
      return new ImFragmentTravelMessageBinding((FrameLayout) rootView, dyStatusLayout,
          rvTravelMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
