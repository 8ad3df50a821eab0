/*
 * Gives typed access to the seven child views of the passenger cancel dialog layout. Both inflate
 * overloads end in bind. bind looks each view up by id in field order and builds the binding only
 * if all seven exist. Otherwise the labeled block is left at the first gap, and a
 * NullPointerException names the missing id. The binding keeps no state beyond these references,
 * so one instance serves one inflated view tree.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_lift.R;

/**
 * Holds lift_dialog_pa_cancel_order: the passenger's cancel confirmation, with the chosen reason, the no-show fee
 * notice and the cancel rules link.
 */
public final class LiftDialogPaCancelOrderBinding implements ViewBinding {
  /**
   * Root of lift_dialog_pa_cancel_order, returned by getRoot for use as the dialog's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a LinearLayout, so the layout must declare llCancelRule as a LinearLayout or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llCancelRule;

  @NonNull
  public final LinearLayout llDialogPaCancelContent;

  @NonNull
  public final TextView tvDialogPaCancelContent;

  @NonNull
  public final TextView tvDialogPaCancelDismiss;

  @NonNull
  public final TextView tvDialogPaCancelPromiseGoldText;

  @NonNull
  public final TextView tvDialogPaCancelSure;

  @NonNull
  public final TextView tvDialogPaCancelText;

  private LiftDialogPaCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCancelRule,
      @NonNull LinearLayout llDialogPaCancelContent,
      @NonNull TextView tvDialogPaCancelContent,
      @NonNull TextView tvDialogPaCancelDismiss,
      @NonNull TextView tvDialogPaCancelPromiseGoldText,
      @NonNull TextView tvDialogPaCancelSure,
      @NonNull TextView tvDialogPaCancelText) {
    this.rootView = rootView;
    this.llCancelRule = llCancelRule;
    this.llDialogPaCancelContent = llDialogPaCancelContent;
    this.tvDialogPaCancelContent = tvDialogPaCancelContent;
    this.tvDialogPaCancelDismiss = tvDialogPaCancelDismiss;
    this.tvDialogPaCancelPromiseGoldText = tvDialogPaCancelPromiseGoldText;
    this.tvDialogPaCancelSure = tvDialogPaCancelSure;
    this.tvDialogPaCancelText = tvDialogPaCancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftDialogPaCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form with no parent: the root's layout_ attributes have no parent to resolve
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftDialogPaCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false lets the inflater build the root's LayoutParams for that
    // parent while still returning the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.lift_dialog_pa_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftDialogPaCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // message below.
    missingId: {
      id = R.id.llCancelRule;
      LinearLayout llCancelRule = ViewBindings.findChildViewById(rootView, id);
      if (llCancelRule == null) {
        break missingId;
      }

      id = R.id.llDialogPaCancelContent;
      LinearLayout llDialogPaCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (llDialogPaCancelContent == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelContent;
      TextView tvDialogPaCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelContent == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelDismiss;
      TextView tvDialogPaCancelDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelDismiss == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelPromiseGoldText;
      TextView tvDialogPaCancelPromiseGoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelPromiseGoldText == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelSure;
      TextView tvDialogPaCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelSure == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelText;
      TextView tvDialogPaCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new LiftDialogPaCancelOrderBinding((LinearLayout) rootView, llCancelRule, llDialogPaCancelContent, tvDialogPaCancelContent, tvDialogPaCancelDismiss, tvDialogPaCancelPromiseGoldText, tvDialogPaCancelSure, tvDialogPaCancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
