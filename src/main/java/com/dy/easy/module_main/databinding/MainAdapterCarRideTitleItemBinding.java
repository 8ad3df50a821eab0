/*
 * Binds the main_adapter_car_ride_title_item layout, a RelativeLayout with a title text and an
 * indicator view, to typed references. inflate creates the item and passes it to bind. bind finds
 * the title first and then the indicator, and throws a NullPointerException naming whichever id is
 * missing first.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterCarRideTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under this id with no cast check.
   */
  @NonNull
  public final View viewIndicator;

  private MainAdapterCarRideTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterCarRideTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the title item detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterCarRideTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below requires a non-null parent whenever attachToParent is true; the inflater
    // itself never attaches.
    View root = inflater.inflate(R.layout.main_adapter_car_ride_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterCarRideTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, only tvTitle is reported, because its lookup runs first and
    // breaks out immediately.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, or a ClassCastException
      // is thrown here.
      return new MainAdapterCarRideTitleItemBinding((RelativeLayout) rootView, tvTitle,
          viewIndicator);
    }
    // Example: if only viewIndicator is absent, id equals R.id.viewIndicator, and its resource
    // name is what the exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
