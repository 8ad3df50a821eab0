/*
 * Binds the hitchhiker layout, a LinearLayout root with an info ConstraintLayout, two ImageViews
 * and three TextViews. inflate builds the view tree and hands the root to bind. bind finds each of
 * the six children by id in a fixed order and returns a holder that exposes them as final fields.
 * It throws NullPointerException naming the first child it could not find. getRoot returns the
 * root that was passed to bind.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_im.R;

public final class ImHitchhikerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImCvInfo;

  @NonNull
  public final ImageView ivImCvCallPhone;

  @NonNull
  public final ImageView ivImCvSymbol;

  @NonNull
  public final TextView tvImCvEndAddress;

  @NonNull
  public final TextView tvImCvStartAddress;

  @NonNull
  public final TextView tvImCvTitle;

  private ImHitchhikerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImCvInfo, @NonNull ImageView ivImCvCallPhone,
      @NonNull ImageView ivImCvSymbol, @NonNull TextView tvImCvEndAddress,
      @NonNull TextView tvImCvStartAddress, @NonNull TextView tvImCvTitle) {
    this.rootView = rootView;
    this.clImCvInfo = clImCvInfo;
    this.ivImCvCallPhone = ivImCvCallPhone;
    this.ivImCvSymbol = ivImCvSymbol;
    this.tvImCvEndAddress = tvImCvEndAddress;
    this.tvImCvStartAddress = tvImCvStartAddress;
    this.tvImCvTitle = tvImCvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImHitchhikerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImHitchhikerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens just below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_hitchhiker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImHitchhikerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block to the
    // throw below, so the message names exactly the child that was missing. For example, if only
    // tvImCvStartAddress is absent, the five earlier lookups succeed, id ends as
    // R.id.tvImCvStartAddress, and tvImCvTitle is never searched.
    missingId: {
      id = R.id.clImCvInfo;
      ConstraintLayout clImCvInfo = ViewBindings.findChildViewById(rootView, id);
      if (clImCvInfo == null) {
        break missingId;
      }

      id = R.id.ivImCvCallPhone;
      ImageView ivImCvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivImCvCallPhone == null) {
        break missingId;
      }

      id = R.id.ivImCvSymbol;
      ImageView ivImCvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivImCvSymbol == null) {
        break missingId;
      }

      id = R.id.tvImCvEndAddress;
      TextView tvImCvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvImCvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvImCvStartAddress;
      TextView tvImCvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvImCvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvImCvTitle;
      TextView tvImCvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImCvTitle == null) {
        break missingId;
      }

      return new ImHitchhikerLayoutBinding((LinearLayout) rootView, clImCvInfo, ivImCvCallPhone,
          ivImCvSymbol, tvImCvEndAddress, tvImCvStartAddress, tvImCvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
