/*
 * Binds the main_wallet_head layout to typed fields; MainFragmentWalletLayoutBinding.bind also
 * calls this class's bind on its included head view. bind looks up nine required views under the
 * root in a fixed order. It builds the binding once all of them are found, and otherwise throws
 * naming the first missing id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;
import com.zhpan.bannerview.BannerViewPager;

public final class MainWalletHeadBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to it; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvWalletBanner;

  @NonNull
  public final LinearLayout llMainWalletBalance;

  @NonNull
  public final LinearLayout llMainWalletBg;

  @NonNull
  public final BannerViewPager mainWalletBanner;

  @NonNull
  public final TextView tvOwnerSettleBalance;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletTopUp;

  @NonNull
  public final TextView tvWalletWithdrawal;

  @NonNull
  public final TextView tvWithdrawalRules;

  /**
   * Private constructor; bind is its only caller and passes the nine views plus the root.
   */
  private MainWalletHeadBinding(@NonNull LinearLayout rootView, @NonNull CardView cvWalletBanner,
      @NonNull LinearLayout llMainWalletBalance, @NonNull LinearLayout llMainWalletBg,
      @NonNull BannerViewPager mainWalletBanner, @NonNull TextView tvOwnerSettleBalance,
      @NonNull TextView tvWalletBalance, @NonNull TextView tvWalletTopUp,
      @NonNull TextView tvWalletWithdrawal, @NonNull TextView tvWithdrawalRules) {
    this.rootView = rootView;
    this.cvWalletBanner = cvWalletBanner;
    this.llMainWalletBalance = llMainWalletBalance;
    this.llMainWalletBg = llMainWalletBg;
    this.mainWalletBanner = mainWalletBanner;
    this.tvOwnerSettleBalance = tvOwnerSettleBalance;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletTopUp = tvWalletTopUp;
    this.tvWalletWithdrawal = tvWalletWithdrawal;
    this.tvWithdrawalRules = tvWithdrawalRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWalletHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWalletHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root. Attaching is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_wallet_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWalletHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When called from the wallet fragment's bind, rootView is the included head view, so ids are
    // searched only beneath it. A throw from here also escapes that outer bind.
    missingId: {
      id = R.id.cvWalletBanner;
      CardView cvWalletBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvWalletBanner == null) {
        break missingId;
      }

      id = R.id.llMainWalletBalance;
      LinearLayout llMainWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (llMainWalletBalance == null) {
        break missingId;
      }

      id = R.id.llMainWalletBg;
      LinearLayout llMainWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (llMainWalletBg == null) {
        break missingId;
      }

      id = R.id.mainWalletBanner;
      // A view with this id whose type is not BannerViewPager fails with ClassCastException here
      // instead of breaking.
      BannerViewPager mainWalletBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBanner == null) {
        break missingId;
      }

      id = R.id.tvOwnerSettleBalance;
      TextView tvOwnerSettleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerSettleBalance == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWalletTopUp;
      TextView tvWalletTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTopUp == null) {
        break missingId;
      }

      id = R.id.tvWalletWithdrawal;
      TextView tvWalletWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalRules;
      TextView tvWithdrawalRules = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalRules == null) {
        break missingId;
      }

      // Runs only when all nine lookups found a view; the root must be a LinearLayout or the cast
      // throws.
      return new MainWalletHeadBinding((LinearLayout) rootView, cvWalletBanner, llMainWalletBalance,
          llMainWalletBg, mainWalletBanner, tvOwnerSettleBalance, tvWalletBalance, tvWalletTopUp,
          tvWalletWithdrawal, tvWithdrawalRules);
    }
    // id holds the first missing view's id, for example tvWalletTopUp if the six views before it
    // were found, and getResourceName gives its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
