/*
 * Holds typed references to the views of the home_activity_driving_license layout so callers can
 * reach them without repeated id lookups. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by id, wraps the included top
 * bar in its own binding, and hands every reference to the private constructor. The result cannot
 * change afterwards: every field is final and set once, and getRoot returns the RelativeLayout the
 * layout starts with. If any id is absent from the tree, bind throws instead of returning a partly
 * filled object, so callers can treat every field as non-null.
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
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding therefore exists only once all its views have been found.
 */
public final class HomeActivityDrivingLicenseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract with the
   * narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clIdInformationDrivingBack;

  @NonNull
  public final ConstraintLayout clIdInformationDrivingEnergyType;

  @NonNull
  public final ConstraintLayout clIdInformationDrivingFront;

  @NonNull
  public final ConstraintLayout clIdInformationDrivingIssueDate;

  @NonNull
  public final ConstraintLayout clIdInformationDrivingNature;

  @NonNull
  public final ConstraintLayout clIdInformationDrivingRegDate;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final AppCompatEditText etInformationDrivingFdj;

  @NonNull
  public final AppCompatEditText etInformationDrivingName;

  @NonNull
  public final AppCompatEditText etInformationDrivingSbh;

  @NonNull
  public final FlexboxLayout flexPlateNum;

  /**
   * This field holds a binding for the included top bar, not a View; its own views are reached
   * through this object's fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilIdInformationTopBar;

  @NonNull
  public final ImageView ivIdInformationDrivingBack;

  @NonNull
  public final ImageView ivIdInformationDrivingEnergy;

  @NonNull
  public final ImageView ivIdInformationDrivingFace;

  @NonNull
  public final LinearLayout llDrivingSelectEnergy;

  @NonNull
  public final LinearLayout llDrivingWaring;

  @NonNull
  public final LinearLayout llIdDrivingEnergyContainer;

  @NonNull
  public final LinearLayout llIdInformationDrivingBackEdit;

  @NonNull
  public final LinearLayout llIdInformationDrivingBackUpload;

  @NonNull
  public final LinearLayout llIdInformationDrivingFaceEdit;

  @NonNull
  public final LinearLayout llIdInformationDrivingFaceUpload;

  @NonNull
  public final LinearLayout llIdInformationDrivingInfo;

  @NonNull
  public final LinearLayout llIdInformationOption;

  @NonNull
  public final LinearLayout llIdInformationSelectPlate;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvIdInformationDrivingCarNature;

  @NonNull
  public final TextView tvIdInformationDrivingIssueDate;

  @NonNull
  public final TextView tvIdInformationDrivingPlateZm;

  @NonNull
  public final TextView tvIdInformationDrivingRegDate;

  @NonNull
  public final TextView tvIdInformationIdCardSure;

  @NonNull
  public final TextView tvTipsView;

  /**
   * Typed as plain View, so whatever view class carries this id in the layout is accepted.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Stores the references as given, with no checks, because bind has already confirmed that each
   * one is non-null. Many parameters share a type, such as the eleven LinearLayout ones, so
   * swapping two arguments still compiles but wires the wrong view into a field; the order here
   * must match the call at the end of bind.
   */
  private HomeActivityDrivingLicenseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clIdInformationDrivingBack,
      @NonNull ConstraintLayout clIdInformationDrivingEnergyType,
      @NonNull ConstraintLayout clIdInformationDrivingFront,
      @NonNull ConstraintLayout clIdInformationDrivingIssueDate,
      @NonNull ConstraintLayout clIdInformationDrivingNature,
      @NonNull ConstraintLayout clIdInformationDrivingRegDate,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull AppCompatEditText etInformationDrivingFdj,
      @NonNull AppCompatEditText etInformationDrivingName,
      @NonNull AppCompatEditText etInformationDrivingSbh,
      @NonNull FlexboxLayout flexPlateNum, @NonNull CommonTopTitleBarBinding ilIdInformationTopBar,
      @NonNull ImageView ivIdInformationDrivingBack, @NonNull ImageView ivIdInformationDrivingEnergy,
      @NonNull ImageView ivIdInformationDrivingFace,
      @NonNull LinearLayout llDrivingSelectEnergy, @NonNull LinearLayout llDrivingWaring,
      @NonNull LinearLayout llIdDrivingEnergyContainer,
      @NonNull LinearLayout llIdInformationDrivingBackEdit,
      @NonNull LinearLayout llIdInformationDrivingBackUpload,
      @NonNull LinearLayout llIdInformationDrivingFaceEdit,
      @NonNull LinearLayout llIdInformationDrivingFaceUpload,
      @NonNull LinearLayout llIdInformationDrivingInfo,
      @NonNull LinearLayout llIdInformationOption,
      @NonNull LinearLayout llIdInformationSelectPlate, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvIdInformationDrivingCarNature,
      @NonNull TextView tvIdInformationDrivingIssueDate,
      @NonNull TextView tvIdInformationDrivingPlateZm,
      @NonNull TextView tvIdInformationDrivingRegDate,
      @NonNull TextView tvIdInformationIdCardSure, @NonNull TextView tvTipsView,
      @NonNull View viewInfo) {
    this.rootView = rootView;
    this.clIdInformationDrivingBack = clIdInformationDrivingBack;
    this.clIdInformationDrivingEnergyType = clIdInformationDrivingEnergyType;
    this.clIdInformationDrivingFront = clIdInformationDrivingFront;
    this.clIdInformationDrivingIssueDate = clIdInformationDrivingIssueDate;
    this.clIdInformationDrivingNature = clIdInformationDrivingNature;
    this.clIdInformationDrivingRegDate = clIdInformationDrivingRegDate;
    this.dyStatusLayout = dyStatusLayout;
    this.etInformationDrivingFdj = etInformationDrivingFdj;
    this.etInformationDrivingName = etInformationDrivingName;
    this.etInformationDrivingSbh = etInformationDrivingSbh;
    this.flexPlateNum = flexPlateNum;
    this.ilIdInformationTopBar = ilIdInformationTopBar;
    this.ivIdInformationDrivingBack = ivIdInformationDrivingBack;
    this.ivIdInformationDrivingEnergy = ivIdInformationDrivingEnergy;
    this.ivIdInformationDrivingFace = ivIdInformationDrivingFace;
    this.llDrivingSelectEnergy = llDrivingSelectEnergy;
    this.llDrivingWaring = llDrivingWaring;
    this.llIdDrivingEnergyContainer = llIdDrivingEnergyContainer;
    this.llIdInformationDrivingBackEdit = llIdInformationDrivingBackEdit;
    this.llIdInformationDrivingBackUpload = llIdInformationDrivingBackUpload;
    this.llIdInformationDrivingFaceEdit = llIdInformationDrivingFaceEdit;
    this.llIdInformationDrivingFaceUpload = llIdInformationDrivingFaceUpload;
    this.llIdInformationDrivingInfo = llIdInformationDrivingInfo;
    this.llIdInformationOption = llIdInformationOption;
    this.llIdInformationSelectPlate = llIdInformationSelectPlate;
    this.nestScrollView = nestScrollView;
    this.tvIdInformationDrivingCarNature = tvIdInformationDrivingCarNature;
    this.tvIdInformationDrivingIssueDate = tvIdInformationDrivingIssueDate;
    this.tvIdInformationDrivingPlateZm = tvIdInformationDrivingPlateZm;
    this.tvIdInformationDrivingRegDate = tvIdInformationDrivingRegDate;
    this.tvIdInformationIdCardSure = tvIdInformationIdCardSure;
    this.tvTipsView = tvTipsView;
    this.viewInfo = viewInfo;
  }

  /**
   * Narrows the interface's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. LayoutInflater then has no parent to build layout
   * params from, so the root's own layout attributes are not resolved; this suits passing the root
   * straight to an activity's setContentView.
   */
  @NonNull
  public static HomeActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used by the inflater to build the root's layout params. Whether the
   * root joins the parent depends only on attachToParent.
   */
  @NonNull
  public static HomeActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false. With true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.home_activity_driving_license, parent, false);
    // Attaching here, after inflation, keeps the returned root as the layout's own view.
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a failed lookup leaves the root already added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout and which holds views with all the ids
   * below, not only one made by inflate, for example a view already set as an activity's content.
   */
  @NonNull
  public static HomeActivityDrivingLicenseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // break missingId leaves the block and skips the return, so control falls through to the throw
    // while id still holds the id that failed. Example: if flexPlateNum is absent, the first ten
    // lookups succeed, id is set to R.id.flexPlateNum, the lookup returns null, the break fires,
    // and the message names that resource.
    missingId: {
      id = R.id.clIdInformationDrivingBack;
      // findChildViewById is generic, so the returned view is cast to the declared type when it is
      // assigned. If a view with this id exists but has a different class, a ClassCastException is
      // thrown here, not the missing-view exception.
      ConstraintLayout clIdInformationDrivingBack = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDrivingBack == null) {
        break missingId;
      }

      id = R.id.clIdInformationDrivingEnergyType;
      ConstraintLayout clIdInformationDrivingEnergyType = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDrivingEnergyType == null) {
        break missingId;
      }

      id = R.id.clIdInformationDrivingFront;
      ConstraintLayout clIdInformationDrivingFront = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDrivingFront == null) {
        break missingId;
      }

      id = R.id.clIdInformationDrivingIssueDate;
      ConstraintLayout clIdInformationDrivingIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDrivingIssueDate == null) {
        break missingId;
      }

      id = R.id.clIdInformationDrivingNature;
      ConstraintLayout clIdInformationDrivingNature = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDrivingNature == null) {
        break missingId;
      }

      id = R.id.clIdInformationDrivingRegDate;
      ConstraintLayout clIdInformationDrivingRegDate = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationDrivingRegDate == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.etInformationDrivingFdj;
      AppCompatEditText etInformationDrivingFdj = ViewBindings.findChildViewById(rootView, id);
      if (etInformationDrivingFdj == null) {
        break missingId;
      }

      id = R.id.etInformationDrivingName;
      AppCompatEditText etInformationDrivingName = ViewBindings.findChildViewById(rootView, id);
      if (etInformationDrivingName == null) {
        break missingId;
      }

      id = R.id.etInformationDrivingSbh;
      AppCompatEditText etInformationDrivingSbh = ViewBindings.findChildViewById(rootView, id);
      if (etInformationDrivingSbh == null) {
        break missingId;
      }

      id = R.id.flexPlateNum;
      FlexboxLayout flexPlateNum = ViewBindings.findChildViewById(rootView, id);
      if (flexPlateNum == null) {
        break missingId;
      }

      id = R.id.ilIdInformationTopBar;
      // The included top bar is first found as a plain View, because its binding class, not a
      // widget class, is what this object stores.
      View ilIdInformationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilIdInformationTopBar == null) {
        break missingId;
      }
      // Built before the remaining lookups finish. If a later id turns out to be missing, this
      // nested binding is simply dropped along with everything else found so far.
      CommonTopTitleBarBinding binding_ilIdInformationTopBar = CommonTopTitleBarBinding.bind(ilIdInformationTopBar);

      id = R.id.ivIdInformationDrivingBack;
      ImageView ivIdInformationDrivingBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationDrivingBack == null) {
        break missingId;
      }

      id = R.id.ivIdInformationDrivingEnergy;
      ImageView ivIdInformationDrivingEnergy = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationDrivingEnergy == null) {
        break missingId;
      }

      id = R.id.ivIdInformationDrivingFace;
      ImageView ivIdInformationDrivingFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationDrivingFace == null) {
        break missingId;
      }

      id = R.id.llDrivingSelectEnergy;
      LinearLayout llDrivingSelectEnergy = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingSelectEnergy == null) {
        break missingId;
      }

      id = R.id.llDrivingWaring;
      LinearLayout llDrivingWaring = ViewBindings.findChildViewById(rootView, id);
      if (llDrivingWaring == null) {
        break missingId;
      }

      id = R.id.llIdDrivingEnergyContainer;
      LinearLayout llIdDrivingEnergyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIdDrivingEnergyContainer == null) {
        break missingId;
      }

      id = R.id.llIdInformationDrivingBackEdit;
      LinearLayout llIdInformationDrivingBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDrivingBackEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationDrivingBackUpload;
      LinearLayout llIdInformationDrivingBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDrivingBackUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationDrivingFaceEdit;
      LinearLayout llIdInformationDrivingFaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDrivingFaceEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationDrivingFaceUpload;
      LinearLayout llIdInformationDrivingFaceUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDrivingFaceUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationDrivingInfo;
      LinearLayout llIdInformationDrivingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationDrivingInfo == null) {
        break missingId;
      }

      id = R.id.llIdInformationOption;
      LinearLayout llIdInformationOption = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationOption == null) {
        break missingId;
      }

      id = R.id.llIdInformationSelectPlate;
      LinearLayout llIdInformationSelectPlate = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationSelectPlate == null) {
        break missingId;
      }

      // The scroll container is checked like any other child, so a layout that moves content out
      // of it but keeps the id still binds.
      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDrivingCarNature;
      TextView tvIdInformationDrivingCarNature = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDrivingCarNature == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDrivingIssueDate;
      TextView tvIdInformationDrivingIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDrivingIssueDate == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDrivingPlateZm;
      TextView tvIdInformationDrivingPlateZm = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDrivingPlateZm == null) {
        break missingId;
      }

      id = R.id.tvIdInformationDrivingRegDate;
      TextView tvIdInformationDrivingRegDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationDrivingRegDate == null) {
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

      // The last required lookup. Reaching the return below means every earlier null check passed.
      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root class throws
      // ClassCastException, and only after every child has been found. The arguments follow the
      // constructor's parameter order one for one.
      return new HomeActivityDrivingLicenseBinding((RelativeLayout) rootView,
          clIdInformationDrivingBack, clIdInformationDrivingEnergyType, clIdInformationDrivingFront,
          clIdInformationDrivingIssueDate, clIdInformationDrivingNature, clIdInformationDrivingRegDate,
          dyStatusLayout, etInformationDrivingFdj, etInformationDrivingName, etInformationDrivingSbh,
          flexPlateNum, binding_ilIdInformationTopBar, ivIdInformationDrivingBack,
          ivIdInformationDrivingEnergy, ivIdInformationDrivingFace, llDrivingSelectEnergy,
          llDrivingWaring, llIdDrivingEnergyContainer, llIdInformationDrivingBackEdit,
          llIdInformationDrivingBackUpload, llIdInformationDrivingFaceEdit,
          llIdInformationDrivingFaceUpload, llIdInformationDrivingInfo, llIdInformationOption,
          llIdInformationSelectPlate, nestScrollView, tvIdInformationDrivingCarNature,
          tvIdInformationDrivingIssueDate, tvIdInformationDrivingPlateZm,
          tvIdInformationDrivingRegDate, tvIdInformationIdCardSure, tvTipsView, viewInfo);
    }
    // Reached only through a break, so id is always the first one whose lookup returned null.
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that does not match this class at once, rather
    // than as a null dereference later in code that uses the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
