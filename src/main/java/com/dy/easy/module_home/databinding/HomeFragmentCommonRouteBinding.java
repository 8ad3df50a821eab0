/*
 * Gives typed access to the common route fragment's views: two ConstraintLayout sections, a plain
 * view, six LinearLayout rows and a save text view, all under a ConstraintLayout root. inflate
 * builds the view tree and passes its root to bind. bind checks the ten children one by one in
 * declaration order and constructs the holder only when all are found. The first missing child
 * stops the search and is reported by name in a NullPointerException.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeFragmentCommonRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrHas;

  @NonNull
  public final ConstraintLayout clCrNo;

  /**
   * Typed as plain View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View crView;

  @NonNull
  public final LinearLayout llCrAdd;

  @NonNull
  public final LinearLayout llCrEndAddress;

  @NonNull
  public final LinearLayout llCrSeat;

  @NonNull
  public final LinearLayout llCrStartAddress;

  @NonNull
  public final LinearLayout llCrStartTime;

  @NonNull
  public final LinearLayout llCrTag;

  @NonNull
  public final TextView tvCrSave;

  private HomeFragmentCommonRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrHas, @NonNull ConstraintLayout clCrNo, @NonNull View crView,
      @NonNull LinearLayout llCrAdd, @NonNull LinearLayout llCrEndAddress,
      @NonNull LinearLayout llCrSeat, @NonNull LinearLayout llCrStartAddress,
      @NonNull LinearLayout llCrStartTime, @NonNull LinearLayout llCrTag,
      @NonNull TextView tvCrSave) {
    this.rootView = rootView;
    this.clCrHas = clCrHas;
    this.clCrNo = clCrNo;
    this.crView = crView;
    this.llCrAdd = llCrAdd;
    this.llCrEndAddress = llCrEndAddress;
    this.llCrSeat = llCrSeat;
    this.llCrStartAddress = llCrStartAddress;
    this.llCrStartTime = llCrStartTime;
    this.llCrTag = llCrTag;
    this.tvCrSave = tvCrSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCommonRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes from the XML are not
    // applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCommonRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_common_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCommonRouteBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ten lookups run in a fixed order; if, say, llCrSeat and tvCrSave are both absent, execution
    // breaks at llCrSeat and only that name reaches the message.
    missingId: {
      id = R.id.clCrHas;
      ConstraintLayout clCrHas = ViewBindings.findChildViewById(rootView, id);
      if (clCrHas == null) {
        break missingId;
      }

      id = R.id.clCrNo;
      ConstraintLayout clCrNo = ViewBindings.findChildViewById(rootView, id);
      if (clCrNo == null) {
        break missingId;
      }

      id = R.id.crView;
      View crView = ViewBindings.findChildViewById(rootView, id);
      if (crView == null) {
        break missingId;
      }

      id = R.id.llCrAdd;
      LinearLayout llCrAdd = ViewBindings.findChildViewById(rootView, id);
      if (llCrAdd == null) {
        break missingId;
      }

      id = R.id.llCrEndAddress;
      LinearLayout llCrEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCrEndAddress == null) {
        break missingId;
      }

      id = R.id.llCrSeat;
      LinearLayout llCrSeat = ViewBindings.findChildViewById(rootView, id);
      if (llCrSeat == null) {
        break missingId;
      }

      id = R.id.llCrStartAddress;
      LinearLayout llCrStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCrStartAddress == null) {
        break missingId;
      }

      id = R.id.llCrStartTime;
      LinearLayout llCrStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llCrStartTime == null) {
        break missingId;
      }

      id = R.id.llCrTag;
      LinearLayout llCrTag = ViewBindings.findChildViewById(rootView, id);
      if (llCrTag == null) {
        break missingId;
      }

      id = R.id.tvCrSave;
      TextView tvCrSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCrSave == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the root passed to bind to
      // be a ConstraintLayout.
      return new HomeFragmentCommonRouteBinding((ConstraintLayout) rootView, clCrHas, clCrNo, crView,
          llCrAdd, llCrEndAddress, llCrSeat, llCrStartAddress, llCrStartTime, llCrTag, tvCrSave);
    }
    // Runs only via a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
