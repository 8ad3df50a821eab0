/*
 * Binds the ret_adapter_recommend_point_item layout, a LinearLayout root with one TextView, and
 * exposes that TextView as a final field. inflate builds and optionally attaches the view, then
 * bind looks up the single child and builds the binding.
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

public final class RetAdapterRecommendPointItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPointNameDistance;

  private RetAdapterRecommendPointItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPointNameDistance) {
    this.rootView = rootView;
    this.tvPointNameDistance = tvPointNameDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetAdapterRecommendPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetAdapterRecommendPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the returned root is the item itself; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ret_adapter_recommend_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child to find, the labeled block used for several lookups is skipped and the
   * throw happens inside the if.
   */
  @NonNull
  public static RetAdapterRecommendPointItemBinding bind(@NonNull View rootView) {
    int id = R.id.tvPointNameDistance;
    TextView tvPointNameDistance = ViewBindings.findChildViewById(rootView, id);
    // A root that is not a ViewGroup also lands here, since findChildViewById searches only the
    // children of rootView.
    if (tvPointNameDistance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RetAdapterRecommendPointItemBinding((LinearLayout) rootView, tvPointNameDistance);
  }
}
