/*
 * Wraps the common_dialog_cancel_travel layout so dialog code can reach its image, a LinearLayout
 * container and five text views as typed fields. inflate(inflater) delegates to the three-argument
 * inflate, which inflates the layout detached and then hands the root to bind. bind resolves the
 * seven ids in a fixed order and builds the binding only when all of them are found; otherwise it
 * throws. The root must be a LinearLayout, because bind casts it before calling the private
 * constructor.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDialogCancelTravelBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the inflated root after the cast in bind, not the parent passed
   * to inflate.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancelImage;

  @NonNull
  public final LinearLayout llDialogAddThanksFee;

  @NonNull
  public final TextView tvDialogLater;

  @NonNull
  public final TextView tvDialogRepublish;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTitleContent;

  private CommonDialogCancelTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancelImage, @NonNull LinearLayout llDialogAddThanksFee,
      @NonNull TextView tvDialogLater, @NonNull TextView tvDialogRepublish,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogTitleContent) {
    this.rootView = rootView;
    this.ivDialogCancelImage = ivDialogCancelImage;
    this.llDialogAddThanksFee = llDialogAddThanksFee;
    this.tvDialogLater = tvDialogLater;
    this.tvDialogRepublish = tvDialogRepublish;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTitleContent = tvDialogTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCancelTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach. The caller must attach getRoot() itself, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCancelTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The manual addView below then keeps the returned root equal to the
    // layout root in both modes.
    View root = inflater.inflate(R.layout.common_dialog_cancel_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCancelTravelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used for early exit: the first null lookup breaks out with id naming that
    // view. For example, if tvDialogSure is absent, id equals R.id.tvDialogSure, and tvDialogTitle
    // and tvDialogTitleContent are never looked up.
    missingId: {
      id = R.id.ivDialogCancelImage;
      ImageView ivDialogCancelImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancelImage == null) {
        break missingId;
      }

      id = R.id.llDialogAddThanksFee;
      LinearLayout llDialogAddThanksFee = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAddThanksFee == null) {
        break missingId;
      }

      id = R.id.tvDialogLater;
      TextView tvDialogLater = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLater == null) {
        break missingId;
      }

      id = R.id.tvDialogRepublish;
      TextView tvDialogRepublish = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRepublish == null) {
        break missingId;
      }

      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogTitleContent;
      TextView tvDialogTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitleContent == null) {
        break missingId;
      }

      return new CommonDialogCancelTravelBinding((LinearLayout) rootView, ivDialogCancelImage,
          llDialogAddThanksFee, tvDialogLater, tvDialogRepublish, tvDialogSure, tvDialogTitle,
          tvDialogTitleContent);
    }
    // Reached only through a break. getResourceName resolves the id against rootView's resources
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
