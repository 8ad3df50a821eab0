/*
 * Gives typed access to the views of the home_activity_ride_gold_fare_detail layout: an included
 * title bar, a RecyclerView, a text view and a plain view under a LinearLayout root. The inflate
 * overloads feed the root to bind, which looks up each child by ID in field order, binds the
 * include through its own class and builds the instance through the private constructor. Any
 * missing ID ends bind with a NullPointerException carrying that ID's resource name.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityRideGoldFareDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilBdTopBar;

  @NonNull
  public final RecyclerView rvWYCLines;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final View viewStatusBar;

  private HomeActivityRideGoldFareDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilBdTopBar, @NonNull RecyclerView rvWYCLines,
      @NonNull TextView tvSure, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.ilBdTopBar = ilBdTopBar;
    this.rvWYCLines = rvWYCLines;
    this.tvSure = tvSure;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityRideGoldFareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityRideGoldFareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards on request, so bind sees the layout root
    // either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_ride_gold_fare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityRideGoldFareDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    missingId: {
      id = R.id.ilBdTopBar;
      View ilBdTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilBdTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilBdTopBar = CommonTopTitleBarBinding.bind(ilBdTopBar);

      id = R.id.rvWYCLines;
      RecyclerView rvWYCLines = ViewBindings.findChildViewById(rootView, id);
      if (rvWYCLines == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new HomeActivityRideGoldFareDetailBinding((LinearLayout) rootView,
          binding_ilBdTopBar, rvWYCLines, tvSure, viewStatusBar);
    }
    // Example: if ilBdTopBar and rvWYCLines are found but tvSure is not, id stays R.id.tvSure and
    // the message ends with its package:id/tvSure name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
