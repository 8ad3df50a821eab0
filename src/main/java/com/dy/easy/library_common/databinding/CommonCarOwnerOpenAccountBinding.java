/*
 * Turns the common_car_owner_open_account layout into a typed holder of its views. inflate creates
 * the view tree from the layout resource and then always hands it to bind. bind finds six required
 * children by id and passes them, with the LinearLayout root, to the private constructor. Callers
 * then reach the two ConstraintLayouts, two RecyclerViews and two TextViews through public final
 * fields, and use getRoot to place the tree on screen.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

/**
 * Holds the views of common_car_owner_open_account, shown to a car owner whose account is not
 * open yet, under a LinearLayout root.
 */
public final class CommonCarOwnerOpenAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountCityMore;

  @NonNull
  public final ConstraintLayout clAccountNearMore;

  @NonNull
  public final RecyclerView rvAccountCoCityPa;

  @NonNull
  public final RecyclerView rvAccountCoNearPa;

  @NonNull
  public final TextView tvOpenOwnerAccount;

  @NonNull
  public final TextView tvOwnerAccountTips;

  /**
   * Only bind calls this constructor, and only after every lookup has found its view, so no field
   * is ever null.
   */
  private CommonCarOwnerOpenAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccountCityMore, @NonNull ConstraintLayout clAccountNearMore,
      @NonNull RecyclerView rvAccountCoCityPa, @NonNull RecyclerView rvAccountCoNearPa,
      @NonNull TextView tvOpenOwnerAccount, @NonNull TextView tvOwnerAccountTips) {
    this.rootView = rootView;
    this.clAccountCityMore = clAccountCityMore;
    this.clAccountNearMore = clAccountNearMore;
    this.rvAccountCoCityPa = rvAccountCoCityPa;
    this.rvAccountCoNearPa = rvAccountCoNearPa;
    this.tvOpenOwnerAccount = tvOpenOwnerAccount;
    this.tvOwnerAccountTips = tvOwnerAccountTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarOwnerOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to build layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when asked. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static CommonCarOwnerOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build layout params for the root without
    // adding it yet.
    View root = inflater.inflate(R.layout.common_car_owner_open_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCarOwnerOpenAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child in field order; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id,
    // which skips the return and falls through to the exception.
    missingId: {
      id = R.id.clAccountCityMore;
      // findChildViewById searches below rootView, so a required id that sits only on the root
      // itself is not found.
      ConstraintLayout clAccountCityMore = ViewBindings.findChildViewById(rootView, id);
      if (clAccountCityMore == null) {
        break missingId;
      }

      id = R.id.clAccountNearMore;
      ConstraintLayout clAccountNearMore = ViewBindings.findChildViewById(rootView, id);
      if (clAccountNearMore == null) {
        break missingId;
      }

      id = R.id.rvAccountCoCityPa;
      RecyclerView rvAccountCoCityPa = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountCoCityPa == null) {
        break missingId;
      }

      id = R.id.rvAccountCoNearPa;
      RecyclerView rvAccountCoNearPa = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountCoNearPa == null) {
        break missingId;
      }

      id = R.id.tvOpenOwnerAccount;
      TextView tvOpenOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenOwnerAccount == null) {
        break missingId;
      }

      id = R.id.tvOwnerAccountTips;
      TextView tvOwnerAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAccountTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonCarOwnerOpenAccountBinding((LinearLayout) rootView, clAccountCityMore,
          clAccountNearMore, rvAccountCoCityPa, rvAccountCoNearPa, tvOpenOwnerAccount,
          tvOwnerAccountTips);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
