/*
 * Wraps the text item layout, whose root is a ConstraintLayout, and exposes its single text view.
 * Both inflate overloads inflate the layout and pass the root to bind. bind finds the text view by
 * id and throws with that view's resource name if it is absent.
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

public final class HomeAdapterRvTextTpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdapterItemRvText;

  private HomeAdapterRvTextTpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdapterItemRvText) {
    this.rootView = rootView;
    this.tvAdapterItemRvText = tvAdapterItemRvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterRvTextTpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterRvTextTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. The view is
    // added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_adapter_rv_text_tp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterRvTextTpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the error path below report this view's name
      // after the break.
      id = R.id.tvAdapterItemRvText;
      TextView tvAdapterItemRvText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterItemRvText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type makes it throw
      // ClassCastException.
      return new HomeAdapterRvTextTpBinding((ConstraintLayout) rootView, tvAdapterItemRvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
