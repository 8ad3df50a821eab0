/*
 * Binds the main_activity_bank_card_detail layout, whose RelativeLayout root mixes plain views,
 * FixedTextView fields and two included layouts, a title bar and a bank card item, each kept as
 * its own binding. inflate builds the tree and calls bind. bind resolves every id in a fixed order
 * and builds the object only if all are found; otherwise it throws naming the first missing id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.library_common.widget.FixedTextView;
import com.dy.easy.module_main.R;

public final class MainActivityBankCardDetailBinding implements ViewBinding {
  /**
   * Private RelativeLayout root; getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final CommonTopTitleBarBinding ilAccountBar;

  /**
   * Holds a MainAdapterBankCardItemBinding over the included card, so the card's inner views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final MainAdapterBankCardItemBinding ilBankCard;

  @NonNull
  public final FixedTextView tvBankReservePhone;

  @NonNull
  public final FixedTextView tvHolderIDCardNumber;

  @NonNull
  public final FixedTextView tvHolderName;

  @NonNull
  public final TextView tvUnbindBankCard;

  @NonNull
  public final View viewBankCard;

  private MainActivityBankCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilAccountBar,
      @NonNull MainAdapterBankCardItemBinding ilBankCard, @NonNull FixedTextView tvBankReservePhone,
      @NonNull FixedTextView tvHolderIDCardNumber, @NonNull FixedTextView tvHolderName,
      @NonNull TextView tvUnbindBankCard, @NonNull View viewBankCard) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilAccountBar = ilAccountBar;
    this.ilBankCard = ilBankCard;
    this.tvBankReservePhone = tvBankReservePhone;
    this.tvHolderIDCardNumber = tvHolderIDCardNumber;
    this.tvHolderName = tvHolderName;
    this.tvUnbindBankCard = tvUnbindBankCard;
    this.viewBankCard = viewBankCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBankCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is returned for bind. When
    // attachToParent is true, the parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.main_activity_bank_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBankCardDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id is updated before each of the eight lookups, so a break leaves it on the first missing
    // view; e.g. if only tvHolderName is absent, five lookups and both include binds succeed
    // first, and the message names tvHolderName.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilAccountBar;
      View ilAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAccountBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilAccountBar = CommonTopTitleBarBinding.bind(ilAccountBar);

      id = R.id.ilBankCard;
      View ilBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ilBankCard == null) {
        break missingId;
      }
      // Runs only once ilBankCard is found. Checks on the card's inner views belong to
      // MainAdapterBankCardItemBinding.bind and happen before tvBankReservePhone is searched for.
      MainAdapterBankCardItemBinding binding_ilBankCard = MainAdapterBankCardItemBinding.bind(ilBankCard);

      id = R.id.tvBankReservePhone;
      FixedTextView tvBankReservePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBankReservePhone == null) {
        break missingId;
      }

      id = R.id.tvHolderIDCardNumber;
      FixedTextView tvHolderIDCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderIDCardNumber == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      FixedTextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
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

      // The root must be a RelativeLayout here, or the cast throws ClassCastException.
      return new MainActivityBankCardDetailBinding((RelativeLayout) rootView, dyStatusLayout,
          binding_ilAccountBar, binding_ilBankCard, tvBankReservePhone, tvHolderIDCardNumber,
          tvHolderName, tvUnbindBankCard, viewBankCard);
    }
    // getResourceName maps the failed id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
