/*
 * Binds main_fragment_wallet_layout to typed fields, and wraps its two included layouts in
 * bindings of their own. inflate builds the view tree and hands its root to bind. bind looks up
 * each required id under the root and turns the two included roots into nested bindings through
 * their bind methods before it calls the private constructor. A lookup that returns null ends the
 * search, and bind throws with that id's resource name; getRoot returns the LinearLayout that bind
 * was given.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainFragmentWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included title bar, so its inner views are reached through this object
   * rather than as fields of the outer binding.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilMainWallet;

  /**
   * Nested binding over the included head layout, built by MainWalletHeadBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final MainWalletHeadBinding ilWalletHead;

  @NonNull
  public final LinearLayout llOwnerAccountDetail;

  @NonNull
  public final LinearLayout llOwnerBankCard;

  @NonNull
  public final LinearLayout llWalletAccount;

  @NonNull
  public final LinearLayout llWalletCoupon;

  @NonNull
  public final LinearLayout llWalletOwnerAccount;

  @NonNull
  public final LinearLayout llWalletRideGold;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View mainWalletView;

  @NonNull
  public final RecyclerView rvWalletCoupon;

  @NonNull
  public final SmartRefreshLayout srlWallet;

  @NonNull
  public final TextView tvOwnerBankCardNum;

  @NonNull
  public final TextView tvWalletAccountStatus;

  @NonNull
  public final TextView tvWalletCouponMore;

  @NonNull
  public final TextView tvWalletOwnerAccount;

  @NonNull
  public final TextView tvWalletRideGold;

  /**
   * Private; only bind builds instances, and it stores each argument without checks.
   */
  private MainFragmentWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilMainWallet, @NonNull MainWalletHeadBinding ilWalletHead,
      @NonNull LinearLayout llOwnerAccountDetail, @NonNull LinearLayout llOwnerBankCard,
      @NonNull LinearLayout llWalletAccount, @NonNull LinearLayout llWalletCoupon,
      @NonNull LinearLayout llWalletOwnerAccount, @NonNull LinearLayout llWalletRideGold,
      @NonNull View mainWalletView, @NonNull RecyclerView rvWalletCoupon,
      @NonNull SmartRefreshLayout srlWallet, @NonNull TextView tvOwnerBankCardNum,
      @NonNull TextView tvWalletAccountStatus, @NonNull TextView tvWalletCouponMore,
      @NonNull TextView tvWalletOwnerAccount, @NonNull TextView tvWalletRideGold) {
    this.rootView = rootView;
    this.ilMainWallet = ilMainWallet;
    this.ilWalletHead = ilWalletHead;
    this.llOwnerAccountDetail = llOwnerAccountDetail;
    this.llOwnerBankCard = llOwnerBankCard;
    this.llWalletAccount = llWalletAccount;
    this.llWalletCoupon = llWalletCoupon;
    this.llWalletOwnerAccount = llWalletOwnerAccount;
    this.llWalletRideGold = llWalletRideGold;
    this.mainWalletView = mainWalletView;
    this.rvWalletCoupon = rvWalletCoupon;
    this.srlWallet = srlWallet;
    this.tvOwnerBankCardNum = tvOwnerBankCardNum;
    this.tvWalletAccountStatus = tvWalletAccountStatus;
    this.tvWalletCouponMore = tvWalletCouponMore;
    this.tvWalletOwnerAccount = tvWalletOwnerAccount;
    this.tvWalletRideGold = tvWalletRideGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself, so bind always gets the layout's own
    // root rather than the parent, which is what the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.main_fragment_wallet_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the single-argument overload passes
      // null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentWalletLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom, and each assigns id first, so a break reports the first absent
    // view. For example, if ilMainWallet and ilWalletHead are found but llOwnerAccountDetail is
    // not, the message names llOwnerAccountDetail.
    missingId: {
      id = R.id.ilMainWallet;
      View ilMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (ilMainWallet == null) {
        break missingId;
      }
      // The included root is wrapped as soon as it is found, before the next lookup, so the nested
      // binding is complete before any later id is checked.
      CommonTopTitleBarBinding binding_ilMainWallet = CommonTopTitleBarBinding.bind(ilMainWallet);

      id = R.id.ilWalletHead;
      View ilWalletHead = ViewBindings.findChildViewById(rootView, id);
      if (ilWalletHead == null) {
        break missingId;
      }
      // MainWalletHeadBinding.bind throws its own NullPointerException if a view inside the head
      // layout is missing, and that error leaves this method before the ids after it are checked.
      MainWalletHeadBinding binding_ilWalletHead = MainWalletHeadBinding.bind(ilWalletHead);

      id = R.id.llOwnerAccountDetail;
      LinearLayout llOwnerAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerAccountDetail == null) {
        break missingId;
      }

      id = R.id.llOwnerBankCard;
      LinearLayout llOwnerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llOwnerBankCard == null) {
        break missingId;
      }

      id = R.id.llWalletAccount;
      LinearLayout llWalletAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletAccount == null) {
        break missingId;
      }

      id = R.id.llWalletCoupon;
      LinearLayout llWalletCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llWalletCoupon == null) {
        break missingId;
      }

      id = R.id.llWalletOwnerAccount;
      LinearLayout llWalletOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (llWalletOwnerAccount == null) {
        break missingId;
      }

      id = R.id.llWalletRideGold;
      LinearLayout llWalletRideGold = ViewBindings.findChildViewById(rootView, id);
      if (llWalletRideGold == null) {
        break missingId;
      }

      id = R.id.mainWalletView;
      View mainWalletView = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletView == null) {
        break missingId;
      }

      id = R.id.rvWalletCoupon;
      RecyclerView rvWalletCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletCoupon == null) {
        break missingId;
      }

      id = R.id.srlWallet;
      // A view with this id whose type is not SmartRefreshLayout fails with ClassCastException at
      // this assignment, not through the break.
      SmartRefreshLayout srlWallet = ViewBindings.findChildViewById(rootView, id);
      if (srlWallet == null) {
        break missingId;
      }

      id = R.id.tvOwnerBankCardNum;
      TextView tvOwnerBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerBankCardNum == null) {
        break missingId;
      }

      id = R.id.tvWalletAccountStatus;
      TextView tvWalletAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvWalletCouponMore;
      TextView tvWalletCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCouponMore == null) {
        break missingId;
      }

      id = R.id.tvWalletOwnerAccount;
      TextView tvWalletOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletOwnerAccount == null) {
        break missingId;
      }

      id = R.id.tvWalletRideGold;
      TextView tvWalletRideGold = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletRideGold == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The nested bindings are passed in place
      // of the include views, and the cast requires the root to be a LinearLayout.
      return new MainFragmentWalletLayoutBinding((LinearLayout) rootView, binding_ilMainWallet,
          binding_ilWalletHead, llOwnerAccountDetail, llOwnerBankCard, llWalletAccount,
          llWalletCoupon, llWalletOwnerAccount, llWalletRideGold, mainWalletView, rvWalletCoupon,
          srlWallet, tvOwnerBankCardNum, tvWalletAccountStatus, tvWalletCouponMore,
          tvWalletOwnerAccount, tvWalletRideGold);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully bound object or an exception, never null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
