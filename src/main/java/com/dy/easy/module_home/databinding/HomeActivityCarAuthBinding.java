/*
 * Gives typed access to the views of the home_activity_car_auth layout, whose root is a
 * RelativeLayout. The inflate overloads build that tree and pass its root to bind, which looks up
 * 23 required ids under the root. It wraps the view found for ilIdInformationTopBar in a
 * CommonTopTitleBarBinding and passes everything to the private constructor. All fields are final
 * and fixed at construction, so one binding stands for exactly one view tree. Lookups run one
 * after another and stop at the first absent id, which is reported by resource name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

public final class HomeActivityCarAuthBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, so callers need no cast to use the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clIdInformationCarBack;

  @NonNull
  public final ConstraintLayout clIdInformationCarColor;

  @NonNull
  public final ConstraintLayout clIdInformationCarFront;

  @NonNull
  public final ConstraintLayout clIdInformationCarType;

  /**
   * The layout must put this id on a DyStatusLayout or a subclass of it; the generic lookup in
   * bind is cast to this type when assigned, so another view class with this id throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Unlike every other field, this holds a binding object rather than a view: bind finds the
   * included view by id, passes it to CommonTopTitleBarBinding.bind and stores what that call
   * returns.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilIdInformationTopBar;

  @NonNull
  public final ImageView ivIdInformationCarBack;

  @NonNull
  public final ImageView ivIdInformationCarFront;

  @NonNull
  public final LinearLayout llCarWaring;

  @NonNull
  public final LinearLayout llIdInformationCarBackEdit;

  @NonNull
  public final LinearLayout llIdInformationCarBackUpload;

  @NonNull
  public final LinearLayout llIdInformationCarFrontEdit;

  @NonNull
  public final LinearLayout llIdInformationCarFrontUpload;

  @NonNull
  public final LinearLayout llIdInformationCarInfo;

  @NonNull
  public final LinearLayout llIdInformationCarPlateWarring;

  @NonNull
  public final LinearLayout llIdInformationOption;

  /**
   * Typed as NestedScrollView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvIdInformationCarCarColor;

  @NonNull
  public final TextView tvIdInformationCarCarPlate;

  @NonNull
  public final TextView tvIdInformationCarCarType;

  @NonNull
  public final TextView tvIdInformationIdCardSure;

  @NonNull
  public final TextView tvTipsView;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted by bind.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; the
   * constructor just stores them.
   */
  private HomeActivityCarAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clIdInformationCarBack,
      @NonNull ConstraintLayout clIdInformationCarColor,
      @NonNull ConstraintLayout clIdInformationCarFront,
      @NonNull ConstraintLayout clIdInformationCarType, @NonNull DyStatusLayout dyStatusLayout,
      @NonNull CommonTopTitleBarBinding ilIdInformationTopBar,
      @NonNull ImageView ivIdInformationCarBack, @NonNull ImageView ivIdInformationCarFront,
      @NonNull LinearLayout llCarWaring, @NonNull LinearLayout llIdInformationCarBackEdit,
      @NonNull LinearLayout llIdInformationCarBackUpload,
      @NonNull LinearLayout llIdInformationCarFrontEdit,
      @NonNull LinearLayout llIdInformationCarFrontUpload,
      @NonNull LinearLayout llIdInformationCarInfo,
      @NonNull LinearLayout llIdInformationCarPlateWarring,
      @NonNull LinearLayout llIdInformationOption, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvIdInformationCarCarColor, @NonNull TextView tvIdInformationCarCarPlate,
      @NonNull TextView tvIdInformationCarCarType, @NonNull TextView tvIdInformationIdCardSure,
      @NonNull TextView tvTipsView, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.clIdInformationCarBack = clIdInformationCarBack;
    this.clIdInformationCarColor = clIdInformationCarColor;
    this.clIdInformationCarFront = clIdInformationCarFront;
    this.clIdInformationCarType = clIdInformationCarType;
    this.dyStatusLayout = dyStatusLayout;
    this.ilIdInformationTopBar = ilIdInformationTopBar;
    this.ivIdInformationCarBack = ivIdInformationCarBack;
    this.ivIdInformationCarFront = ivIdInformationCarFront;
    this.llCarWaring = llCarWaring;
    this.llIdInformationCarBackEdit = llIdInformationCarBackEdit;
    this.llIdInformationCarBackUpload = llIdInformationCarBackUpload;
    this.llIdInformationCarFrontEdit = llIdInformationCarFrontEdit;
    this.llIdInformationCarFrontUpload = llIdInformationCarFrontUpload;
    this.llIdInformationCarInfo = llIdInformationCarInfo;
    this.llIdInformationCarPlateWarring = llIdInformationCarPlateWarring;
    this.llIdInformationOption = llIdInformationOption;
    this.nestScrollView = nestScrollView;
    this.tvIdInformationCarCarColor = tvIdInformationCarCarColor;
    this.tvIdInformationCarCarPlate = tvIdInformationCarCarPlate;
    this.tvIdInformationCarCarType = tvIdInformationCarCarType;
    this.tvIdInformationIdCardSure = tvIdInformationIdCardSure;
    this.tvTipsView = tvTipsView;
    this.viewInfo = viewInfo;
  }

  /**
   * Returns the same root that bind received, narrowed from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static HomeActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies LayoutParams for the
    // root, and the actual attach is done separately below so the root is added once.
    View root = inflater.inflate(R.layout.home_activity_car_auth, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so if a required view is missing, the exception leaves the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, such as one set as an activity's content, not only one from
   * inflate. The ids are checked in field order and the first absent one ends the search, so if
   * llCarWaring and tvTipsView are both missing, only llCarWaring is named.
   */
  @NonNull
  public static HomeActivityCarAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A miss breaks to the shared error path below the block, while full success returns from
    // inside it, so the lines after the block run only when a lookup failed.
    missingId: {
      id = R.id.clIdInformationCarBack;
      ConstraintLayout clIdInformationCarBack = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationCarBack == null) {
        break missingId;
      }

      id = R.id.clIdInformationCarColor;
      ConstraintLayout clIdInformationCarColor = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationCarColor == null) {
        break missingId;
      }

      id = R.id.clIdInformationCarFront;
      ConstraintLayout clIdInformationCarFront = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationCarFront == null) {
        break missingId;
      }

      id = R.id.clIdInformationCarType;
      ConstraintLayout clIdInformationCarType = ViewBindings.findChildViewById(rootView, id);
      if (clIdInformationCarType == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      // Found as a plain View because only its binding is kept. The null check comes before the
      // nested bind, so an absent include is reported by this method's own message with this id.
      id = R.id.ilIdInformationTopBar;
      View ilIdInformationTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilIdInformationTopBar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the nested bind runs before ivIdInformationCarBack
      // and every later id are looked up; whatever it does on failure happens before those checks.
      CommonTopTitleBarBinding binding_ilIdInformationTopBar = CommonTopTitleBarBinding.bind(ilIdInformationTopBar);

      id = R.id.ivIdInformationCarBack;
      ImageView ivIdInformationCarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationCarBack == null) {
        break missingId;
      }

      id = R.id.ivIdInformationCarFront;
      ImageView ivIdInformationCarFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdInformationCarFront == null) {
        break missingId;
      }

      id = R.id.llCarWaring;
      LinearLayout llCarWaring = ViewBindings.findChildViewById(rootView, id);
      if (llCarWaring == null) {
        break missingId;
      }

      id = R.id.llIdInformationCarBackEdit;
      LinearLayout llIdInformationCarBackEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationCarBackEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationCarBackUpload;
      LinearLayout llIdInformationCarBackUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationCarBackUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationCarFrontEdit;
      LinearLayout llIdInformationCarFrontEdit = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationCarFrontEdit == null) {
        break missingId;
      }

      id = R.id.llIdInformationCarFrontUpload;
      LinearLayout llIdInformationCarFrontUpload = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationCarFrontUpload == null) {
        break missingId;
      }

      id = R.id.llIdInformationCarInfo;
      LinearLayout llIdInformationCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationCarInfo == null) {
        break missingId;
      }

      id = R.id.llIdInformationCarPlateWarring;
      LinearLayout llIdInformationCarPlateWarring = ViewBindings.findChildViewById(rootView, id);
      if (llIdInformationCarPlateWarring == null) {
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

      id = R.id.tvIdInformationCarCarColor;
      TextView tvIdInformationCarCarColor = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationCarCarColor == null) {
        break missingId;
      }

      id = R.id.tvIdInformationCarCarPlate;
      TextView tvIdInformationCarCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationCarCarPlate == null) {
        break missingId;
      }

      id = R.id.tvIdInformationCarCarType;
      TextView tvIdInformationCarCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInformationCarCarType == null) {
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

      id = R.id.viewInfo;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; any other type throws ClassCastException at this
      // cast, and only after all 23 lookups and the nested bind have succeeded.
      return new HomeActivityCarAuthBinding((RelativeLayout) rootView, clIdInformationCarBack,
          clIdInformationCarColor, clIdInformationCarFront, clIdInformationCarType,
          dyStatusLayout, binding_ilIdInformationTopBar, ivIdInformationCarBack,
          ivIdInformationCarFront, llCarWaring, llIdInformationCarBackEdit,
          llIdInformationCarBackUpload, llIdInformationCarFrontEdit,
          llIdInformationCarFrontUpload, llIdInformationCarInfo,
          llIdInformationCarPlateWarring, llIdInformationOption, nestScrollView,
          tvIdInformationCarCarColor, tvIdInformationCarCarPlate, tvIdInformationCarCarType,
          tvIdInformationIdCardSure, tvTipsView, viewInfo);
    }
    // getResourceName returns the package:type/entry form, so a missing viewInfo gives a message
    // ending in ":id/viewInfo" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise of bind and of both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
