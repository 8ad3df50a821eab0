/*
 * Holds typed references to the views of the home_activity_driver_license layout, whose root is a
 * RelativeLayout. The layout contains two editable text fields, image and container views, a
 * NestedScrollView, a DyStatusLayout and an included top title bar. Both inflate overloads inflate
 * the layout and hand the root to bind, and bind can also be called on an already inflated tree.
 * bind checks all 25 child ids in declaration order and wraps the included bar in
 * CommonTopTitleBarBinding. It returns a fully populated binding or throws naming the first absent
 * id, so a caller never receives a binding with some views missing.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

/**
 * Final class with a private constructor: bind is the only way to obtain an instance, and it holds
 * only view references, without listeners or other state.
 */
public final class HomeActivityDriverLicenseBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, it is assigned once from bind's lookups and is non-null for as
   * long as the binding exists.
   */
  @NonNull
  public final ConstraintLayout clIdInformationDriverBack;

  @NonNull
  public final ConstraintLayout clIdInformationDriverFront;

  /**
   * Typed as the project's DyStatusLayout widget; the view found under this id must be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Both text inputs are AppCompatEditText, so callers read and set their contents through these
   * two fields.
   */
  @NonNull
  public final AppCompatEditText etInformationDriverName;

  @NonNull
  public final AppCompatEditText etInformationDriverNo;

  /**
   * Holds the included title bar's binding, not a raw view; the bar's children are reached through
   * it.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilIdInformationTopBar;

  @NonNull
  public final ImageView ivIdInformationDriverBack;

  /**
   * Declared as a LinearLayout, not an ImageView, because bind looks it up as one; code using this
   * field only gets LinearLayout methods.
   */
  @NonNull
  public final LinearLayout ivIdInformationDriverBackEdit;

  @NonNull
  public final ImageView ivIdInformationDriverFace;

  @NonNull
  public final LinearLayout llDriverWaring;

  @NonNull
  public final LinearLayout llIdInformationDriverBackUpload;

  @NonNull
  public final LinearLayout llIdInformationDriverFaceEdit;

  @NonNull
  public final LinearLayout llIdInformationDriverFaceUpload;

  @NonNull
  public final LinearLayout llIdInformationDriverInfo;

  @NonNull
  public final LinearLayout llIdInformationIdDriverCarType;

  @NonNull
  public final LinearLayout llIdInformationIdDriverFirstDate;

  @NonNull
  public final LinearLayout llIdInformationIdDriverVerDate;

  @NonNull
  public final LinearLayout llIdInformationOption;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvIdInformationDriverCarType;

  @NonNull
  public final TextView tvIdInformationDriverFirstDate;

  @NonNull
  public final TextView tvIdInformationDriverVerDate;

  @NonNull
  public final TextView tvIdInformationIdCardSure;

  @NonNull
  public final TextView tvTipsView;

  /**
   * Looked up as a plain View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Takes the 25 child references in the same order bind finds them and only stores them, relying
   * on bind having already rejected any missing view.
   */
  private HomeActivityDriverLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clIdInformationDriverBack,
      @NonNull ConstraintLayout clIdInformationDriverFront,
      @NonNull DyStatusLayout dyStatusLayout,
      @NonNull AppCompatEditText etInformationDriverName,
      @NonNull AppCompatEditText etInformationDriverNo,
      @NonNull CommonTopTitleBarBinding ilIdInformationTopBar,
      @NonNull ImageView ivIdInformationDriverBack,
      @NonNull LinearLayout ivIdInformationDriverBackEdit,
      @NonNull ImageView ivIdInformationDriverFace, @NonNull LinearLayout llDriverWaring,
      @NonNull LinearLayout llIdInformationDriverBackUpload,
      @NonNull LinearLayout llIdInformationDriverFaceEdit,
      @NonNull LinearLayout llIdInformationDriverFaceUpload,
      @NonNull LinearLayout llIdInformationDriverInfo,
      @NonNull LinearLayout llIdInformationIdDriverCarType,
      @NonNull LinearLayout llIdInformationIdDriverFirstDate,
      @NonNull LinearLayout llIdInformationIdDriverVerDate,
      @NonNull LinearLayout llIdInformationOption, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvIdInformationDriverCarType,
      @NonNull TextView tvIdInformationDriverFirstDate,
      @NonNull TextView tvIdInformationDriverVerDate,
      @NonNull TextView tvIdInformationIdCardSure, @NonNull TextView tvTipsView,
      @NonNull View viewInfo) {
    this.rootView = rootView;
    this.clIdInformationDriverBack = clIdInformationDriverBack;
    this.clIdInformationDriverFront = clIdInformationDriverFront;
    this.dyStatusLayout = dyStatusLayout;
    this.etInformationDriverName = etInformationDriverName;
    this.etInformationDriverNo = etInformationDriverNo;
    this.ilIdInformationTopBar = ilIdInformationTopBar;
    this.ivIdInformationDriverBack = ivIdInformationDriverBack;
    this.ivIdInformationDriverBackEdit = ivIdInformationDriverBackEdit;
    this.ivIdInformationDriverFace = ivIdInformationDriverFace;
    this.llDriverWaring = llDriverWaring;
    this.llIdInformationDriverBackUpload = llIdInformationDriverBackUpload;
    this.llIdInformationDriverFaceEdit = llIdInformationDriverFaceEdit;
    this.llIdInformationDriverFaceUpload = llIdInformationDriverFaceUpload;
    this.llIdInformationDriverInfo = llIdInformationDriverInfo;
    this.llIdInformationIdDriverCarType = llIdInformationIdDriverCarType;
    this.llIdInformationIdDriverFirstDate = llIdInformationIdDriverFirstDate;
    this.llIdInformationIdDriverVerDate = llIdInformationIdDriverVerDate;
    this.llIdInformationOption = llIdInformationOption;
    this.nestScrollView = nestScrollView;
    this.tvIdInformationDriverCarType = tvIdInformationDriverCarType;
    this.tvIdInformationDriverFirstDate = tvIdInformationDriverFirstDate;
    this.tvIdInformationDriverVerDate = tvIdInformationDriverVerDate;
    this.tvIdInformationIdCardSure = tvIdInformationIdCardSure;
    this.tvTipsView = tvTipsView;
    this.viewInfo = viewInfo;
  }

  /**
   * Returns the RelativeLayout root that bind cast, which is the view to attach to a container or
   * pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container; the caller
   * decides where getRoot() goes.
   */
  @NonNull
  public static HomeActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a container for layout params and optionally attach the root to it in
   * one call.
   */
  @NonNull
  public static HomeActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false as its attach flag, so the returned view is the layout root
    // itself rather than the parent, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.home_activity_driver_license, parent, false);
    // A true attachToParent with a null parent makes the next addView call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so inflate fails exactly as bind does when the layout lacks a
    // required id.
    return bind(root);
  }

  /**
   * Works on any view tree, including one the caller inflated itself, as long as its root is a
   * RelativeLayout and all 25 ids exist under it. Lookups run in declaration order, so if several
   * views are missing, the exception names the one checked first, starting with
   * clIdInformationDriverBack.
   */
  @NonNull
  public static HomeActivityDriverLicenseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // A break from any null check below leaves this labelled block before the return, landing on
    // the exception code with id set to the failed lookup.
    missingId: {
      id = R.id.clIdInformationDriverBack;
      ConstraintLayout clIdInformationDriverBack = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDriverBack == null) {
        break missingId;
      }

      id = R.id.clIdInformationDriverFront;
      ConstraintLayout clIdInformationDriverFront = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDriverFront == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.etInformationDriverName;
      AppCompatEditText etInformationDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etInformationDriverName == null) {
        break missingId;
      }

      id = R.id.etInformationDriverNo;
      AppCompatEditText etInformationDriverNo = ViewBindings.findChildViewById(rootView, id);
      if (etInformationDriverNo == null) {
        break missingId;
      }

      // The include's root carries the ilIdInformationTopBar id, so it is found like any other
      // child and then handed to CommonTopTitleBarBinding.bind.
      id = R.id.ilIdInformationTopBar;
      View ilIdInformationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilIdInformationTopBar == null) {
        break missingId;
      }
      // The title bar is bound before the remaining lookups continue; only this nested binding,
      // not the raw include view, is passed to the constructor.
      CommonTopTitleBarBinding binding_ilIdInformationTopBar = CommonTopTitleBarBinding.bind(ilIdInformationTopBar);

      id = R.id.ivIdInformationDriverBack;
      ImageView ivIdInformationDriverBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationDriverBack == null) {
        break missingId;
      }

      id = R.id.ivIdInformationDriverBackEdit;
      LinearLayout ivIdInformationDriverBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationDriverBackEdit == null) {
        break missingId;
      }

      id = R.id.ivIdInformationDriverFace;
      ImageView ivIdInformationDriverFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationDriverFace == null) {
        break missingId;
      }

      id = R.id.llDriverWaring;
      LinearLayout llDriverWaring = ViewBindings.findChildViewById(rootView, id);
      if (llDriverWaring == null) {
        break missingId;
      }

      id = R.id.llIdInformationDriverBackUpload;
      LinearLayout llIdInformationDriverBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDriverBackUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationDriverFaceEdit;
      LinearLayout llIdInformationDriverFaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDriverFaceEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationDriverFaceUpload;
      LinearLayout llIdInformationDriverFaceUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDriverFaceUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationDriverInfo;
      LinearLayout llIdInformationDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDriverInfo == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdDriverCarType;
      LinearLayout llIdInformationIdDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdDriverCarType == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdDriverFirstDate;
      LinearLayout llIdInformationIdDriverFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdDriverFirstDate == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdDriverVerDate;
      LinearLayout llIdInformationIdDriverVerDate = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdDriverVerDate == null) {
        break missingId;
      }

      id = R.id.llIdInformationOption;
      LinearLayout llIdInformationOption = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationOption == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDriverCarType;
      TextView tvIdInformationDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDriverCarType == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDriverFirstDate;
      TextView tvIdInformationDriverFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDriverFirstDate == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDriverVerDate;
      TextView tvIdInformationDriverVerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDriverVerDate == null) {
        break missingId;
      }

      id = R.id.tvIdInformationIdCardSure;
      TextView tvIdInformationIdCardSure = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationIdCardSure == null) {
        break missingId;
      }

      id = R.id.tvTipsView;
      TextView tvTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsView == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only after it passes, so a partly filled
      // binding is never built.
      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout after all children are found; a layout with a different
      // root type throws ClassCastException here, not the missing-view exception.
      return new HomeActivityDriverLicenseBinding((RelativeLayout) rootView,
          clIdInformationDriverBack, clIdInformationDriverFront, dyStatusLayout,
          etInformationDriverName, etInformationDriverNo, binding_ilIdInformationTopBar,
          ivIdInformationDriverBack, ivIdInformationDriverBackEdit, ivIdInformationDriverFace,
          llDriverWaring, llIdInformationDriverBackUpload, llIdInformationDriverFaceEdit,
          llIdInformationDriverFaceUpload, llIdInformationDriverInfo,
          llIdInformationIdDriverCarType, llIdInformationIdDriverFirstDate,
          llIdInformationIdDriverVerDate, llIdInformationOption, nestScrollView,
          tvIdInformationDriverCarType, tvIdInformationDriverFirstDate,
          tvIdInformationDriverVerDate, tvIdInformationIdCardSure, tvTipsView, viewInfo);
    }
    // Converts the failed integer id into its resource name, such as package:id/tvTipsView, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this NullPointerException, so bind never returns null,
    // consistent with its @NonNull return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
