/*
 * Wraps the lift_adapter_tag layout, a ConstraintLayout root holding one text view. inflate builds
 * the tree and passes it to bind. bind looks up tvAdapterItemTag and either returns a binding or
 * throws NullPointerException naming the missing ID.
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

public final class LiftAdapterTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAdapterItemTag;

  private LiftAdapterTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdapterItemTag) {
    this.rootView = rootView;
    this.tvAdapterItemTag = tvAdapterItemTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftAdapterTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftAdapterTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params only; attaching happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.lift_adapter_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftAdapterTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAdapterItemTag;
      TextView tvAdapterItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterItemTag == null) {
        break missingId;
      }

      // The root is cast, not looked up; any other root type throws ClassCastException.
      return new LiftAdapterTagBinding((ConstraintLayout) rootView, tvAdapterItemTag);
    }
    // This block has one lookup, so id here always holds tvAdapterItemTag's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
