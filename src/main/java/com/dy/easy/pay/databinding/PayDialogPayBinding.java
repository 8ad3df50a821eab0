/*
 * Binds the views of the pay_dialog_pay layout to typed final fields, so callers reach fifteen
 * child views and the LinearLayoutCompat root without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, the only method that calls the private constructor.
 * bind looks up each required id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance has every field non-null. Instances hold no
 * other state, and the fields never change after construction.
 */
package com.dy.easy.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.pay.R;

public final class PayDialogPayBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, which returns it already typed as
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPayTitle;

  @NonNull
  public final ImageView ivDPAli;

  @NonNull
  public final ImageView ivDPClose;

  @NonNull
  public final ImageView ivDPWallet;

  @NonNull
  public final ImageView ivDPWx;

  @NonNull
  public final LinearLayout llDPAli;

  @NonNull
  public final LinearLayout llDPWallet;

  @NonNull
  public final LinearLayout llDPWx;

  @NonNull
  public final TextView tvDPBalance;

  @NonNull
  public final TextView tvDPFee;

  @NonNull
  public final TextView tvDPFeeSymbol;

  @NonNull
  public final TextView tvDPSure;

  @NonNull
  public final TextView tvPayDialogContent;

  @NonNull
  public final TextView tvPayDialogTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View viewWalletLine;

  private PayDialogPayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPayTitle, @NonNull ImageView ivDPAli,
      @NonNull ImageView ivDPClose, @NonNull ImageView ivDPWallet, @NonNull ImageView ivDPWx,
      @NonNull LinearLayout llDPAli, @NonNull LinearLayout llDPWallet,
      @NonNull LinearLayout llDPWx, @NonNull TextView tvDPBalance, @NonNull TextView tvDPFee,
      @NonNull TextView tvDPFeeSymbol, @NonNull TextView tvDPSure,
      @NonNull TextView tvPayDialogContent, @NonNull TextView tvPayDialogTitle,
      @NonNull View viewWalletLine) {
    this.rootView = rootView;
    this.clPayTitle = clPayTitle;
    this.ivDPAli = ivDPAli;
    this.ivDPClose = ivDPClose;
    this.ivDPWallet = ivDPWallet;
    this.ivDPWx = ivDPWx;
    this.llDPAli = llDPAli;
    this.llDPWallet = llDPWallet;
    this.llDPWx = llDPWx;
    this.tvDPBalance = tvDPBalance;
    this.tvDPFee = tvDPFee;
    this.tvDPFeeSymbol = tvDPFeeSymbol;
    this.tvDPSure = tvDPSure;
    this.tvPayDialogContent = tvPayDialogContent;
    this.tvPayDialogTitle = tvPayDialogTitle;
    this.viewWalletLine = viewWalletLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.pay_dialog_pay, parent, false);
    // Attaching is done by hand after inflation; parent is dereferenced here, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogPayBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still holds the id that was not found, and
    // that id is reported in the exception.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return. For example, if
    // clPayTitle is found but ivDPAli is not, id stays R.id.ivDPAli and the remaining lookups
    // never run.
    missingId: {
      id = R.id.clPayTitle;
      ConstraintLayout clPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (clPayTitle == null) {
        break missingId;
      }

      id = R.id.ivDPAli;
      ImageView ivDPAli = ViewBindings.findChildViewById(rootView, id);
      if (ivDPAli == null) {
        break missingId;
      }

      id = R.id.ivDPClose;
      ImageView ivDPClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDPClose == null) {
        break missingId;
      }

      id = R.id.ivDPWallet;
      ImageView ivDPWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivDPWallet == null) {
        break missingId;
      }

      id = R.id.ivDPWx;
      ImageView ivDPWx = ViewBindings.findChildViewById(rootView, id);
      if (ivDPWx == null) {
        break missingId;
      }

      id = R.id.llDPAli;
      LinearLayout llDPAli = ViewBindings.findChildViewById(rootView, id);
      if (llDPAli == null) {
        break missingId;
      }

      id = R.id.llDPWallet;
      LinearLayout llDPWallet = ViewBindings.findChildViewById(rootView, id);
      if (llDPWallet == null) {
        break missingId;
      }

      id = R.id.llDPWx;
      LinearLayout llDPWx = ViewBindings.findChildViewById(rootView, id);
      if (llDPWx == null) {
        break missingId;
      }

      id = R.id.tvDPBalance;
      TextView tvDPBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDPBalance == null) {
        break missingId;
      }

      id = R.id.tvDPFee;
      TextView tvDPFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDPFee == null) {
        break missingId;
      }

      id = R.id.tvDPFeeSymbol;
      TextView tvDPFeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvDPFeeSymbol == null) {
        break missingId;
      }

      id = R.id.tvDPSure;
      TextView tvDPSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDPSure == null) {
        break missingId;
      }

      id = R.id.tvPayDialogContent;
      TextView tvPayDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDialogContent == null) {
        break missingId;
      }

      id = R.id.tvPayDialogTitle;
      TextView tvPayDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewWalletLine;
      View viewWalletLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWalletLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, even
      // when every child id was found.
      return new PayDialogPayBinding((LinearLayoutCompat) rootView, clPayTitle, ivDPAli, ivDPClose,
          ivDPWallet, ivDPWx, llDPAli, llDPWallet, llDPWx, tvDPBalance, tvDPFee, tvDPFeeSymbol,
          tvDPSure, tvPayDialogContent, tvPayDialogTitle, viewWalletLine);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
