/*
 * Inflates the owner withdrawal layout and resolves nine required child views into public final
 * fields, so callers use them without repeated findViewById calls. Both inflate overloads end in
 * bind, which looks each id up in a fixed order and reaches the private constructor only after
 * every lookup succeeds. The first missing id aborts with a NullPointerException naming that
 * resource. The title bar is an included layout, so it is exposed as a nested
 * CommonTopTitleBarBinding rather than a plain View.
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

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.XEditText;
import com.dy.easy.module_main.R;

public final class MainActivityOwnerWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etWithdrawalAmount;

  @NonNull
  public final CommonTopTitleBarBinding ilwWithdrawBar;

  @NonNull
  public final ImageView ivWithdrawBankLogo;

  @NonNull
  public final LinearLayout llChooseWithdrawBank;

  @NonNull
  public final TextView tvWithdrawBankName;

  @NonNull
  public final TextView tvWithdrawalAllPoker;

  @NonNull
  public final TextView tvWithdrawalBalance;

  @NonNull
  public final TextView tvWithdrawalSure;

  @NonNull
  public final View viewWithdraw;

  private MainActivityOwnerWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etWithdrawalAmount, @NonNull CommonTopTitleBarBinding ilwWithdrawBar,
      @NonNull ImageView ivWithdrawBankLogo, @NonNull LinearLayout llChooseWithdrawBank,
      @NonNull TextView tvWithdrawBankName, @NonNull TextView tvWithdrawalAllPoker,
      @NonNull TextView tvWithdrawalBalance, @NonNull TextView tvWithdrawalSure,
      @NonNull View viewWithdraw) {
    this.rootView = rootView;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.ilwWithdrawBar = ilwWithdrawBar;
    this.ivWithdrawBankLogo = ivWithdrawBankLogo;
    this.llChooseWithdrawBank = llChooseWithdrawBank;
    this.tvWithdrawBankName = tvWithdrawBankName;
    this.tvWithdrawalAllPoker = tvWithdrawalAllPoker;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
    this.tvWithdrawalSure = tvWithdrawalSure;
    this.viewWithdraw = viewWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityOwnerWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityOwnerWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the third argument is always false. The
    // parent is passed only so the root's layout params can be built from it; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.main_activity_owner_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityOwnerWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the reported id is the first
    // missing one in this order. For example, if both ivWithdrawBankLogo and tvWithdrawalSure are
    // absent, only ivWithdrawBankLogo is named.
    missingId: {
      id = R.id.etWithdrawalAmount;
      // findChildViewById is generic, so the result is cast to XEditText at this assignment. A
      // view of another type under this id raises ClassCastException, not a null.
      XEditText etWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.ilwWithdrawBar;
      View ilwWithdrawBar = ViewBindings.findChildViewById(rootView, id);
      if (ilwWithdrawBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilwWithdrawBar = CommonTopTitleBarBinding.bind(ilwWithdrawBar);

      id = R.id.ivWithdrawBankLogo;
      ImageView ivWithdrawBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawBankLogo == null) {
        break missingId;
      }

      id = R.id.llChooseWithdrawBank;
      LinearLayout llChooseWithdrawBank = ViewBindings.findChildViewById(rootView, id);
      if (llChooseWithdrawBank == null) {
        break missingId;
      }

      id = R.id.tvWithdrawBankName;
      TextView tvWithdrawBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBankName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAllPoker;
      TextView tvWithdrawalAllPoker = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAllPoker == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalBalance;
      TextView tvWithdrawalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBalance == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalSure;
      TextView tvWithdrawalSure = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalSure == null) {
        break missingId;
      }

      id = R.id.viewWithdraw;
      View viewWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdraw == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which is why every field can be
      // declared @NonNull. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new MainActivityOwnerWithdrawBinding((LinearLayout) rootView, etWithdrawalAmount,
          binding_ilwWithdrawBar, ivWithdrawBankLogo, llChooseWithdrawBank, tvWithdrawBankName,
          tvWithdrawalAllPoker, tvWithdrawalBalance, tvWithdrawalSure, viewWithdraw);
    }
    // Turns the numeric id into its resource name, a string ending in :id/ivWithdrawBankLogo in
    // the example above. The message then points at the layout entry instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
