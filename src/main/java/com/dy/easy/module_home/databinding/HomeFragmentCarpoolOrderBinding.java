/*
 * Holds typed references to the carpool order fragment's views: a DyStatusLayout, an included
 * refresh layout and three text views, under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each child under the root, converts the included refresh layout into a
 * NormalRefreshLayoutBinding and constructs the holder once all five are present. getRoot returns
 * the same root view that bind received.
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

import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

public final class HomeFragmentCarpoolOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final NormalRefreshLayoutBinding ilRefreshLayout;

  @NonNull
  public final TextView tvCarpoolOrderState;

  @NonNull
  public final TextView tvDrOrder;

  @NonNull
  public final TextView tvPaOrder;

  /**
   * Reached only from bind, after every lookup is non-null, so each public field is set exactly
   * once and never null.
   */
  private HomeFragmentCarpoolOrderBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull NormalRefreshLayoutBinding ilRefreshLayout,
      @NonNull TextView tvCarpoolOrderState, @NonNull TextView tvDrOrder,
      @NonNull TextView tvPaOrder) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilRefreshLayout = ilRefreshLayout;
    this.tvCarpoolOrderState = tvCarpoolOrderState;
    this.tvDrOrder = tvDrOrder;
    this.tvPaOrder = tvPaOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentCarpoolOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentCarpoolOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attaching is requested, then adds the root itself; the
    // parent still supplies layout params. A null parent with attachToParent true throws on
    // addView.
    View root = inflater.inflate(R.layout.home_fragment_carpool_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentCarpoolOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the code after this block, with id still holding
    // the view that was not found.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilRefreshLayout;
      // Fetched as a plain View because it is the root of an included layout, which
      // NormalRefreshLayoutBinding then wraps.
      View ilRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilRefreshLayout == null) {
        break missingId;
      }
      NormalRefreshLayoutBinding binding_ilRefreshLayout = NormalRefreshLayoutBinding.bind(ilRefreshLayout);

      id = R.id.tvCarpoolOrderState;
      TextView tvCarpoolOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolOrderState == null) {
        break missingId;
      }

      id = R.id.tvDrOrder;
      TextView tvDrOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDrOrder == null) {
        break missingId;
      }

      id = R.id.tvPaOrder;
      TextView tvPaOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPaOrder == null) {
        break missingId;
      }

      return new HomeFragmentCarpoolOrderBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilRefreshLayout, tvCarpoolOrderState, tvDrOrder, tvPaOrder);
    }
    // getResourceName converts the numeric id into its resource name for the message, so a missing
    // tvPaOrder is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
