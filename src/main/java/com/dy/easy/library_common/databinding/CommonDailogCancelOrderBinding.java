/*
 * Binds the common_dailog_cancel_order layout, whose root must be a LinearLayout, to four
 * TextViews exposed as final fields. Both inflate paths produce a root view and hand it to bind.
 * Bind resolves the children in a fixed order and throws on the first absent ID. Nothing is cached
 * across instances, so each inflate call yields a fresh view tree and a fresh binding.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDailogCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancelContent;

  @NonNull
  public final TextView tvDialogCancelDismiss;

  @NonNull
  public final TextView tvDialogCancelPromiseGoldText;

  @NonNull
  public final TextView tvDialogCancelSure;

  /**
   * Only bind calls this, after checking each view for null, so the fields are never null.
   */
  private CommonDailogCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancelContent, @NonNull TextView tvDialogCancelDismiss,
      @NonNull TextView tvDialogCancelPromiseGoldText, @NonNull TextView tvDialogCancelSure) {
    this.rootView = rootView;
    this.tvDialogCancelContent = tvDialogCancelContent;
    this.tvDialogCancelDismiss = tvDialogCancelDismiss;
    this.tvDialogCancelPromiseGoldText = tvDialogCancelPromiseGoldText;
    this.tvDialogCancelSure = tvDialogCancelSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDailogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDailogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given; the parent only supplies layout
    // params. Attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_dailog_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDailogCancelOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, and control goes
    // straight to the throw.
    missingId: {
      // Checked first, so if this view and tvDialogCancelSure are both absent, the message names
      // tvDialogCancelContent.
      id = R.id.tvDialogCancelContent;
      TextView tvDialogCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelContent == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelDismiss;
      TextView tvDialogCancelDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelDismiss == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelPromiseGoldText;
      TextView tvDialogCancelPromiseGoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelPromiseGoldText == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelSure;
      TextView tvDialogCancelSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new CommonDailogCancelOrderBinding((LinearLayout) rootView, tvDialogCancelContent,
          tvDialogCancelDismiss, tvDialogCancelPromiseGoldText, tvDialogCancelSure);
    }
    // getResourceName converts the numeric ID into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
