/*
 * Exposes the back icon and the two tab labels of the lift home top bar as typed fields. inflate
 * creates the view from R.layout.lift_top_bar_layout and passes its root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first one absent.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_lift.R;

/**
 * Holds lift_top_bar_layout: the back icon and the passenger / car-owner tabs of the lift home.
 */
public final class LiftTopBarLayoutBinding implements ViewBinding {
  /**
   * Top LinearLayout of the bar, returned by getRoot; bind requires the passed root to be of this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiftTopBarBack;

  @NonNull
  public final TextView tvLiftTopBarCo;

  @NonNull
  public final TextView tvLiftTopBarPa;

  private LiftTopBarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiftTopBarBack, @NonNull TextView tvLiftTopBarCo,
      @NonNull TextView tvLiftTopBarPa) {
    this.rootView = rootView;
    this.ivLiftTopBarBack = ivLiftTopBarBack;
    this.tvLiftTopBarCo = tvLiftTopBarCo;
    this.tvLiftTopBarPa = tvLiftTopBarPa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftTopBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the result is the bar's own root; adding it to parent afterwards gives
    // the same tree while keeping bind's argument correct.
    View root = inflater.inflate(R.layout.lift_top_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftTopBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLiftTopBarBack;
      ImageView ivLiftTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiftTopBarBack == null) {
        break missingId;
      }

      id = R.id.tvLiftTopBarCo;
      TextView tvLiftTopBarCo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftTopBarCo == null) {
        break missingId;
      }

      id = R.id.tvLiftTopBarPa;
      TextView tvLiftTopBarPa = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftTopBarPa == null) {
        break missingId;
      }

      // All three views were found, so the binding is complete; the root cast fails with a
      // ClassCastException if the bar's top element is not a LinearLayout.
      return new LiftTopBarLayoutBinding((LinearLayout) rootView, ivLiftTopBarBack, tvLiftTopBarCo,
          tvLiftTopBarPa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
