/*
 * Binds the thanks fee item layout. Its root LinearLayout also serves as the llThanksFeeBg field,
 * and it holds two text views, tvThanksMoney and tvThanksMoneySub. Callers inflate through either
 * inflate method or pass an existing root to bind. bind looks up the two text views in order and
 * throws with the resource name of the first one it cannot find.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeAdapterThanksFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout llThanksFeeBg;

  @NonNull
  public final TextView tvThanksMoney;

  @NonNull
  public final TextView tvThanksMoneySub;

  private HomeAdapterThanksFeeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThanksFeeBg, @NonNull TextView tvThanksMoney,
      @NonNull TextView tvThanksMoneySub) {
    this.rootView = rootView;
    this.llThanksFeeBg = llThanksFeeBg;
    this.tvThanksMoney = tvThanksMoney;
    this.tvThanksMoneySub = tvThanksMoneySub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterThanksFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterThanksFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_thanks_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterThanksFeeItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it can never be missing. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout llThanksFeeBg = (LinearLayout) rootView;

      id = R.id.tvThanksMoney;
      TextView tvThanksMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksMoney == null) {
        break missingId;
      }

      // Checked only after tvThanksMoney was found. If both views are absent, the message names
      // tvThanksMoney, the first lookup that failed.
      id = R.id.tvThanksMoneySub;
      TextView tvThanksMoneySub = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksMoneySub == null) {
        break missingId;
      }

      return new HomeAdapterThanksFeeItemBinding((LinearLayout) rootView, llThanksFeeBg,
          tvThanksMoney, tvThanksMoneySub);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
