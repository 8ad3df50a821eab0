/*
 * Gives typed access to the views of the main_activity_withdrawal layout: an amount input, an
 * included title bar, an icon, two row containers, five text views and one plain view. inflate
 * creates the tree and hands it to bind. bind resolves eleven required children one after another
 * and stops at the first one it cannot find. When every lookup succeeds, the children and the root
 * cast to LinearLayoutCompat go into a holder with final fields; otherwise a NullPointerException
 * names the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.XEditText;
import com.dy.easy.module_main.R;

public final class MainActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the common XEditText widget, so the lookup in bind returns it without a cast at the
   * call site; a view of another class under this id would fail at that assignment.
   */
  @NonNull
  public final XEditText etWithdrawalAmount;

  /**
   * Holds the binding of the included title bar, built by that binding's own bind from the
   * include's root view.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilWithdrawal;

  @NonNull
  public final ImageView ivWithdrawalIcon;

  @NonNull
  public final LinearLayout llWithdrawalBank;

  @NonNull
  public final LinearLayout llWithdrawalRules;

  /**
   * Like every other field here, this is never null once construction finishes, because bind
   * returns only after each lookup has produced a view.
   */
  @NonNull
  public final TextView tvWithdrawalAllPoker;

  @NonNull
  public final TextView tvWithdrawalBalance;

  @NonNull
  public final TextView tvWithdrawalBankName;

  @NonNull
  public final TextView tvWithdrawalSure;

  @NonNull
  public final TextView tvWithdrawalTime;

  @NonNull
  public final View viewWithdrawal;

  private MainActivityWithdrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull XEditText etWithdrawalAmount, @NonNull CommonTopTitleBarBinding ilWithdrawal,
      @NonNull ImageView ivWithdrawalIcon, @NonNull LinearLayout llWithdrawalBank,
      @NonNull LinearLayout llWithdrawalRules, @NonNull TextView tvWithdrawalAllPoker,
      @NonNull TextView tvWithdrawalBalance, @NonNull TextView tvWithdrawalBankName,
      @NonNull TextView tvWithdrawalSure, @NonNull TextView tvWithdrawalTime,
      @NonNull View viewWithdrawal) {
    this.rootView = rootView;
    this.etWithdrawalAmount = etWithdrawalAmount;
    this.ilWithdrawal = ilWithdrawal;
    this.ivWithdrawalIcon = ivWithdrawalIcon;
    this.llWithdrawalBank = llWithdrawalBank;
    this.llWithdrawalRules = llWithdrawalRules;
    this.tvWithdrawalAllPoker = tvWithdrawalAllPoker;
    this.tvWithdrawalBalance = tvWithdrawalBalance;
    this.tvWithdrawalBankName = tvWithdrawalBankName;
    this.tvWithdrawalSure = tvWithdrawalSure;
    this.tvWithdrawalTime = tvWithdrawalTime;
    this.viewWithdrawal = viewWithdrawal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the root is added by addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWithdrawalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single error exit: any failed lookup breaks out with id still
    // set to that view's id, and falls through to the exception after the block.
    missingId: {
      // The amount field is checked first, so when several views are absent, the one reported is
      // whichever comes earliest in this sequence.
      id = R.id.etWithdrawalAmount;
      XEditText etWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.ilWithdrawal;
      View ilWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ilWithdrawal == null) {
        break missingId;
      }
      // The include is bound immediately after it is found, so the title bar's own lookups run
      // before the icon and the rows are searched.
      CommonTopTitleBarBinding binding_ilWithdrawal = CommonTopTitleBarBinding.bind(ilWithdrawal);

      id = R.id.ivWithdrawalIcon;
      ImageView ivWithdrawalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawalIcon == null) {
        break missingId;
      }

      id = R.id.llWithdrawalBank;
      LinearLayout llWithdrawalBank = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalBank == null) {
        break missingId;
      }

      id = R.id.llWithdrawalRules;
      LinearLayout llWithdrawalRules = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalRules == null) {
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

      id = R.id.tvWithdrawalBankName;
      TextView tvWithdrawalBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalBankName == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalSure;
      TextView tvWithdrawalSure = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalSure == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalTime;
      TextView tvWithdrawalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTime == null) {
        break missingId;
      }

      id = R.id.viewWithdrawal;
      View viewWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdrawal == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root cast requires the layout's top
      // element to be a LinearLayoutCompat, or a ClassCastException is thrown here.
      return new MainActivityWithdrawalBinding((LinearLayoutCompat) rootView, etWithdrawalAmount,
          binding_ilWithdrawal, ivWithdrawalIcon, llWithdrawalBank, llWithdrawalRules,
          tvWithdrawalAllPoker, tvWithdrawalBalance, tvWithdrawalBankName, tvWithdrawalSure,
          tvWithdrawalTime, viewWithdrawal);
    }
    // Example: if the layout lacks llWithdrawalRules, the first four lookups pass, id equals
    // R.id.llWithdrawalRules, and the message names that entry through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
