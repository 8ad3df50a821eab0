/*
 * Binds the ret_adapter_search_item_place layout, a LinearLayout root holding one TextView, and
 * exposes that TextView as a final field. The inflate overloads end in bind, which finds the child
 * by id or throws NullPointerException naming it.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetAdapterSearchItemPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchAddressItem;

  private RetAdapterSearchItemPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchAddressItem) {
    this.rootView = rootView;
    this.tvSearchAddressItem = tvSearchAddressItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetAdapterSearchItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetAdapterSearchItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView when requested, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ret_adapter_search_item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The child lookup runs before the root cast, so a missing child is reported as
   * NullPointerException even when the root type is also wrong.
   */
  @NonNull
  public static RetAdapterSearchItemPlaceBinding bind(@NonNull View rootView) {
    int id = R.id.tvSearchAddressItem;
    TextView tvSearchAddressItem = ViewBindings.findChildViewById(rootView, id);
    if (tvSearchAddressItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout; any other root type throws ClassCastException.
    return new RetAdapterSearchItemPlaceBinding((LinearLayout) rootView, tvSearchAddressItem);
  }
}
