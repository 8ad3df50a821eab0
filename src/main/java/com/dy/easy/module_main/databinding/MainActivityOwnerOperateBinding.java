/*
 * Binds the views of the main_activity_owner_operate layout, a LinearLayout root with fourteen
 * directly looked-up views and no nested bindings. inflate inflates the layout, attaches it only
 * if asked, and calls bind. bind checks each id in declaration order, from ivAccountOpenImg to
 * viewOwner. It stores the views only if all are present, and otherwise throws a
 * NullPointerException naming the first id that is missing.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

/**
 * bind is the only caller of the private constructor, so the public final fields are set once and
 * each has been found before use.
 */
public final class MainActivityOwnerOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccountOpenImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBindTipsImg;

  @NonNull
  public final LinearLayout llBindBankCard;

  @NonNull
  public final LinearLayout llOpenAccount;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvAccountOpenOperate;

  @NonNull
  public final TextView tvAccountOpenTips;

  @NonNull
  public final TextView tvBindTips;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * Declared as an ImageView, so callers get image methods here, not TextView ones.
   */
  @NonNull
  public final ImageView tvWithdrawBankLogo;

  @NonNull
  public final TextView tvWithdrawBankName;

  @NonNull
  public final TextView tvWithdrawalComplete;

  @NonNull
  public final View viewOwner;

  private MainActivityOwnerOperateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccountOpenImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivBindTipsImg, @NonNull LinearLayout llBindBankCard,
      @NonNull LinearLayout llOpenAccount, @NonNull LinearLayout llWithdraw,
      @NonNull TextView tvAccountOpenOperate, @NonNull TextView tvAccountOpenTips,
      @NonNull TextView tvBindTips, @NonNull TextView tvWithdrawAmount,
      @NonNull ImageView tvWithdrawBankLogo, @NonNull TextView tvWithdrawBankName,
      @NonNull TextView tvWithdrawalComplete, @NonNull View viewOwner) {
    this.rootView = rootView;
    this.ivAccountOpenImg = ivAccountOpenImg;
    this.ivBack = ivBack;
    this.ivBindTipsImg = ivBindTipsImg;
    this.llBindBankCard = llBindBankCard;
    this.llOpenAccount = llOpenAccount;
    this.llWithdraw = llWithdraw;
    this.tvAccountOpenOperate = tvAccountOpenOperate;
    this.tvAccountOpenTips = tvAccountOpenTips;
    this.tvBindTips = tvBindTips;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawBankLogo = tvWithdrawBankLogo;
    this.tvWithdrawBankName = tvWithdrawBankName;
    this.tvWithdrawalComplete = tvWithdrawalComplete;
    this.viewOwner = viewOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast to LinearLayout in bind.
    return rootView;
  }

  @NonNull
  public static MainActivityOwnerOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root stays detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityOwnerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attachment is held
    // back for addView. That means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_owner_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so if a view is missing, the exception is thrown with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityOwnerOperateBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named below.
    int id;
    // Lookups run in declaration order, and a break leaves id set to the first one that failed.
    // For example, with llWithdraw absent, the six lookups before it pass, and the message names
    // R.id.llWithdraw even if later ids are missing too.
    missingId: {
      id = R.id.ivAccountOpenImg;
      ImageView ivAccountOpenImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountOpenImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBindTipsImg;
      ImageView ivBindTipsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBindTipsImg == null) {
        break missingId;
      }

      id = R.id.llBindBankCard;
      LinearLayout llBindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBindBankCard == null) {
        break missingId;
      }

      id = R.id.llOpenAccount;
      LinearLayout llOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAccount == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      LinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tvAccountOpenOperate;
      TextView tvAccountOpenOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOpenOperate == null) {
        break missingId;
      }

      id = R.id.tvAccountOpenTips;
      TextView tvAccountOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountOpenTips == null) {
        break missingId;
      }

      id = R.id.tvBindTips;
      TextView tvBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTips == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      // findChildViewById's result is cast to the declared type at the assignment. If the view
      // under this id is not an ImageView, a ClassCastException is thrown here rather than the
      // missing-view error.
      id = R.id.tvWithdrawBankLogo;
      ImageView tvWithdrawBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBankLogo == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBankName;
      TextView tvWithdrawBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBankName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalComplete;
      TextView tvWithdrawalComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalComplete == null) {
        break missingId;
      }

      id = R.id.viewOwner;
      View viewOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewOwner == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a root of another type throws
      // ClassCastException only after all fourteen lookups succeed.
      return new MainActivityOwnerOperateBinding((LinearLayout) rootView, ivAccountOpenImg, ivBack,
          ivBindTipsImg, llBindBankCard, llOpenAccount, llWithdraw, tvAccountOpenOperate,
          tvAccountOpenTips, tvBindTips, tvWithdrawAmount, tvWithdrawBankLogo, tvWithdrawBankName,
          tvWithdrawalComplete, viewOwner);
    }
    // Makes the int id readable in the message; getResourceName throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
