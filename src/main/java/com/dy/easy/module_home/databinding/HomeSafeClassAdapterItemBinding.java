/*
 * Binds a list-row layout with two text views to typed fields. inflate builds
 * R.layout.home_safe_class_adapter_item and passes the tree to bind, which checks for both
 * TextViews by ID before creating the binding. The root view is exposed both through getRoot and
 * as the public llSafeItem field.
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

public final class HomeSafeClassAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSafeItem;

  @NonNull
  public final TextView tvTopicAnswer;

  @NonNull
  public final TextView tvTopicNumber;

  private HomeSafeClassAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSafeItem, @NonNull TextView tvTopicAnswer,
      @NonNull TextView tvTopicNumber) {
    this.rootView = rootView;
    this.llSafeItem = llSafeItem;
    this.tvTopicAnswer = tvTopicAnswer;
    this.tvTopicNumber = tvTopicNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSafeClassAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSafeClassAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent. The view joins the parent only through addView, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_safe_class_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSafeClassAdapterItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // llSafeItem is the root itself rather than a child lookup, so it and rootView are the same
      // object, and the root must be a LinearLayout.
      LinearLayout llSafeItem = (LinearLayout) rootView;

      // If this lookup fails, id keeps R.id.tvTopicAnswer and the break skips the remaining step,
      // so the exception names that ID.
      id = R.id.tvTopicAnswer;
      TextView tvTopicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicAnswer == null) {
        break missingId;
      }

      id = R.id.tvTopicNumber;
      TextView tvTopicNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNumber == null) {
        break missingId;
      }

      return new HomeSafeClassAdapterItemBinding((LinearLayout) rootView, llSafeItem, tvTopicAnswer,
          tvTopicNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
