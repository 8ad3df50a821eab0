/*
 * Binds the views of the main_activity_owner_account_details layout to final fields, through the
 * same inflate-then-bind path used by the other bindings. bind checks the ilAccountBar view first
 * and wraps it in a CommonTopTitleBarBinding. It then checks one LinearLayout, six TextViews and a
 * plain View, in declaration order. Only when all of them are found does it build the object
 * around the LinearLayout root. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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
import com.dy.easy.module_main.R;

/**
 * The private constructor is reached only from bind, so a caller can never hold an instance with
 * an unchecked or missing view.
 */
public final class MainActivityOwnerAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested CommonTopTitleBarBinding rather than View; bind builds it from the view
   * found under R.id.ilAccountBar.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilAccountBar;

  @NonNull
  public final LinearLayout llWithdrawDetail;

  @NonNull
  public final TextView tvAccountActualAmount;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountTradeAmount;

  @NonNull
  public final TextView tvAccountTradeDate;

  @NonNull
  public final TextView tvAccountTradeType;

  @NonNull
  public final TextView tvTradeHandlingFee;

  @NonNull
  public final View viewAccount;

  private MainActivityOwnerAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilAccountBar, @NonNull LinearLayout llWithdrawDetail,
      @NonNull TextView tvAccountActualAmount, @NonNull TextView tvAccountBalance,
      @NonNull TextView tvAccountTradeAmount, @NonNull TextView tvAccountTradeDate,
      @NonNull TextView tvAccountTradeType, @NonNull TextView tvTradeHandlingFee,
      @NonNull View viewAccount) {
    this.rootView = rootView;
    this.ilAccountBar = ilAccountBar;
    this.llWithdrawDetail = llWithdrawDetail;
    this.tvAccountActualAmount = tvAccountActualAmount;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountTradeAmount = tvAccountTradeAmount;
    this.tvAccountTradeDate = tvAccountTradeDate;
    this.tvAccountTradeType = tvAccountTradeType;
    this.tvTradeHandlingFee = tvTradeHandlingFee;
    this.viewAccount = viewAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityOwnerAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityOwnerAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added by
    // addView instead, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_activity_owner_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing id throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityOwnerAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named below.
    int id;
    // Any break lands after this block with id holding the failed lookup. For example, if
    // tvAccountBalance is absent, ilAccountBar, llWithdrawDetail and tvAccountActualAmount are
    // found first, then the break leaves id as R.id.tvAccountBalance.
    missingId: {
      id = R.id.ilAccountBar;
      View ilAccountBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAccountBar == null) {
        break missingId;
      }
      // Wrapped at once, so the fields get the nested binding, not the raw included view.
      CommonTopTitleBarBinding binding_ilAccountBar = CommonTopTitleBarBinding.bind(ilAccountBar);

      id = R.id.llWithdrawDetail;
      LinearLayout llWithdrawDetail = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawDetail == null) {
        break missingId;
      }

      id = R.id.tvAccountActualAmount;
      TextView tvAccountActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountTradeAmount;
      TextView tvAccountTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTradeAmount == null) {
        break missingId;
      }

      id = R.id.tvAccountTradeDate;
      TextView tvAccountTradeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTradeDate == null) {
        break missingId;
      }

      id = R.id.tvAccountTradeType;
      TextView tvAccountTradeType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTradeType == null) {
        break missingId;
      }

      id = R.id.tvTradeHandlingFee;
      TextView tvTradeHandlingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeHandlingFee == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      // Only a LinearLayout root can pass this cast; any other root type throws ClassCastException
      // after all the lookups.
      return new MainActivityOwnerAccountDetailsBinding((LinearLayout) rootView, binding_ilAccountBar,
          llWithdrawDetail, tvAccountActualAmount, tvAccountBalance, tvAccountTradeAmount,
          tvAccountTradeDate, tvAccountTradeType, tvTradeHandlingFee, viewAccount);
    }
    // Resolves the int id to its resource name for the message; an id absent from the resources
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
