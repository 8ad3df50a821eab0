/*
 * Binds the ret_commonly_set_address_layout layout to typed view references. inflate builds the
 * view tree from that resource and hands the root to bind. bind looks up each of nine required
 * descendants by ID and builds the holder only when all of them are found. The root is exposed
 * twice: as the private rootView returned by getRoot and as the public clRetRoot, so both name the
 * same LinearLayoutCompat. The private constructor is reached only through bind, and every field
 * is final once an instance exists.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetCommonlySetAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView. bind passes the cast root for both arguments, so the root
   * layout gets no separate lookup.
   */
  @NonNull
  public final LinearLayoutCompat clRetRoot;

  @NonNull
  public final ConstraintLayout clRetSetMapSelectPoint;

  @NonNull
  public final ConstraintLayout clRetSetTopBar;

  @NonNull
  public final AppCompatEditText etRetSetAddress;

  @NonNull
  public final ImageView ivRetSetTriangle;

  @NonNull
  public final LinearLayout llCommonlyMap;

  @NonNull
  public final RecyclerView rvSetPlace;

  @NonNull
  public final TextView tvRetSetAddress;

  @NonNull
  public final TextView tvRetSetCancel;

  @NonNull
  public final View viewRetSet;

  private RetCommonlySetAddressLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat clRetRoot, @NonNull ConstraintLayout clRetSetMapSelectPoint,
      @NonNull ConstraintLayout clRetSetTopBar, @NonNull AppCompatEditText etRetSetAddress,
      @NonNull ImageView ivRetSetTriangle, @NonNull LinearLayout llCommonlyMap,
      @NonNull RecyclerView rvSetPlace, @NonNull TextView tvRetSetAddress,
      @NonNull TextView tvRetSetCancel, @NonNull View viewRetSet) {
    this.rootView = rootView;
    this.clRetRoot = clRetRoot;
    this.clRetSetMapSelectPoint = clRetSetMapSelectPoint;
    this.clRetSetTopBar = clRetSetTopBar;
    this.etRetSetAddress = etRetSetAddress;
    this.ivRetSetTriangle = ivRetSetTriangle;
    this.llCommonlyMap = llCommonlyMap;
    this.rvSetPlace = rvSetPlace;
    this.tvRetSetAddress = tvRetSetAddress;
    this.tvRetSetCancel = tvRetSetCancel;
    this.viewRetSet = viewRetSet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RetCommonlySetAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static RetCommonlySetAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, so it returns the layout root
    // instead of parent, while a non-null parent still supplies the root's layout params.
    // Attaching is done below with addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.ret_commonly_set_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetCommonlySetAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the error path below, with id still
    // holding that view's ID. Lookups run in field order, so the first absent view is the one
    // reported.
    missingId: {
      // The root is taken by cast, not by lookup, because findChildViewById searches only the
      // descendants of rootView. A root of any other type throws ClassCastException here.
      LinearLayoutCompat clRetRoot = (LinearLayoutCompat) rootView;

      // id is assigned before each lookup so the error path can name whichever view was not found.
      id = R.id.clRetSetMapSelectPoint;
      ConstraintLayout clRetSetMapSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (clRetSetMapSelectPoint == null) {
        break missingId;
      }

      id = R.id.clRetSetTopBar;
      ConstraintLayout clRetSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clRetSetTopBar == null) {
        break missingId;
      }

      id = R.id.etRetSetAddress;
      AppCompatEditText etRetSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRetSetAddress == null) {
        break missingId;
      }

      id = R.id.ivRetSetTriangle;
      ImageView ivRetSetTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRetSetTriangle == null) {
        break missingId;
      }

      id = R.id.llCommonlyMap;
      LinearLayout llCommonlyMap = ViewBindings.findChildViewById(rootView, id);
      if (llCommonlyMap == null) {
        break missingId;
      }

      id = R.id.rvSetPlace;
      RecyclerView rvSetPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvSetPlace == null) {
        break missingId;
      }

      id = R.id.tvRetSetAddress;
      TextView tvRetSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetSetAddress == null) {
        break missingId;
      }

      id = R.id.tvRetSetCancel;
      TextView tvRetSetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetSetCancel == null) {
        break missingId;
      }

      id = R.id.viewRetSet;
      View viewRetSet = ViewBindings.findChildViewById(rootView, id);
      if (viewRetSet == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned non-null. rootView is cast again
      // because the constructor's first parameter is typed as LinearLayoutCompat.
      return new RetCommonlySetAddressLayoutBinding((LinearLayoutCompat) rootView, clRetRoot,
          clRetSetMapSelectPoint, clRetSetTopBar, etRetSetAddress, ivRetSetTriangle, llCommonlyMap,
          rvSetPlace, tvRetSetAddress, tvRetSetCancel, viewRetSet);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // tvRetSetCancel produces a message ending in id/tvRetSetCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
