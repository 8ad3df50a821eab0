/*
 * Gives typed access to the five TextViews of the pt_dialog_carpool_tips layout. inflate builds
 * the tree and always routes it through bind. bind checks each id in turn and throws on the first
 * one missing, naming it in the message. A binding therefore exists only when all five views were
 * found, and its final fields keep pointing to those same view objects.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtDialogCarpoolTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adDialogSure;

  @NonNull
  public final TextView tvCallCustomer;

  @NonNull
  public final TextView tvCarpoolTipsOne;

  @NonNull
  public final TextView tvCarpoolTipsThree;

  @NonNull
  public final TextView tvCarpoolTipsTwo;

  private PtDialogCarpoolTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView adDialogSure, @NonNull TextView tvCallCustomer, @NonNull TextView tvCarpoolTipsOne, @NonNull TextView tvCarpoolTipsThree, @NonNull TextView tvCarpoolTipsTwo) {
    this.rootView = rootView;
    this.adDialogSure = adDialogSure;
    this.tvCallCustomer = tvCallCustomer;
    this.tvCarpoolTipsOne = tvCarpoolTipsOne;
    this.tvCarpoolTipsThree = tvCarpoolTipsThree;
    this.tvCarpoolTipsTwo = tvCarpoolTipsTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogCarpoolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogCarpoolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pt_dialog_carpool_tips, parent, false);
    // The attach happens here rather than inside the inflater, so the inflater returns the
    // layout's own root for bind. With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogCarpoolTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adDialogSure;
      TextView adDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (adDialogSure == null) {
        break missingId;
      }

      id = R.id.tvCallCustomer;
      TextView tvCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallCustomer == null) {
        break missingId;
      }

      id = R.id.tvCarpoolTipsOne;
      TextView tvCarpoolTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolTipsOne == null) {
        break missingId;
      }

      // Looked up before tvCarpoolTipsTwo. This sequence only decides which id is reported when
      // several views are missing.
      id = R.id.tvCarpoolTipsThree;
      TextView tvCarpoolTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolTipsThree == null) {
        break missingId;
      }

      id = R.id.tvCarpoolTipsTwo;
      TextView tvCarpoolTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarpoolTipsTwo == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out. The root must be a LinearLayout for
      // the cast to succeed.
      return new PtDialogCarpoolTipsBinding((LinearLayout) rootView, adDialogSure, tvCallCustomer, tvCarpoolTipsOne, tvCarpoolTipsThree, tvCarpoolTipsTwo);
    }
    // Converts the failing id into its resource name for the message. Because the chain exits at
    // the first null, only one id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
