/*
 * Binds the add-bank-card layout under a RelativeLayout root: a DyStatusLayout, inputs built on
 * the common library's FixedEditText and XEditText, a shared title bar, two ImageViews, and a set
 * of TextView and FixedTextView fields that include tvSendCode and tvSubmitOwnerAccount. inflate
 * creates the tree from main_activity_add_bank_card and passes it to bind. bind resolves fifteen
 * ids in field order and wraps the title bar as a CommonTopTitleBarBinding. It returns a binding
 * only when every id is found; the first absent id ends the search and is named in the thrown
 * exception.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.library_common.widget.FixedEditText;
import com.dy.easy.library_common.widget.FixedTextView;
import com.dy.easy.library_common.widget.XEditText;
import com.dy.easy.module_main.R;

public final class MainActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's DyStatusLayout; the lookup is generic, so a view with this id but of
   * another class would fail at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final FixedEditText etBankCardCode;

  /**
   * The only XEditText field, while etBankCardCode and etOwnerBankCardPhone are FixedEditText, so
   * changing a widget's class in the layout means changing the matching field and lookup here too.
   */
  @NonNull
  public final XEditText etOwnerBankCardNumber;

  @NonNull
  public final FixedEditText etOwnerBankCardPhone;

  /**
   * Nested binding from CommonTopTitleBarBinding.bind on the view with id ilOwnerBar, created
   * during bind before the later lookups.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilOwnerBar;

  @NonNull
  public final ImageView ivCleanBankCardNumber;

  @NonNull
  public final ImageView ivOwnerBankLogo;

  @NonNull
  public final TextView tvBasicTitle;

  @NonNull
  public final TextView tvBindBanksRule;

  @NonNull
  public final TextView tvOwnerBankName;

  @NonNull
  public final FixedTextView tvOwnerIDCardNumber;

  @NonNull
  public final FixedTextView tvOwnerName;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmitOwnerAccount;

  @NonNull
  public final View viewOwner;

  /**
   * Private; takes fifteen child arguments plus the root, in the same order bind collects them,
   * and stores each unchanged in its final field.
   */
  private MainActivityAddBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull FixedEditText etBankCardCode,
      @NonNull XEditText etOwnerBankCardNumber, @NonNull FixedEditText etOwnerBankCardPhone,
      @NonNull CommonTopTitleBarBinding ilOwnerBar, @NonNull ImageView ivCleanBankCardNumber,
      @NonNull ImageView ivOwnerBankLogo, @NonNull TextView tvBasicTitle,
      @NonNull TextView tvBindBanksRule, @NonNull TextView tvOwnerBankName,
      @NonNull FixedTextView tvOwnerIDCardNumber, @NonNull FixedTextView tvOwnerName,
      @NonNull TextView tvSendCode, @NonNull TextView tvSubmitOwnerAccount, @NonNull View viewOwner) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.etBankCardCode = etBankCardCode;
    this.etOwnerBankCardNumber = etOwnerBankCardNumber;
    this.etOwnerBankCardPhone = etOwnerBankCardPhone;
    this.ilOwnerBar = ilOwnerBar;
    this.ivCleanBankCardNumber = ivCleanBankCardNumber;
    this.ivOwnerBankLogo = ivOwnerBankLogo;
    this.tvBasicTitle = tvBasicTitle;
    this.tvBindBanksRule = tvBindBanksRule;
    this.tvOwnerBankName = tvOwnerBankName;
    this.tvOwnerIDCardNumber = tvOwnerIDCardNumber;
    this.tvOwnerName = tvOwnerName;
    this.tvSendCode = tvSendCode;
    this.tvSubmitOwnerAccount = tvSubmitOwnerAccount;
    this.viewOwner = viewOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the root is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAddBankCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // dyStatusLayout is checked first, so it is named in the exception whenever it is absent,
      // whatever else is missing.
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.etBankCardCode;
      FixedEditText etBankCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardCode == null) {
        break missingId;
      }

      id = R.id.etOwnerBankCardNumber;
      XEditText etOwnerBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerBankCardNumber == null) {
        break missingId;
      }

      id = R.id.etOwnerBankCardPhone;
      FixedEditText etOwnerBankCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOwnerBankCardPhone == null) {
        break missingId;
      }

      id = R.id.ilOwnerBar;
      // Found as a plain View; the typed wrapper is made right after the null check.
      View ilOwnerBar = ViewBindings.findChildViewById(rootView, id);
      if (ilOwnerBar == null) {
        break missingId;
      }
      // If this call throws, none of the later lookups run and no MainActivityAddBankCardBinding
      // is made.
      CommonTopTitleBarBinding binding_ilOwnerBar = CommonTopTitleBarBinding.bind(ilOwnerBar);

      id = R.id.ivCleanBankCardNumber;
      ImageView ivCleanBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCleanBankCardNumber == null) {
        break missingId;
      }

      id = R.id.ivOwnerBankLogo;
      ImageView ivOwnerBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerBankLogo == null) {
        break missingId;
      }

      id = R.id.tvBasicTitle;
      TextView tvBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTitle == null) {
        break missingId;
      }

      id = R.id.tvBindBanksRule;
      TextView tvBindBanksRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBindBanksRule == null) {
        break missingId;
      }

      id = R.id.tvOwnerBankName;
      TextView tvOwnerBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerBankName == null) {
        break missingId;
      }

      id = R.id.tvOwnerIDCardNumber;
      // The FixedTextView lookups for tvOwnerIDCardNumber and tvOwnerName sit among plain TextView
      // lookups; each still fails here only when the id is not found at all.
      FixedTextView tvOwnerIDCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerIDCardNumber == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      FixedTextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvSubmitOwnerAccount;
      TextView tvSubmitOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitOwnerAccount == null) {
        break missingId;
      }

      id = R.id.viewOwner;
      View viewOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewOwner == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast of the root to RelativeLayout
      // throws ClassCastException for any other root type.
      return new MainActivityAddBankCardBinding((RelativeLayout) rootView, dyStatusLayout,
          etBankCardCode, etOwnerBankCardNumber, etOwnerBankCardPhone, binding_ilOwnerBar,
          ivCleanBankCardNumber, ivOwnerBankLogo, tvBasicTitle, tvBindBanksRule, tvOwnerBankName,
          tvOwnerIDCardNumber, tvOwnerName, tvSendCode, tvSubmitOwnerAccount, viewOwner);
    }
    // Example: with tvSendCode and viewOwner both absent, the search stops at tvSendCode, so the
    // message names id/tvSendCode and viewOwner is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
