/*
 * Binds the main_activity_bank_card_list layout to a set of typed, non-null fields over its
 * RelativeLayout root, keeping the included title bar as its own CommonTopTitleBarBinding. Both
 * inflate overloads build the view tree and pass its root to bind. bind searches for nine ids in a
 * fixed order and calls the private constructor only when all nine are found; the first one
 * missing ends the search with an exception.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

public final class MainActivityBankCardListBinding implements ViewBinding {
  /**
   * Private RelativeLayout root, handed out by getRoot with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  /**
   * Holds a CommonTopTitleBarBinding over the included title bar, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilBankCard;

  @NonNull
  public final LinearLayout llAddBankCard;

  @NonNull
  public final LinearLayout llEmptyAddBankCard;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView rvBankCard;

  @NonNull
  public final TextView tvEmptyAddBankCard;

  @NonNull
  public final TextView tvMaxBankCardNum;

  @NonNull
  public final View viewBankCard;

  private MainActivityBankCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilBankCard,
      @NonNull LinearLayout llAddBankCard, @NonNull LinearLayout llEmptyAddBankCard,
      @NonNull NestedScrollView nestScroll, @NonNull RecyclerView rvBankCard,
      @NonNull TextView tvEmptyAddBankCard, @NonNull TextView tvMaxBankCardNum,
      @NonNull View viewBankCard) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilBankCard = ilBankCard;
    this.llAddBankCard = llAddBankCard;
    this.llEmptyAddBankCard = llEmptyAddBankCard;
    this.nestScroll = nestScroll;
    this.rvBankCard = rvBankCard;
    this.tvEmptyAddBankCard = tvEmptyAddBankCard;
    this.tvMaxBankCardNum = tvMaxBankCardNum;
    this.viewBankCard = viewBankCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root for bind. When
    // attachToParent is true, the parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.main_activity_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBankCardListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id is reassigned before each of the nine lookups, so a break leaves it on the first missing
    // view; e.g. if only rvBankCard is absent, five lookups and the title bar bind succeed, the
    // message names rvBankCard, and the last three ids are never searched.
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ilBankCard;
      View ilBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ilBankCard == null) {
        break missingId;
      }
      // Runs only after the include's root is found; checks on the title bar's inner views belong
      // to CommonTopTitleBarBinding.bind.
      CommonTopTitleBarBinding binding_ilBankCard = CommonTopTitleBarBinding.bind(ilBankCard);

      id = R.id.llAddBankCard;
      LinearLayout llAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddBankCard == null) {
        break missingId;
      }

      id = R.id.llEmptyAddBankCard;
      LinearLayout llEmptyAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyAddBankCard == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.rvBankCard;
      RecyclerView rvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCard == null) {
        break missingId;
      }

      id = R.id.tvEmptyAddBankCard;
      TextView tvEmptyAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAddBankCard == null) {
        break missingId;
      }

      id = R.id.tvMaxBankCardNum;
      TextView tvMaxBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBankCardNum == null) {
        break missingId;
      }

      id = R.id.viewBankCard;
      View viewBankCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBankCard == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a RelativeLayout.
      return new MainActivityBankCardListBinding((RelativeLayout) rootView, dyStatusLayout,
          binding_ilBankCard, llAddBankCard, llEmptyAddBankCard, nestScroll, rvBankCard,
          tvEmptyAddBankCard, tvMaxBankCardNum, viewBankCard);
    }
    // Reached only through a break; the failed id becomes a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
