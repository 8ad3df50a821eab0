/*
 * Binds the views of the adapter_color_item layout, a ConstraintLayout holding a text view and a
 * plain view, to typed fields. Both inflate overloads end in bind, which looks up each child by id
 * and either builds the object or throws an exception naming the first id it could not find.
 * getRoot returns that root so it can serve as an item view.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class AdapterColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarColorName;

  @NonNull
  public final View viewCarColorBg;

  private AdapterColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarColorName, @NonNull View viewCarColorBg) {
    this.rootView = rootView;
    this.tvCarColorName = tvCarColorName;
    this.viewCarColorBg = viewCarColorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root take layout params from parent.
    // It also makes inflate return the layout's own root rather than parent, and the root is then
    // added by hand only when asked.
    View root = inflater.inflate(R.layout.adapter_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was missing.
      id = R.id.tvCarColorName;
      TextView tvCarColorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarColorName == null) {
        break missingId;
      }

      id = R.id.viewCarColorBg;
      View viewCarColorBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCarColorBg == null) {
        break missingId;
      }

      return new AdapterColorItemBinding((ConstraintLayout) rootView, tvCarColorName,
          viewCarColorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
