/*
 * Binds the blacklist item layout to an avatar image, a remove icon and two text views,
 * tvCreditScore and tvTailNumber, under a LinearLayoutCompat root. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up the four children in a fixed order and throws
 * with the resource name of the first one it cannot find. It builds the binding only when all four
 * exist.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_home.R;

public final class HomeBlacklistAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the common library's CircleImageView, so the view with this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvTailNumber;

  private HomeBlacklistAdapterItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRemove,
      @NonNull TextView tvCreditScore, @NonNull TextView tvTailNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRemove = ivRemove;
    this.tvCreditScore = tvCreditScore;
    this.tvTailNumber = tvTailNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBlacklistAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBlacklistAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_blacklist_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBlacklistAdapterItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The avatar is checked first. If several children are absent, the message names ivAvatar,
      // because the first break stops the remaining lookups.
      id = R.id.ivAvatar;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // CircleImageView fails with ClassCastException rather than the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvCreditScore;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      // The last check. If only this view is absent, id is R.id.tvTailNumber when the break runs,
      // and the message names it.
      id = R.id.tvTailNumber;
      TextView tvTailNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTailNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the root to be a
      // LinearLayoutCompat.
      return new HomeBlacklistAdapterItemBinding((LinearLayoutCompat) rootView, ivAvatar, ivRemove,
          tvCreditScore, tvTailNumber);
    }
    // Converts the id from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
