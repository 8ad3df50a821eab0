/*
 * Wraps the common_dialog_riding_notice layout: a LinearLayout root holding six required
 * TextViews. Callers get an instance from inflate, which inflates the layout, optionally adds it
 * to a parent and then calls bind, or from bind directly on a view inflated elsewhere. bind
 * resolves every TextView by id and builds the binding only when all six exist, throwing on the
 * first missing one.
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

public final class CommonDialogRidingNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTipsFive;

  @NonNull
  public final TextView tvDialogTipsFour;

  @NonNull
  public final TextView tvDialogTipsOne;

  @NonNull
  public final TextView tvDialogTipsThree;

  @NonNull
  public final TextView tvDialogTipsTwo;

  /**
   * Arguments are in alphabetical id order, with tvDialogTipsFive before tvDialogTipsFour and
   * tvDialogTipsOne. Because all six share the TextView type, swapping two of them still compiles
   * but binds the wrong view to a field.
   */
  private CommonDialogRidingNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogTipsFive,
      @NonNull TextView tvDialogTipsFour, @NonNull TextView tvDialogTipsOne,
      @NonNull TextView tvDialogTipsThree, @NonNull TextView tvDialogTipsTwo) {
    this.rootView = rootView;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTipsFive = tvDialogTipsFive;
    this.tvDialogTipsFour = tvDialogTipsFour;
    this.tvDialogTipsOne = tvDialogTipsOne;
    this.tvDialogTipsThree = tvDialogTipsThree;
    this.tvDialogTipsTwo = tvDialogTipsTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogRidingNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogRidingNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root, not the parent, is handed to bind. The parent,
    // when given, only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.common_dialog_riding_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogRidingNoticeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks follow the same alphabetical order. If tvDialogTipsOne and tvDialogTipsTwo are both
    // absent, the error names tvDialogTipsOne, since it is looked up fourth and tvDialogTipsTwo
    // last.
    missingId: {
      id = R.id.tvDialogSure;
      TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsFive;
      TextView tvDialogTipsFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsFive == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsFour;
      TextView tvDialogTipsFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsFour == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsOne;
      TextView tvDialogTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsOne == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsThree;
      TextView tvDialogTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsThree == null) {
        break missingId;
      }

      id = R.id.tvDialogTipsTwo;
      TextView tvDialogTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTipsTwo == null) {
        break missingId;
      }

      return new CommonDialogRidingNoticeBinding((LinearLayout) rootView, tvDialogSure,
          tvDialogTipsFive, tvDialogTipsFour, tvDialogTipsOne, tvDialogTipsThree, tvDialogTipsTwo);
    }
    // The block is left only by a break, so id holds the last id tried, which is exactly the one
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
