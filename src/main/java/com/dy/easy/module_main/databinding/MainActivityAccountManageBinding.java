/*
 * Binds the account-manage layout: a shared title bar, the three LinearLayout rows llAliBinding,
 * llBankCardBinding and llWeChatBinding, and a viewAccountManage view, all under a
 * LinearLayoutCompat root. inflate creates the tree from main_activity_account_manage and forwards
 * it to bind. bind looks up the five ids in field order and wraps the title bar in its own
 * CommonTopTitleBarBinding. It returns an instance only when every lookup succeeds; otherwise it
 * throws, naming the first missing id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested title-bar binding, so callers reach the bar's children through it rather than
   * through this class.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilAccountManageTopBar;

  @NonNull
  public final LinearLayout llAliBinding;

  @NonNull
  public final LinearLayout llBankCardBinding;

  @NonNull
  public final LinearLayout llWeChatBinding;

  @NonNull
  public final View viewAccountManage;

  private MainActivityAccountManageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilAccountManageTopBar, @NonNull LinearLayout llAliBinding,
      @NonNull LinearLayout llBankCardBinding, @NonNull LinearLayout llWeChatBinding,
      @NonNull View viewAccountManage) {
    this.rootView = rootView;
    this.ilAccountManageTopBar = ilAccountManageTopBar;
    this.llAliBinding = llAliBinding;
    this.llBankCardBinding = llBankCardBinding;
    this.llWeChatBinding = llWeChatBinding;
    this.viewAccountManage = viewAccountManage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // keeping it detached until the addView below.
    View root = inflater.inflate(R.layout.main_activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAccountManageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      id = R.id.ilAccountManageTopBar;
      // Looked up as a plain View and then wrapped, so the check here is only that a view with
      // this id exists.
      View ilAccountManageTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAccountManageTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilAccountManageTopBar = CommonTopTitleBarBinding.bind(ilAccountManageTopBar);

      id = R.id.llAliBinding;
      LinearLayout llAliBinding = ViewBindings.findChildViewById(rootView, id);
      if (llAliBinding == null) {
        break missingId;
      }

      id = R.id.llBankCardBinding;
      LinearLayout llBankCardBinding = ViewBindings.findChildViewById(rootView, id);
      if (llBankCardBinding == null) {
        break missingId;
      }

      id = R.id.llWeChatBinding;
      LinearLayout llWeChatBinding = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatBinding == null) {
        break missingId;
      }

      id = R.id.viewAccountManage;
      View viewAccountManage = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountManage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast to LinearLayoutCompat
      // throws ClassCastException for any other root type.
      return new MainActivityAccountManageBinding((LinearLayoutCompat) rootView,
          binding_ilAccountManageTopBar, llAliBinding, llBankCardBinding, llWeChatBinding,
          viewAccountManage);
    }
    // Example: with llBankCardBinding absent, the first two lookups pass, id is left at
    // R.id.llBankCardBinding, and the message ends in id/llBankCardBinding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
