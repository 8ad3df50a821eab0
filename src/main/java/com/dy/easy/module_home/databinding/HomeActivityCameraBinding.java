/*
 * Gives typed access to the 18 views of the home_activity_camera layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up each required child by id and
 * hands them, with the root, to the private constructor. Every field is final and set once, so one
 * binding stands for exactly one view tree and holds no other state. If any required id is absent,
 * bind throws instead of returning a partly filled object, so a binding that exists never has a
 * null field.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_camera.CameraPreview;
import com.dy.easy.module_home.R;

public final class HomeActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers get the root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must put this id on a CameraPreview or a subclass of it: the generic lookup in bind
   * is cast to this type when assigned, so any other view class there throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final ConstraintLayout clCameraBegin;

  @NonNull
  public final ConstraintLayout clCameraFinish;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivCameraBackCl;

  @NonNull
  public final ImageView ivCameraBackRl;

  @NonNull
  public final ImageView ivCameraBegin;

  @NonNull
  public final ImageView ivCameraFinish;

  @NonNull
  public final ImageView ivCameraTake;

  @NonNull
  public final ImageView ivCropArea;

  @NonNull
  public final RelativeLayout rlCameraTake;

  @NonNull
  public final TextView tvCameraCardType;

  @NonNull
  public final TextView tvCameraCardTypeTips;

  @NonNull
  public final TextView tvCameraRest;

  @NonNull
  public final TextView tvCameraSure;

  @NonNull
  public final TextView tvCameraTakeStart;

  @NonNull
  public final TextView tvTakeWaring;

  /**
   * Declared as a plain View, so the layout may put this id on any view class without bind failing
   * on type.
   */
  @NonNull
  public final View viewCropImgLeft;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private HomeActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraPreview cameraPreview, @NonNull ConstraintLayout clCameraBegin,
      @NonNull ConstraintLayout clCameraFinish, @NonNull ImageView ivCameraBack,
      @NonNull ImageView ivCameraBackCl, @NonNull ImageView ivCameraBackRl,
      @NonNull ImageView ivCameraBegin, @NonNull ImageView ivCameraFinish,
      @NonNull ImageView ivCameraTake, @NonNull ImageView ivCropArea,
      @NonNull RelativeLayout rlCameraTake, @NonNull TextView tvCameraCardType,
      @NonNull TextView tvCameraCardTypeTips, @NonNull TextView tvCameraRest,
      @NonNull TextView tvCameraSure, @NonNull TextView tvCameraTakeStart,
      @NonNull TextView tvTakeWaring, @NonNull View viewCropImgLeft) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.clCameraBegin = clCameraBegin;
    this.clCameraFinish = clCameraFinish;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraBackCl = ivCameraBackCl;
    this.ivCameraBackRl = ivCameraBackRl;
    this.ivCameraBegin = ivCameraBegin;
    this.ivCameraFinish = ivCameraFinish;
    this.ivCameraTake = ivCameraTake;
    this.ivCropArea = ivCropArea;
    this.rlCameraTake = rlCameraTake;
    this.tvCameraCardType = tvCameraCardType;
    this.tvCameraCardTypeTips = tvCameraCardTypeTips;
    this.tvCameraRest = tvCameraRest;
    this.tvCameraSure = tvCameraSure;
    this.tvCameraTakeStart = tvCameraTakeStart;
    this.tvTakeWaring = tvTakeWaring;
    this.viewCropImgLeft = viewCropImgLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until the
   * caller adds the root to a container.
   */
  @NonNull
  public static HomeActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies LayoutParams for the root,
    // and the attach is done separately below so the root is added exactly once.
    View root = inflater.inflate(R.layout.home_activity_camera, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. The lookups run in field order
   * and stop at the first miss, so if both clCameraBegin and ivCropArea are absent the error names
   * only clCameraBegin.
   */
  @NonNull
  public static HomeActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup jumps to one shared error path after the block; the success path returns
    // from inside it, so code after the block runs only on a miss.
    missingId: {
      id = R.id.cameraPreview;
      CameraPreview cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.clCameraBegin;
      ConstraintLayout clCameraBegin = ViewBindings.findChildViewById(rootView, id);
      if (clCameraBegin == null) {
        break missingId;
      }

      id = R.id.clCameraFinish;
      ConstraintLayout clCameraFinish = ViewBindings.findChildViewById(rootView, id);
      if (clCameraFinish == null) {
        break missingId;
      }

      id = R.id.ivCameraBack;
      ImageView ivCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBack == null) {
        break missingId;
      }

      id = R.id.ivCameraBackCl;
      ImageView ivCameraBackCl = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBackCl == null) {
        break missingId;
      }

      id = R.id.ivCameraBackRl;
      ImageView ivCameraBackRl = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBackRl == null) {
        break missingId;
      }

      id = R.id.ivCameraBegin;
      ImageView ivCameraBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBegin == null) {
        break missingId;
      }

      id = R.id.ivCameraFinish;
      ImageView ivCameraFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFinish == null) {
        break missingId;
      }

      id = R.id.ivCameraTake;
      ImageView ivCameraTake = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraTake == null) {
        break missingId;
      }

      id = R.id.ivCropArea;
      ImageView ivCropArea = ViewBindings.findChildViewById(rootView, id);
      if (ivCropArea == null) {
        break missingId;
      }

      id = R.id.rlCameraTake;
      RelativeLayout rlCameraTake = ViewBindings.findChildViewById(rootView, id);
      if (rlCameraTake == null) {
        break missingId;
      }

      id = R.id.tvCameraCardType;
      TextView tvCameraCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCardType == null) {
        break missingId;
      }

      id = R.id.tvCameraCardTypeTips;
      TextView tvCameraCardTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCardTypeTips == null) {
        break missingId;
      }

      id = R.id.tvCameraRest;
      TextView tvCameraRest = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraRest == null) {
        break missingId;
      }

      id = R.id.tvCameraSure;
      TextView tvCameraSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraSure == null) {
        break missingId;
      }

      id = R.id.tvCameraTakeStart;
      TextView tvCameraTakeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTakeStart == null) {
        break missingId;
      }

      id = R.id.tvTakeWaring;
      TextView tvTakeWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeWaring == null) {
        break missingId;
      }

      id = R.id.viewCropImgLeft;
      View viewCropImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewCropImgLeft == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other type throws ClassCastException here,
      // but only after all 18 lookups have passed.
      return new HomeActivityCameraBinding((ConstraintLayout) rootView, cameraPreview,
          clCameraBegin, clCameraFinish, ivCameraBack, ivCameraBackCl, ivCameraBackRl,
          ivCameraBegin, ivCameraFinish, ivCameraTake, ivCropArea, rlCameraTake, tvCameraCardType,
          tvCameraCardTypeTips, tvCameraRest, tvCameraSure, tvCameraTakeStart, tvTakeWaring,
          viewCropImgLeft);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTakeWaring yields a
    // message ending in ":id/tvTakeWaring".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
