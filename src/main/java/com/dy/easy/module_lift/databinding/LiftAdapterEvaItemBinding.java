/*
 * Wraps the lift_adapter_eva_item layout, a ConstraintLayout root holding one text view. inflate
 * builds the tree and passes it to bind. bind looks up tvEvaItemText and either returns a binding
 * or throws NullPointerException naming the missing ID.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_lift.R;

public final class LiftAdapterEvaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEvaItemText;

  private LiftAdapterEvaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEvaItemText) {
    this.rootView = rootView;
    this.tvEvaItemText = tvEvaItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftAdapterEvaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftAdapterEvaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params only; attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.lift_adapter_eva_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftAdapterEvaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEvaItemText;
      TextView tvEvaItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaItemText == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of any other type throws
      // ClassCastException.
      return new LiftAdapterEvaItemBinding((ConstraintLayout) rootView, tvEvaItemText);
    }
    // This block has one lookup, so id here always holds tvEvaItemText's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
