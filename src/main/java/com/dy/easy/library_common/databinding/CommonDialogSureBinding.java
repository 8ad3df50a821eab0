/*
 * Binds the common_dialog_sure layout: a LinearLayout root, four TextViews and one plain View,
 * with llDialogView mapped to the root itself rather than to a child. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the five children by id and returns
 * a binding only when all are found; otherwise it throws, naming the first missing id.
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

public final class CommonDialogSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot(), since bind fills it by casting the root instead of
   * searching below it.
   */
  @NonNull
  public final LinearLayout llDialogView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogLeft;

  @NonNull
  public final TextView tvDialogRight;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewDialogLine;

  private CommonDialogSureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogView, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogLeft, @NonNull TextView tvDialogRight,
      @NonNull TextView tvDialogTitle, @NonNull View viewDialogLine) {
    this.rootView = rootView;
    this.llDialogView = llDialogView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLeft = tvDialogLeft;
    this.tvDialogRight = tvDialogRight;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogLine = viewDialogLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.common_dialog_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogSureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, before a missing child could be reported. No id check applies
      // to llDialogView.
      LinearLayout llDialogView = (LinearLayout) rootView;

      id = R.id.tvDialogContent;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogLeft;
      TextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLeft == null) {
        break missingId;
      }

      id = R.id.tvDialogRight;
      TextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRight == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // viewDialogLine is the last of five lookups, so it is reported only when the four TextViews
      // before it were all found.
      id = R.id.viewDialogLine;
      View viewDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogLine == null) {
        break missingId;
      }

      return new CommonDialogSureBinding((LinearLayout) rootView, llDialogView, tvDialogContent,
          tvDialogLeft, tvDialogRight, tvDialogTitle, viewDialogLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
