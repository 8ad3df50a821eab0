/*
 * Binds the views of the main_activity_owner_account layout to typed, final, public fields so
 * callers can use them without looking each one up. Callers either use inflate, which inflates the
 * layout and passes the new root on to bind, or call bind directly on a view tree they already
 * hold. bind looks up every required id in a fixed order and wraps the ilOwner view in a
 * CommonTopTitleBarBinding. It then hands all results to the private constructor. The first id it
 * cannot find stops the lookups and raises a NullPointerException that names that id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

/**
 * Instances come only from bind, through the private constructor. So each field is assigned once,
 * and bind has already checked that it is non-null before a caller can see it.
 */
public final class MainActivityOwnerAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds the nested binding built from the ilOwner view, not the view itself, so callers reach
   * what lies inside it through that binding's own members.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilOwner;

  @NonNull
  public final LinearLayout llOwner;

  @NonNull
  public final LinearLayout llOwnerAccountDetail;

  @NonNull
  public final LinearLayout llOwnerBankCard;

  @NonNull
  public final TextView tvAccountWithdrawOrOpen;

  @NonNull
  public final TextView tvOwnerAccountTips;

  @NonNull
  public final TextView tvOwnerBankCardNum;

  @NonNull
  public final TextView tvOwnerFundBalance;

  @NonNull
  public final TextView tvOwnerSettleBalance;

  @NonNull
  public final View viewOwner;

  private MainActivityOwnerAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilOwner,
      @NonNull LinearLayout llOwner, @NonNull LinearLayout llOwnerAccountDetail,
      @NonNull LinearLayout llOwnerBankCard, @NonNull TextView tvAccountWithdrawOrOpen,
      @NonNull TextView tvOwnerAccountTips, @NonNull TextView tvOwnerBankCardNum,
      @NonNull TextView tvOwnerFundBalance, @NonNull TextView tvOwnerSettleBalance,
      @NonNull View viewOwner) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilOwner = ilOwner;
    this.llOwner = llOwner;
    this.llOwnerAccountDetail = llOwnerAccountDetail;
    this.llOwnerBankCard = llOwnerBankCard;
    this.tvAccountWithdrawOrOpen = tvAccountWithdrawOrOpen;
    this.tvOwnerAccountTips = tvOwnerAccountTips;
    this.tvOwnerBankCardNum = tvOwnerBankCardNum;
    this.tvOwnerFundBalance = tvOwnerFundBalance;
    this.tvOwnerSettleBalance = tvOwnerSettleBalance;
    this.viewOwner = viewOwner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityOwnerAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityOwnerAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are made for it, but attaching is left to
    // addView below. A caller that passes attachToParent true must also pass a non-null parent, or
    // parent.addView fails.
    View root = inflater.inflate(R.layout.main_activity_owner_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityOwnerAccountBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named below.
    int id;
    // Breaking out of this labeled block skips the constructor and goes to the error path, with id
    // still set to the lookup that failed. For example, if llOwner is absent, dyStatusLayout and
    // ilOwner succeed, id is left at R.id.llOwner, and the message names that resource.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilOwner;
      View ilOwner = ViewBindings.findChildViewById(rootView, id);
      if (ilOwner == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run.
      CommonTopTitleBarBinding binding_ilOwner = CommonTopTitleBarBinding.bind(ilOwner);

      id = R.id.llOwner;
      LinearLayout llOwner = ViewBindings.findChildViewById(rootView, id);
      if (llOwner == null) {
        break missingId;
      }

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

      id = R.id.tvAccountWithdrawOrOpen;
      TextView tvAccountWithdrawOrOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountWithdrawOrOpen == null) {
        break missingId;
      }

      id = R.id.tvOwnerAccountTips;
      TextView tvOwnerAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerAccountTips == null) {
        break missingId;
      }

      id = R.id.tvOwnerBankCardNum;
      TextView tvOwnerBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerBankCardNum == null) {
        break missingId;
      }

      id = R.id.tvOwnerFundBalance;
      TextView tvOwnerFundBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerFundBalance == null) {
        break missingId;
      }

      id = R.id.tvOwnerSettleBalance;
      TextView tvOwnerSettleBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerSettleBalance == null) {
        break missingId;
      }

      id = R.id.viewOwner;
      View viewOwner = ViewBindings.findChildViewById(rootView, id);
      if (viewOwner == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. A root of another type throws
      // ClassCastException here, only after every lookup has succeeded.
      return new MainActivityOwnerAccountBinding((RelativeLayout) rootView, dyStatusLayout,
          binding_ilOwner, llOwner, llOwnerAccountDetail, llOwnerBankCard,
          tvAccountWithdrawOrOpen, tvOwnerAccountTips, tvOwnerBankCardNum, tvOwnerFundBalance,
          tvOwnerSettleBalance, viewOwner);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id is not in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
