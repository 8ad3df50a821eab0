/*
 * Binds one bank-card list item, the main_adapter_bank_card_item layout, to typed references for
 * two images and three text views. The RelativeLayout root is exposed both through getRoot and as
 * rlBankCardBg. inflate creates the item and passes it to bind, which looks up five children in
 * order. The first one missing causes a NullPointerException that carries its resource name.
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

import com.dy.easy.module_main.R;

public final class MainAdapterBankCardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivBankLogoTrans;

  /**
   * This refers to the same object as rootView, because bind takes it from the root itself rather
   * than looking it up among the children.
   */
  @NonNull
  public final RelativeLayout rlBankCardBg;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvBankCardType;

  @NonNull
  public final TextView tvBankName;

  private MainAdapterBankCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBankLogo, @NonNull ImageView ivBankLogoTrans,
      @NonNull RelativeLayout rlBankCardBg, @NonNull TextView tvBankCardNumber,
      @NonNull TextView tvBankCardType, @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.ivBankLogoTrans = ivBankLogoTrans;
    this.rlBankCardBg = rlBankCardBg;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvBankCardType = tvBankCardType;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the item without a parent, leaving it detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call; a true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_adapter_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterBankCardItemBinding bind(@NonNull View rootView) {
    int id;
    // The id set before each lookup is what the exception after this block reports, so the
    // earliest missing child in this order is named.
    missingId: {
      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.ivBankLogoTrans;
      ImageView ivBankLogoTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogoTrans == null) {
        break missingId;
      }

      // The background container is the root view itself, so it is cast instead of searched for,
      // and no id check applies to it.
      RelativeLayout rlBankCardBg = (RelativeLayout) rootView;

      id = R.id.tvBankCardNumber;
      TextView tvBankCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tvBankCardType;
      TextView tvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardType == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, so both references point to one
      // RelativeLayout; a different root type throws ClassCastException at the earlier cast.
      return new MainAdapterBankCardItemBinding((RelativeLayout) rootView, ivBankLogo,
          ivBankLogoTrans, rlBankCardBg, tvBankCardNumber, tvBankCardType, tvBankName);
    }
    // Example: if tvBankCardType is absent, the logos and tvBankCardNumber have been found, id
    // holds R.id.tvBankCardType, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
