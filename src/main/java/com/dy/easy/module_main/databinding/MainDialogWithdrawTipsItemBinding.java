/*
 * Turns an inflated main_dialog_withdraw_tips_item tree, a LinearLayoutCompat holding two
 * TextViews, into one object with typed final fields. Both inflate overloads inflate the layout,
 * optionally attach it, and pass the root to bind, which finds each TextView by id and either
 * calls the private constructor or throws naming the first id it could not find.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainDialogWithdrawTipsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvWDAdapterContent;

  @NonNull
  public final TextView tvWDAdapterText;

  private MainDialogWithdrawTipsItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvWDAdapterContent, @NonNull TextView tvWDAdapterText) {
    this.rootView = rootView;
    this.tvWDAdapterContent = tvWDAdapterContent;
    this.tvWDAdapterText = tvWDAdapterText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogWithdrawTipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogWithdrawTipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new view instead of parent;
    // parent only supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.main_dialog_withdraw_tips_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogWithdrawTipsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvWDAdapterContent;
      TextView tvWDAdapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWDAdapterContent == null) {
        break missingId;
      }

      id = R.id.tvWDAdapterText;
      TextView tvWDAdapterText = ViewBindings.findChildViewById(rootView, id);
      if (tvWDAdapterText == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root class throws
      // ClassCastException even with both TextViews present.
      return new MainDialogWithdrawTipsItemBinding((LinearLayoutCompat) rootView,
          tvWDAdapterContent, tvWDAdapterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
