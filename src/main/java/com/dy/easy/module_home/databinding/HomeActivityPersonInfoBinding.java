/*
 * Binds the home_activity_person_info layout to typed, final references: three ConstraintLayout
 * rows, a nested title-bar binding, five images and two text views. inflate creates the tree and
 * hands its root to bind. bind finds all eleven required children in a fixed order, throwing on
 * the first absent one, then calls the private constructor. getRoot returns the top
 * LinearLayoutCompat.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

/**
 * Fields are set once and are non-null, because bind refuses to build an instance when a lookup
 * fails.
 */
public final class HomeActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPiCheckHead;

  @NonNull
  public final ConstraintLayout clPiNickName;

  @NonNull
  public final ConstraintLayout clPiWorkSpace;

  /**
   * A nested binding for an included layout; its inner views are reached through ilPi's own
   * fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilPi;

  @NonNull
  public final ImageView ivPersonInfoHead;

  @NonNull
  public final ImageView ivPiArrowRight;

  @NonNull
  public final ImageView ivPiMobileArrowRight;

  @NonNull
  public final ImageView ivPiNickArrowRight;

  @NonNull
  public final ImageView ivPiWorkArrowRight;

  @NonNull
  public final TextView tvPersonInfoMobile;

  @NonNull
  public final TextView tvPersonInfoNickName;

  /**
   * Private; instances come only through bind, after every view was located.
   */
  private HomeActivityPersonInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPiCheckHead, @NonNull ConstraintLayout clPiNickName,
      @NonNull ConstraintLayout clPiWorkSpace, @NonNull CommonTopTitleBarBinding ilPi,
      @NonNull ImageView ivPersonInfoHead, @NonNull ImageView ivPiArrowRight,
      @NonNull ImageView ivPiMobileArrowRight, @NonNull ImageView ivPiNickArrowRight,
      @NonNull ImageView ivPiWorkArrowRight, @NonNull TextView tvPersonInfoMobile,
      @NonNull TextView tvPersonInfoNickName) {
    this.rootView = rootView;
    this.clPiCheckHead = clPiCheckHead;
    this.clPiNickName = clPiNickName;
    this.clPiWorkSpace = clPiWorkSpace;
    this.ilPi = ilPi;
    this.ivPersonInfoHead = ivPersonInfoHead;
    this.ivPiArrowRight = ivPiArrowRight;
    this.ivPiMobileArrowRight = ivPiMobileArrowRight;
    this.ivPiNickArrowRight = ivPiNickArrowRight;
    this.ivPiWorkArrowRight = ivPiWorkArrowRight;
    this.tvPersonInfoMobile = tvPersonInfoMobile;
    this.tvPersonInfoNickName = tvPersonInfoNickName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind always gets the layout's own root; parent is given only so suitable
    // layout params are created.
    View root = inflater.inflate(R.layout.home_activity_person_info, parent, false);
    // A true flag requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so a bind failure leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.clPiCheckHead;
      // Searches below rootView. A view of another class under this id causes ClassCastException
      // instead of the missing-view error.
      ConstraintLayout clPiCheckHead = ViewBindings.findChildViewById(rootView, id);
      if (clPiCheckHead == null) {
        break missingId;
      }

      id = R.id.clPiNickName;
      ConstraintLayout clPiNickName = ViewBindings.findChildViewById(rootView, id);
      if (clPiNickName == null) {
        break missingId;
      }

      id = R.id.clPiWorkSpace;
      ConstraintLayout clPiWorkSpace = ViewBindings.findChildViewById(rootView, id);
      if (clPiWorkSpace == null) {
        break missingId;
      }

      id = R.id.ilPi;
      // Plain View because it is an included layout's root, wrapped on the next line.
      View ilPi = ViewBindings.findChildViewById(rootView, id);
      if (ilPi == null) {
        break missingId;
      }
      // Created as soon as ilPi is found. If any later id is missing, this binding is thrown away.
      CommonTopTitleBarBinding binding_ilPi = CommonTopTitleBarBinding.bind(ilPi);

      id = R.id.ivPersonInfoHead;
      ImageView ivPersonInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonInfoHead == null) {
        break missingId;
      }

      id = R.id.ivPiArrowRight;
      ImageView ivPiArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPiArrowRight == null) {
        break missingId;
      }

      id = R.id.ivPiMobileArrowRight;
      ImageView ivPiMobileArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPiMobileArrowRight == null) {
        break missingId;
      }

      id = R.id.ivPiNickArrowRight;
      ImageView ivPiNickArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPiNickArrowRight == null) {
        break missingId;
      }

      id = R.id.ivPiWorkArrowRight;
      ImageView ivPiWorkArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivPiWorkArrowRight == null) {
        break missingId;
      }

      id = R.id.tvPersonInfoMobile;
      TextView tvPersonInfoMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfoMobile == null) {
        break missingId;
      }

      id = R.id.tvPersonInfoNickName;
      TextView tvPersonInfoNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfoNickName == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed. The cast needs the root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new HomeActivityPersonInfoBinding((LinearLayoutCompat) rootView, clPiCheckHead,
          clPiNickName, clPiWorkSpace, binding_ilPi, ivPersonInfoHead, ivPiArrowRight,
          ivPiMobileArrowRight, ivPiNickArrowRight, ivPiWorkArrowRight, tvPersonInfoMobile,
          tvPersonInfoNickName);
    }
    // Example: if the three ConstraintLayout rows are found but ilPi is absent, id is R.id.ilPi,
    // and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing in the signature warns callers; a tree lacking one of these ids fails
    // here at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
