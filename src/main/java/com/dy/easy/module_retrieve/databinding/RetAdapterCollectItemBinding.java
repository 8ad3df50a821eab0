/*
 * Binds the ret_adapter_collect_item layout, rooted at a ConstraintLayout, to the ImageView and
 * TextView it holds, kept as final fields. Both inflate overloads end in bind, which finds the two
 * children by id and throws NullPointerException naming the first one absent.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetAdapterCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollectItemOption;

  @NonNull
  public final TextView tvCollectItemAddress;

  private RetAdapterCollectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollectItemOption, @NonNull TextView tvCollectItemAddress) {
    this.rootView = rootView;
    this.ivCollectItemOption = ivCollectItemOption;
    this.tvCollectItemAddress = tvCollectItemAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the item is returned detached, with no parent to
   * supply layout params.
   */
  @NonNull
  public static RetAdapterCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetAdapterCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is done by addView below so root stays the
    // inflated item rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ret_adapter_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivCollectItemOption then tvCollectItemAddress, so if both are absent the error
   * names ivCollectItemOption; a root that is not a ConstraintLayout instead fails the cast below
   * with ClassCastException.
   */
  @NonNull
  public static RetAdapterCollectItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivCollectItemOption;
      ImageView ivCollectItemOption = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectItemOption == null) {
        break missingId;
      }

      id = R.id.tvCollectItemAddress;
      TextView tvCollectItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectItemAddress == null) {
        break missingId;
      }

      return new RetAdapterCollectItemBinding((ConstraintLayout) rootView, ivCollectItemOption,
          tvCollectItemAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
