/*
 * Binds the views of the main_activity_owner_account_record layout, a LinearLayout root holding a
 * DyStatusLayout, two nested bindings, a TextView and a plain View. inflate hands the new root to
 * bind. bind looks up each id in order, wraps ilAccountBar and ilRefresh in their own binding
 * classes, and builds the object only once all five are found.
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
import com.dy.easy.library_common.databinding.NormalRefreshLayoutBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_main.R;

public final class MainActivityOwnerAccountRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final CommonTopTitleBarBinding ilAccountBar;

  /**
   * A nested NormalRefreshLayoutBinding made from the view with id ilRefresh; the inner views are
   * reached through it.
   */
  @NonNull
  public final NormalRefreshLayoutBinding ilRefresh;

  @NonNull
  public final TextView tvAccountRecordFilter;

  @NonNull
  public final View viewAccount;

  private MainActivityOwnerAccountRecordBinding(@NonNull LinearLayout rootView,
      @NonNull DyStatusLayout dyStatusLayout, @NonNull CommonTopTitleBarBinding ilAccountBar,
      @NonNull NormalRefreshLayoutBinding ilRefresh, @NonNull TextView tvAccountRecordFilter,
      @NonNull View viewAccount) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilAccountBar = ilAccountBar;
    this.ilRefresh = ilRefresh;
    this.tvAccountRecordFilter = tvAccountRecordFilter;
    this.viewAccount = viewAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityOwnerAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityOwnerAccountRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but never causes attachment here. An attach request is
    // carried out by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_owner_account_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityOwnerAccountRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named below.
    int id;
    // A break here keeps id set to the lookup that failed. For example, if ilRefresh is absent,
    // the first two lookups pass and the message names R.id.ilRefresh.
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

      id = R.id.ilRefresh;
      View ilRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ilRefresh == null) {
        break missingId;
      }
      // Each of the two nested bindings is built right after its view is found, before the next
      // lookup.
      NormalRefreshLayoutBinding binding_ilRefresh = NormalRefreshLayoutBinding.bind(ilRefresh);

      id = R.id.tvAccountRecordFilter;
      TextView tvAccountRecordFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountRecordFilter == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException is thrown once every lookup has
      // passed.
      return new MainActivityOwnerAccountRecordBinding((LinearLayout) rootView, dyStatusLayout,
          binding_ilAccountBar, binding_ilRefresh, tvAccountRecordFilter, viewAccount);
    }
    // The id is turned into a readable resource name, which fails with Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
