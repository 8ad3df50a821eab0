/*
 * Inflates the bank card unbinding layout and binds eight required child views under a
 * LinearLayout root. One of them is an included title bar, wrapped in its own
 * CommonTopTitleBarBinding. bind is the single place views are resolved, and both inflate
 * overloads call it. It checks the ids one after another and throws NullPointerException naming
 * the first absent one, so a returned binding always has every field set.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.FixedEditText;
import com.dy.easy.library_common.widget.FixedTextView;
import com.dy.easy.module_main.R;

public final class MainActivityUnbindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedEditText etBankCardCode;

  @NonNull
  public final FixedEditText etBankReservePhone;

  @NonNull
  public final CommonTopTitleBarBinding ilAccountBar;

  @NonNull
  public final FixedTextView tvBankCardNumber;

  @NonNull
  public final FixedTextView tvHolderName;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUnbindBankCard;

  @NonNull
  public final View viewBankCard;

  private MainActivityUnbindBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull FixedEditText etBankCardCode, @NonNull FixedEditText etBankReservePhone,
      @NonNull CommonTopTitleBarBinding ilAccountBar, @NonNull FixedTextView tvBankCardNumber,
      @NonNull FixedTextView tvHolderName, @NonNull TextView tvSendCode,
      @NonNull TextView tvUnbindBankCard, @NonNull View viewBankCard) {
    this.rootView = rootView;
    this.etBankCardCode = etBankCardCode;
    this.etBankReservePhone = etBankReservePhone;
    this.ilAccountBar = ilAccountBar;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvHolderName = tvHolderName;
    this.tvSendCode = tvSendCode;
    this.tvUnbindBankCard = tvUnbindBankCard;
    this.viewBankCard = viewBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityUnbindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityUnbindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent and always passes false; the parent, if any, only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.main_activity_unbind_bank_card, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityUnbindBankCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below. id
    // always holds the last id tried, which on a break is the missing one.
    missingId: {
      id = R.id.etBankCardCode;
      // The generic lookup casts to FixedEditText at this assignment; a different view type under
      // this id throws ClassCastException rather than reaching the null check.
      FixedEditText etBankCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardCode == null) {
        break missingId;
      }

      id = R.id.etBankReservePhone;
      FixedEditText etBankReservePhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankReservePhone == null) {
        break missingId;
      }

      id = R.id.ilAccountBar;
      View ilAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAccountBar == null) {
        break missingId;
      }
      // The included view becomes a nested binding, so callers reach the title bar's children
      // through ilAccountBar instead of searching this root.
      CommonTopTitleBarBinding binding_ilAccountBar = CommonTopTitleBarBinding.bind(ilAccountBar);

      id = R.id.tvBankCardNumber;
      FixedTextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      FixedTextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvUnbindBankCard;
      TextView tvUnbindBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindBankCard == null) {
        break missingId;
      }

      id = R.id.viewBankCard;
      View viewBankCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBankCard == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeeded, so no @NonNull field can be null. The root
      // cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new MainActivityUnbindBankCardBinding((LinearLayout) rootView, etBankCardCode,
          etBankReservePhone, binding_ilAccountBar, tvBankCardNumber, tvHolderName, tvSendCode,
          tvUnbindBankCard, viewBankCard);
    }
    // Reports the symbolic name instead of the integer; for example, a missing tvSendCode gives a
    // message ending in :id/tvSendCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
