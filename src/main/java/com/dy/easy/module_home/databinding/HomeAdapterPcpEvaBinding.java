/*
 * Gives typed access to the one TextView, tvPcpEvaAdapterTitle, in the home_adapter_pcp_eva
 * layout, whose root is a ConstraintLayout. inflate builds the view tree and passes the root to
 * bind. bind finds the title and wraps both, or throws a NullPointerException naming the id when
 * the title is absent.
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

public final class HomeAdapterPcpEvaBinding implements ViewBinding {
  /**
   * Holds bind's argument cast to ConstraintLayout. Any other root class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPcpEvaAdapterTitle;

  private HomeAdapterPcpEvaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPcpEvaAdapterTitle) {
    this.rootView = rootView;
    this.tvPcpEvaAdapterTitle = tvPcpEvaAdapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterPcpEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterPcpEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root reaches bind, while a given parent still
    // supplies LayoutParams. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_adapter_pcp_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterPcpEvaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tvPcpEvaAdapterTitle;
      TextView tvPcpEvaAdapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPcpEvaAdapterTitle == null) {
        break missingId;
      }

      // Reached only after the title lookup succeeded. The cast runs last.
      return new HomeAdapterPcpEvaBinding((ConstraintLayout) rootView, tvPcpEvaAdapterTitle);
    }
    // Builds a package:type/entry name from id, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
