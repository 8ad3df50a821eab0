/*
 * Wraps the inflated rating dialog so callers reach its six child views through typed fields
 * instead of repeated lookups. inflate builds the view tree from R.layout.lift_dialog_eva and
 * passes its root to bind. bind finds every child by id and wraps the icon include in its own
 * CommonEvaluationIconBinding. It returns a binding only when every child is present. A missing
 * view ends the lookup at once with a NullPointerException naming that resource, so a half-filled
 * binding is never returned.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonEvaluationIconBinding;
import com.dy.easy.module_lift.R;

/**
 * Holds lift_dialog_eva: the rating dialog of a finished order (satisfaction icons, labels, a comment of at most
 * 100 characters and its counter).
 */
public final class LiftDialogEvaBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; this is what a dialog or parent should receive as
   * its content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogEva;

  /**
   * Binding of the included icon row, built over the include's own root found by
   * R.id.ilDialogEvaIcon, so the row's children are reached through this object rather than
   * directly.
   */
  @NonNull
  public final CommonEvaluationIconBinding ilDialogEvaIcon;

  @NonNull
  public final ImageView ivDialogEvaClose;

  @NonNull
  public final RecyclerView rvDialogEvaLabel;

  @NonNull
  public final TextView tvDialogEvaLimit;

  @NonNull
  public final TextView tvDialogEvaSure;

  private LiftDialogEvaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogEva,
      @NonNull CommonEvaluationIconBinding ilDialogEvaIcon,
      @NonNull ImageView ivDialogEvaClose,
      @NonNull RecyclerView rvDialogEvaLabel,
      @NonNull TextView tvDialogEvaLimit,
      @NonNull TextView tvDialogEvaSure) {
    this.rootView = rootView;
    this.etDialogEva = etDialogEva;
    this.ilDialogEvaIcon = ilDialogEvaIcon;
    this.ivDialogEvaClose = ivDialogEvaClose;
    this.rvDialogEvaLabel = rvDialogEvaLabel;
    this.tvDialogEvaLimit = tvDialogEvaLimit;
    this.tvDialogEvaSure = tvDialogEvaSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftDialogEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftDialogEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the new root rather than the parent; when
    // asked, the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lift_dialog_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftDialogEvaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break the error below names the first view
    // that was absent.
    missingId: {
      id = R.id.etDialogEva;
      EditText etDialogEva = ViewBindings.findChildViewById(rootView, id);
      if (etDialogEva == null) {
        break missingId;
      }

      id = R.id.ilDialogEvaIcon;
      View ilDialogEvaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ilDialogEvaIcon == null) {
        break missingId;
      }
      CommonEvaluationIconBinding binding_ilDialogEvaIcon = CommonEvaluationIconBinding.bind(ilDialogEvaIcon);

      id = R.id.ivDialogEvaClose;
      ImageView ivDialogEvaClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogEvaClose == null) {
        break missingId;
      }

      id = R.id.rvDialogEvaLabel;
      RecyclerView rvDialogEvaLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogEvaLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogEvaLimit;
      TextView tvDialogEvaLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEvaLimit == null) {
        break missingId;
      }

      id = R.id.tvDialogEvaSure;
      TextView tvDialogEvaSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogEvaSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new LiftDialogEvaBinding((LinearLayout) rootView, etDialogEva, binding_ilDialogEvaIcon, ivDialogEvaClose, rvDialogEvaLabel, tvDialogEvaLimit, tvDialogEvaSure);
    }
    // Reached only by a break: getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
