/*
 * Binds a two-view dialog layout: a content TextView and a confirm TextView under a LinearLayout
 * root. inflate builds the views and passes the root to bind, which checks that both children
 * exist before creating the holder. If either is missing, the exception reports which one.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.cp.R;

/**
 * A view Binding Util Class For Layout <b>cp_dialog_owner_violation.xml</b>
 *
 */
public final class CpDialogOwnerViolationBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvDialogContent;

  public final TextView tvDialogSure;

  private CpDialogOwnerViolationBinding(LinearLayout rootView, TextView tvDialogContent,
      TextView tvDialogSure) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CpDialogOwnerViolationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpDialogOwnerViolationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // For a dialog the usual call is the one-argument overload, which reaches here with a null
    // parent and attachToParent false, so addView is never called.
    View root = inflater.inflate(R.layout.cp_dialog_owner_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvDialogContent first; if both children are absent, only tvDialogContent appears in
   * the error.
   */
  public static CpDialogOwnerViolationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      // The root is not checked by id. It is only cast, so it must be a LinearLayout.
      return new CpDialogOwnerViolationBinding((LinearLayout) rootView, tvDialogContent,
          tvDialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
