/*
 * Wraps the view tree inflated from ret_activity_ret_main_layout and exposes its named child views
 * as final fields, so callers reach each widget without their own lookups. Control runs from
 * inflate(inflater) to the three-argument inflate, which builds the tree and optionally attaches
 * it, then to bind. bind finds every required child and either builds the binding through the
 * private constructor or throws. Instances come only from bind, and each field is set once there
 * and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetActivityRetMainLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts rootView to LinearLayoutCompat,
   * so any other root type is rejected with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clRetMapSelectPoint;

  /**
   * Refers to the same object as rootView, because bind takes both from rootView itself; changes
   * through either reference affect the same layout.
   */
  @NonNull
  public final LinearLayoutCompat clRetRoot;

  @NonNull
  public final ConstraintLayout clRetSearchTopBar;

  @NonNull
  public final AppCompatEditText etRetAddress;

  @NonNull
  public final ImageView ivRetTriangle;

  @NonNull
  public final LinearLayout llRetAddressInfo;

  @NonNull
  public final LinearLayout llRetMainCollectionAddress;

  @NonNull
  public final LinearLayout llRetMainCompanyAddress;

  @NonNull
  public final LinearLayout llRetMainFamilyAddress;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvDBPlace;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final TextView tvRetAddress;

  @NonNull
  public final TextView tvRetCancel;

  @NonNull
  public final TextView tvRetMainCollectionAddress;

  @NonNull
  public final TextView tvRetMainCompanyAddress;

  @NonNull
  public final TextView tvRetMainFamilyAddress;

  @NonNull
  public final View viewRet;

  /**
   * Private, so instances come only from bind, which has already checked every child for null; the
   * constructor only stores them.
   */
  private RetActivityRetMainLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clRetMapSelectPoint, @NonNull LinearLayoutCompat clRetRoot,
      @NonNull ConstraintLayout clRetSearchTopBar, @NonNull AppCompatEditText etRetAddress,
      @NonNull ImageView ivRetTriangle, @NonNull LinearLayout llRetAddressInfo,
      @NonNull LinearLayout llRetMainCollectionAddress,
      @NonNull LinearLayout llRetMainCompanyAddress, @NonNull LinearLayout llRetMainFamilyAddress,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvDBPlace,
      @NonNull RecyclerView rvPlace, @NonNull TextView tvRetAddress, @NonNull TextView tvRetCancel,
      @NonNull TextView tvRetMainCollectionAddress, @NonNull TextView tvRetMainCompanyAddress,
      @NonNull TextView tvRetMainFamilyAddress, @NonNull View viewRet) {
    this.rootView = rootView;
    this.clRetMapSelectPoint = clRetMapSelectPoint;
    this.clRetRoot = clRetRoot;
    this.clRetSearchTopBar = clRetSearchTopBar;
    this.etRetAddress = etRetAddress;
    this.ivRetTriangle = ivRetTriangle;
    this.llRetAddressInfo = llRetAddressInfo;
    this.llRetMainCollectionAddress = llRetMainCollectionAddress;
    this.llRetMainCompanyAddress = llRetMainCompanyAddress;
    this.llRetMainFamilyAddress = llRetMainFamilyAddress;
    this.nestedScroll = nestedScroll;
    this.rvDBPlace = rvDBPlace;
    this.rvPlace = rvPlace;
    this.tvRetAddress = tvRetAddress;
    this.tvRetCancel = tvRetCancel;
    this.tvRetMainCollectionAddress = tvRetMainCollectionAddress;
    this.tvRetMainCompanyAddress = tvRetMainCompanyAddress;
    this.tvRetMainFamilyAddress = tvRetMainFamilyAddress;
    this.viewRet = viewRet;
  }

  /**
   * Returns the root with its concrete LinearLayoutCompat type instead of plain View, so callers
   * need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Example: inflate(inflater) runs inflate(inflater, null, false), so the root is returned
   * detached and gets no layout params from a parent.
   */
  @NonNull
  public static RetActivityRetMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static RetActivityRetMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: parent is used only to build the root's layout params, and
    // attaching is done separately so that root is the inflated layout rather than the parent the
    // inflater would return after attaching.
    View root = inflater.inflate(R.layout.ret_activity_ret_main_layout, parent, false);
    // Attaching happens before bind, so if bind then throws, the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every id is found; otherwise throws NullPointerException for the
   * first id missing in lookup order. Example: if both etRetAddress and rvPlace are absent, the
   * message names etRetAddress, whose lookup runs first.
   */
  @NonNull
  public static RetActivityRetMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.clRetMapSelectPoint;
      // findChildViewById searches only the children of rootView and their descendants, and
      // returns null when rootView is not a ViewGroup, so a root of that kind fails here on this
      // first id.
      ConstraintLayout clRetMapSelectPoint = ViewBindings.findChildViewById(rootView, id);
      if (clRetMapSelectPoint == null) {
        break missingId;
      }

      // The root is not among its own children, so clRetRoot is obtained by casting rootView
      // rather than by lookup; a root that is not a LinearLayoutCompat throws ClassCastException
      // here.
      LinearLayoutCompat clRetRoot = (LinearLayoutCompat) rootView;

      id = R.id.clRetSearchTopBar;
      ConstraintLayout clRetSearchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clRetSearchTopBar == null) {
        break missingId;
      }

      id = R.id.etRetAddress;
      AppCompatEditText etRetAddress = ViewBindings.findChildViewById(rootView, id);
      if (etRetAddress == null) {
        break missingId;
      }

      id = R.id.ivRetTriangle;
      ImageView ivRetTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivRetTriangle == null) {
        break missingId;
      }

      id = R.id.llRetAddressInfo;
      LinearLayout llRetAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRetAddressInfo == null) {
        break missingId;
      }

      id = R.id.llRetMainCollectionAddress;
      LinearLayout llRetMainCollectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRetMainCollectionAddress == null) {
        break missingId;
      }

      id = R.id.llRetMainCompanyAddress;
      LinearLayout llRetMainCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRetMainCompanyAddress == null) {
        break missingId;
      }

      id = R.id.llRetMainFamilyAddress;
      LinearLayout llRetMainFamilyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llRetMainFamilyAddress == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvDBPlace;
      RecyclerView rvDBPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvDBPlace == null) {
        break missingId;
      }

      id = R.id.rvPlace;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.tvRetAddress;
      TextView tvRetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetAddress == null) {
        break missingId;
      }

      id = R.id.tvRetCancel;
      TextView tvRetCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRetCancel == null) {
        break missingId;
      }

      id = R.id.tvRetMainCollectionAddress;
      TextView tvRetMainCollectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetMainCollectionAddress == null) {
        break missingId;
      }

      id = R.id.tvRetMainCompanyAddress;
      TextView tvRetMainCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetMainCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tvRetMainFamilyAddress;
      TextView tvRetMainFamilyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRetMainFamilyAddress == null) {
        break missingId;
      }

      id = R.id.viewRet;
      // Typed as plain View, so a widget of any class with this id passes; only its absence fails
      // the check.
      View viewRet = ViewBindings.findChildViewById(rootView, id);
      if (viewRet == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what backs the @NonNull on each
      // field.
      return new RetActivityRetMainLayoutBinding((LinearLayoutCompat) rootView,
          clRetMapSelectPoint, clRetRoot, clRetSearchTopBar, etRetAddress, ivRetTriangle,
          llRetAddressInfo, llRetMainCollectionAddress, llRetMainCompanyAddress,
          llRetMainFamilyAddress, nestedScroll, rvDBPlace, rvPlace, tvRetAddress, tvRetCancel,
          tvRetMainCollectionAddress, tvRetMainCompanyAddress, tvRetMainFamilyAddress, viewRet);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; id
    // holds the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
