/*
 * Binds the base_loading_view_layout, a LinearLayoutCompat root with an AVLoadingIndicatorView
 * progress indicator and a TextView for the loading text. inflate builds the tree and hands the
 * root to bind. bind finds aviv and then tvText by ID and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.dy.easy.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_base.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载框布局
 */
public final class BaseLoadingViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Progress indicator view; bind assigns the lookup result to this type, so a view of another
   * type under the aviv ID would fail with ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView aviv;

  @NonNull
  public final TextView tvText;

  private BaseLoadingViewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AVLoadingIndicatorView aviv, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.aviv = aviv;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control; parent is still used for layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_loading_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.aviv;
      AVLoadingIndicatorView aviv = ViewBindings.findChildViewById(rootView, id);
      if (aviv == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a
      // LinearLayoutCompat.
      return new BaseLoadingViewLayoutBinding((LinearLayoutCompat) rootView, aviv, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
