/*
 * Gives typed access to the views of the common_dialog_cancel_dict layout: a close icon, a
 * RecyclerView and two text views. Both inflate overloads inflate the layout and then call bind.
 * Callers that already hold an inflated root can call bind directly. bind looks up every required
 * id before it calls the private constructor, so any instance that exists has all of its fields
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDialogCancelDictBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to LinearLayout, so a layout whose root is some other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancelDictClose;

  @NonNull
  public final RecyclerView rvDialogCancelDict;

  @NonNull
  public final TextView tvDialogCancelDictNum;

  @NonNull
  public final TextView tvDialogCancelDictSure;

  private CommonDialogCancelDictBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancelDictClose, @NonNull RecyclerView rvDialogCancelDict,
      @NonNull TextView tvDialogCancelDictNum, @NonNull TextView tvDialogCancelDictSure) {
    this.rootView = rootView;
    this.ivDialogCancelDictClose = ivDialogCancelDictClose;
    this.rvDialogCancelDict = rvDialogCancelDict;
    this.tvDialogCancelDictNum = tvDialogCancelDictNum;
    this.tvDialogCancelDictSure = tvDialogCancelDictSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogCancelDictBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no parent can supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogCancelDictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root rather than
    // the parent. Attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_cancel_dict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogCancelDictBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view that
    // is missing. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.ivDialogCancelDictClose;
      ImageView ivDialogCancelDictClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancelDictClose == null) {
        break missingId;
      }

      id = R.id.rvDialogCancelDict;
      RecyclerView rvDialogCancelDict = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCancelDict == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelDictNum;
      TextView tvDialogCancelDictNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelDictNum == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelDictSure;
      TextView tvDialogCancelDictSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelDictSure == null) {
        break missingId;
      }

      return new CommonDialogCancelDictBinding((LinearLayout) rootView, ivDialogCancelDictClose,
          rvDialogCancelDict, tvDialogCancelDictNum, tvDialogCancelDictSure);
    }
    // Turns the failing int id into its resource name so the exception message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
