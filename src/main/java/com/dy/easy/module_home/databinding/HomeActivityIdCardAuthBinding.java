/*
 * Binds the views of the home_activity_id_card_auth layout to typed fields, so callers reach each
 * view without repeated lookups. inflate builds the tree from that layout without attaching it,
 * adds it to the given parent if asked, and passes it to bind. bind looks up each required view by
 * id under the root, wraps the included top bar in its own binding, and creates the object only if
 * every lookup succeeds. The first missing view ends the lookups and raises a NullPointerException
 * naming its id. All fields are final and set once, so an instance always reflects one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

/**
 * Holds final references into one inflated tree: getRoot returns the outer view given to bind, and
 * each public field is a descendant found by id in that tree.
 */
public final class HomeActivityIdCardAuthBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; unlike the public fields, it is never looked
   * up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clIdInformationIdCardBack;

  @NonNull
  public final ConstraintLayout clIdInformationIdCardFront;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final AppCompatEditText etInformationJg;

  @NonNull
  public final AppCompatEditText etInformationMz;

  @NonNull
  public final AppCompatEditText etInformationName;

  @NonNull
  public final AppCompatEditText etInformationNumber;

  /**
   * A nested binding built from the included bar view rather than a raw view, so the bar's
   * children are reached through that object's own fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilIdCardTopBar;

  @NonNull
  public final ImageView ivIdInformationIdCardBack;

  @NonNull
  public final ImageView ivIdInformationIdCardFace;

  @NonNull
  public final LinearLayout llIdCardWaring;

  @NonNull
  public final LinearLayout llIdInformationIdCardBackEdit;

  @NonNull
  public final LinearLayout llIdInformationIdCardBackInfo;

  @NonNull
  public final LinearLayout llIdInformationIdCardBackUpload;

  @NonNull
  public final LinearLayout llIdInformationIdCardFaceInfo;

  @NonNull
  public final LinearLayout llIdInformationIdCardFrontEdit;

  @NonNull
  public final LinearLayout llIdInformationIdCardFrontUpload;

  @NonNull
  public final TextView tvIdCardSure;

  @NonNull
  public final TextView tvIdInformationIdCardValidityDate;

  @NonNull
  public final TextView tvInformationBirth;

  @NonNull
  public final TextView tvInformationGender;

  @NonNull
  public final TextView tvTipsView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private HomeActivityIdCardAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clIdInformationIdCardBack,
      @NonNull ConstraintLayout clIdInformationIdCardFront,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull AppCompatEditText etInformationJg,
      @NonNull AppCompatEditText etInformationMz, @NonNull AppCompatEditText etInformationName,
      @NonNull AppCompatEditText etInformationNumber,
      @NonNull CommonTopTitleBarBinding ilIdCardTopBar, @NonNull ImageView ivIdInformationIdCardBack,
      @NonNull ImageView ivIdInformationIdCardFace, @NonNull LinearLayout llIdCardWaring,
      @NonNull LinearLayout llIdInformationIdCardBackEdit,
      @NonNull LinearLayout llIdInformationIdCardBackInfo,
      @NonNull LinearLayout llIdInformationIdCardBackUpload,
      @NonNull LinearLayout llIdInformationIdCardFaceInfo,
      @NonNull LinearLayout llIdInformationIdCardFrontEdit,
      @NonNull LinearLayout llIdInformationIdCardFrontUpload, @NonNull TextView tvIdCardSure,
      @NonNull TextView tvIdInformationIdCardValidityDate, @NonNull TextView tvInformationBirth,
      @NonNull TextView tvInformationGender, @NonNull TextView tvTipsView,
      @NonNull View viewInfo) {
    this.rootView = rootView;
    this.clIdInformationIdCardBack = clIdInformationIdCardBack;
    this.clIdInformationIdCardFront = clIdInformationIdCardFront;
    this.dyStatusLayout = dyStatusLayout;
    this.etInformationJg = etInformationJg;
    this.etInformationMz = etInformationMz;
    this.etInformationName = etInformationName;
    this.etInformationNumber = etInformationNumber;
    this.ilIdCardTopBar = ilIdCardTopBar;
    this.ivIdInformationIdCardBack = ivIdInformationIdCardBack;
    this.ivIdInformationIdCardFace = ivIdInformationIdCardFace;
    this.llIdCardWaring = llIdCardWaring;
    this.llIdInformationIdCardBackEdit = llIdInformationIdCardBackEdit;
    this.llIdInformationIdCardBackInfo = llIdInformationIdCardBackInfo;
    this.llIdInformationIdCardBackUpload = llIdInformationIdCardBackUpload;
    this.llIdInformationIdCardFaceInfo = llIdInformationIdCardFaceInfo;
    this.llIdInformationIdCardFrontEdit = llIdInformationIdCardFrontEdit;
    this.llIdInformationIdCardFrontUpload = llIdInformationIdCardFrontUpload;
    this.tvIdCardSure = tvIdCardSure;
    this.tvIdInformationIdCardValidityDate = tvIdInformationIdCardValidityDate;
    this.tvInformationBirth = tvInformationBirth;
    this.tvInformationGender = tvInformationGender;
    this.tvTipsView = tvTipsView;
    this.viewInfo = viewInfo;
  }

  /**
   * Satisfies ViewBinding with the stored root; the narrower RelativeLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned tree stays detached until the caller places
   * it.
   */
  @NonNull
  public static HomeActivityIdCardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityIdCardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the parent still supplies layout params, and attaching, when asked, is done by
    // addView below.
    View root = inflater.inflate(R.layout.home_activity_id_card_auth, parent, false);
    // With false, the caller decides where the root goes; with true, it becomes the parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any tree that already holds this layout and checks views in field order; the first
   * failed lookup wins, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static HomeActivityIdCardAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that just failed
      // and the code after the block can name it.
      id = R.id.clIdInformationIdCardBack;
      // findChildViewById searches the descendants of rootView, so only views inside the root can
      // satisfy a lookup.
      ConstraintLayout clIdInformationIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationIdCardBack == null) {
        break missingId;
      }

      id = R.id.clIdInformationIdCardFront;
      ConstraintLayout clIdInformationIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationIdCardFront == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.etInformationJg;
      AppCompatEditText etInformationJg = ViewBindings.findChildViewById(rootView, id);
      if (etInformationJg == null) {
        break missingId;
      }

      id = R.id.etInformationMz;
      AppCompatEditText etInformationMz = ViewBindings.findChildViewById(rootView, id);
      if (etInformationMz == null) {
        break missingId;
      }

      id = R.id.etInformationName;
      AppCompatEditText etInformationName = ViewBindings.findChildViewById(rootView, id);
      if (etInformationName == null) {
        break missingId;
      }

      id = R.id.etInformationNumber;
      AppCompatEditText etInformationNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInformationNumber == null) {
        break missingId;
      }

      // The included bar is found as a plain View first and only wrapped once it is known to be
      // non-null.
      id = R.id.ilIdCardTopBar;
      View ilIdCardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilIdCardTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilIdCardTopBar = CommonTopTitleBarBinding.bind(ilIdCardTopBar);

      id = R.id.ivIdInformationIdCardBack;
      ImageView ivIdInformationIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationIdCardBack == null) {
        break missingId;
      }

      id = R.id.ivIdInformationIdCardFace;
      ImageView ivIdInformationIdCardFace = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationIdCardFace == null) {
        break missingId;
      }

      id = R.id.llIdCardWaring;
      LinearLayout llIdCardWaring = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardWaring == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdCardBackEdit;
      LinearLayout llIdInformationIdCardBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdCardBackEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdCardBackInfo;
      LinearLayout llIdInformationIdCardBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdCardBackInfo == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdCardBackUpload;
      LinearLayout llIdInformationIdCardBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdCardBackUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdCardFaceInfo;
      LinearLayout llIdInformationIdCardFaceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdCardFaceInfo == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdCardFrontEdit;
      LinearLayout llIdInformationIdCardFrontEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdCardFrontEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationIdCardFrontUpload;
      LinearLayout llIdInformationIdCardFrontUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationIdCardFrontUpload == null) {
        break missingId;
      }

      id = R.id.tvIdCardSure;
      TextView tvIdCardSure = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardSure == null) {
        break missingId;
      }

      id = R.id.tvIdInformationIdCardValidityDate;
      TextView tvIdInformationIdCardValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationIdCardValidityDate == null) {
        break missingId;
      }

      id = R.id.tvInformationBirth;
      TextView tvInformationBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationBirth == null) {
        break missingId;
      }

      id = R.id.tvInformationGender;
      TextView tvInformationGender = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationGender == null) {
        break missingId;
      }

      id = R.id.tvTipsView;
      TextView tvTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsView == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException for any other root type.
      return new HomeActivityIdCardAuthBinding((RelativeLayout) rootView,
          clIdInformationIdCardBack, clIdInformationIdCardFront, dyStatusLayout, etInformationJg,
          etInformationMz, etInformationName, etInformationNumber, binding_ilIdCardTopBar,
          ivIdInformationIdCardBack, ivIdInformationIdCardFace, llIdCardWaring,
          llIdInformationIdCardBackEdit, llIdInformationIdCardBackInfo,
          llIdInformationIdCardBackUpload, llIdInformationIdCardFaceInfo,
          llIdInformationIdCardFrontEdit, llIdInformationIdCardFrontUpload, tvIdCardSure,
          tvIdInformationIdCardValidityDate, tvInformationBirth, tvInformationGender, tvTipsView,
          viewInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, e.g. a missing
    // tvTipsView gives a name ending in id/tvTipsView, which points to the exact XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
