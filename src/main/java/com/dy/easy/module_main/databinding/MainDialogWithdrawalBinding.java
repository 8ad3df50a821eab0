/*
 * Wraps an inflated main_dialog_withdrawal tree, a LinearLayoutCompat root with three ImageViews,
 * a LinearLayout, a RecyclerView and three TextViews, in typed final fields. The inflate overloads
 * feed bind, which needs all eight children present and of their declared classes before it calls
 * the private constructor. Three of the ids, ivWDAdapterIcon, ivWDAdapterSelected and
 * tvWDAdapterText, are the same R.id constants used by MainDialogWithdrawalAdapterItemBinding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainDialogWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDWClose;

  @NonNull
  public final ImageView ivWDAdapterIcon;

  @NonNull
  public final ImageView ivWDAdapterSelected;

  @NonNull
  public final LinearLayout llDWBankCard;

  @NonNull
  public final RecyclerView rvDW;

  @NonNull
  public final TextView tvDWSure;

  @NonNull
  public final TextView tvDWTitle;

  @NonNull
  public final TextView tvWDAdapterText;

  /**
   * Every argument is non-null because the constructor is private and bind passes only views whose
   * lookup succeeded.
   */
  private MainDialogWithdrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDWClose, @NonNull ImageView ivWDAdapterIcon,
      @NonNull ImageView ivWDAdapterSelected, @NonNull LinearLayout llDWBankCard,
      @NonNull RecyclerView rvDW, @NonNull TextView tvDWSure, @NonNull TextView tvDWTitle,
      @NonNull TextView tvWDAdapterText) {
    this.rootView = rootView;
    this.ivDWClose = ivDWClose;
    this.ivWDAdapterIcon = ivWDAdapterIcon;
    this.ivWDAdapterSelected = ivWDAdapterSelected;
    this.llDWBankCard = llDWBankCard;
    this.rvDW = rvDW;
    this.tvDWSure = tvDWSure;
    this.tvDWTitle = tvDWTitle;
    this.tvWDAdapterText = tvWDAdapterText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view, not parent, comes back and reaches bind; a
    // caller-supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.main_dialog_withdrawal, parent, false);
    // Passing true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivDWClose;
      ImageView ivDWClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDWClose == null) {
        break missingId;
      }

      // Because the adapter row layout declares this id too, the constant keeps compiling even if
      // this layout drops the view; the loss then shows only at runtime, as this method's
      // exception.
      id = R.id.ivWDAdapterIcon;
      ImageView ivWDAdapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWDAdapterIcon == null) {
        break missingId;
      }

      id = R.id.ivWDAdapterSelected;
      ImageView ivWDAdapterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWDAdapterSelected == null) {
        break missingId;
      }

      id = R.id.llDWBankCard;
      LinearLayout llDWBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llDWBankCard == null) {
        break missingId;
      }

      id = R.id.rvDW;
      // The RecyclerView is matched by id alone; a view of another class with this id throws
      // ClassCastException on assignment.
      RecyclerView rvDW = ViewBindings.findChildViewById(rootView, id);
      if (rvDW == null) {
        break missingId;
      }

      id = R.id.tvDWSure;
      TextView tvDWSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDWSure == null) {
        break missingId;
      }

      id = R.id.tvDWTitle;
      TextView tvDWTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDWTitle == null) {
        break missingId;
      }

      id = R.id.tvWDAdapterText;
      TextView tvWDAdapterText = ViewBindings.findChildViewById(rootView, id);
      if (tvWDAdapterText == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass, so a root that is not a
      // LinearLayoutCompat throws ClassCastException at this late point.
      return new MainDialogWithdrawalBinding((LinearLayoutCompat) rootView, ivDWClose,
          ivWDAdapterIcon, ivWDAdapterSelected, llDWBankCard, rvDW, tvDWSure, tvDWTitle,
          tvWDAdapterText);
    }
    // Example: if llDWBankCard were absent, the first three lookups succeed, id is left at
    // R.id.llDWBankCard, and its full package:type/entry resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
