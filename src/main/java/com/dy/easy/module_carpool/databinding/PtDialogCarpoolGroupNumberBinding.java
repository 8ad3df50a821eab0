/*
 * Binds the pt_dialog_carpool_group_number layout, which has twelve required views under a
 * LinearLayout root: three image views, three nested LinearLayouts, three RecyclerViews and three
 * text views. inflate creates the layout detached, optionally adds it to parent, and passes its
 * root to bind. bind looks up the twelve ids one by one, in the order the fields are declared, and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id. The binding only holds references, so the RecyclerViews get no
 * adapter or layout manager here and no listeners are set.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtDialogCarpoolGroupNumberBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot, and the fields below are descendants of it found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFightPeopleNo;

  @NonNull
  public final ImageView ivFightPeopleYes;

  @NonNull
  public final LinearLayout llFightPeople;

  @NonNull
  public final LinearLayout llFightPeopleNo;

  @NonNull
  public final LinearLayout llFightPeopleYes;

  /**
   * The three RecyclerViews are stored as found, and the caller must supply adapters and layout
   * managers before they show any items.
   */
  @NonNull
  public final RecyclerView rvCarSeatNumber;

  @NonNull
  public final RecyclerView rvFightPeople;

  @NonNull
  public final RecyclerView rvGroupNumber;

  @NonNull
  public final TextView tvCarpoolRefundTips;

  @NonNull
  public final TextView tvEstimatedPrice;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so a binding comes only from bind after every lookup has
   * succeeded, which keeps each public field non-null.
   */
  private PtDialogCarpoolGroupNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivFightPeopleNo, @NonNull ImageView ivFightPeopleYes, @NonNull LinearLayout llFightPeople, @NonNull LinearLayout llFightPeopleNo, @NonNull LinearLayout llFightPeopleYes, @NonNull RecyclerView rvCarSeatNumber, @NonNull RecyclerView rvFightPeople, @NonNull RecyclerView rvGroupNumber, @NonNull TextView tvCarpoolRefundTips, @NonNull TextView tvEstimatedPrice, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFightPeopleNo = ivFightPeopleNo;
    this.ivFightPeopleYes = ivFightPeopleYes;
    this.llFightPeople = llFightPeople;
    this.llFightPeopleNo = llFightPeopleNo;
    this.llFightPeopleYes = llFightPeopleYes;
    this.rvCarSeatNumber = rvCarSeatNumber;
    this.rvFightPeople = rvFightPeople;
    this.rvGroupNumber = rvGroupNumber;
    this.tvCarpoolRefundTips = tvCarpoolRefundTips;
    this.tvEstimatedPrice = tvEstimatedPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogCarpoolGroupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes yield no LayoutParams until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogCarpoolGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root that bind
    // expects, and never parent.
    View root = inflater.inflate(R.layout.pt_dialog_carpool_group_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogCarpoolGroupNumberBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it is the id that could not be found.
    int id;
    // A failed lookup breaks to the throw below, so later ids are not searched. For example, if
    // both rvFightPeople and tvSure are absent, the message names rvFightPeople.
    missingId: {
      id = R.id.ivClose;
      // A view found with this id but of a class other than ImageView fails the cast here with
      // ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFightPeopleNo;
      ImageView ivFightPeopleNo = ViewBindings.findChildViewById(rootView, id);
      if (ivFightPeopleNo == null) {
        break missingId;
      }

      id = R.id.ivFightPeopleYes;
      ImageView ivFightPeopleYes = ViewBindings.findChildViewById(rootView, id);
      if (ivFightPeopleYes == null) {
        break missingId;
      }

      id = R.id.llFightPeople;
      LinearLayout llFightPeople = ViewBindings.findChildViewById(rootView, id);
      if (llFightPeople == null) {
        break missingId;
      }

      id = R.id.llFightPeopleNo;
      LinearLayout llFightPeopleNo = ViewBindings.findChildViewById(rootView, id);
      if (llFightPeopleNo == null) {
        break missingId;
      }

      id = R.id.llFightPeopleYes;
      LinearLayout llFightPeopleYes = ViewBindings.findChildViewById(rootView, id);
      if (llFightPeopleYes == null) {
        break missingId;
      }

      id = R.id.rvCarSeatNumber;
      RecyclerView rvCarSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvCarSeatNumber == null) {
        break missingId;
      }

      id = R.id.rvFightPeople;
      RecyclerView rvFightPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvFightPeople == null) {
        break missingId;
      }

      id = R.id.rvGroupNumber;
      RecyclerView rvGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupNumber == null) {
        break missingId;
      }

      id = R.id.tvCarpoolRefundTips;
      TextView tvCarpoolRefundTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolRefundTips == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPrice;
      TextView tvEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when rootView is some other kind of
      // view.
      return new PtDialogCarpoolGroupNumberBinding((LinearLayout) rootView, ivClose, ivFightPeopleNo, ivFightPeopleYes, llFightPeople, llFightPeopleNo, llFightPeopleYes, rvCarSeatNumber, rvFightPeople, rvGroupNumber, tvCarpoolRefundTips, tvEstimatedPrice, tvSure);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
