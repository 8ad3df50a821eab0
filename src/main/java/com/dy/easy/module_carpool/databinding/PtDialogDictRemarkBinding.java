/*
 * Holds typed references to the close ImageView, the RecyclerView and the confirm TextView of the
 * pt_dialog_dict_remark layout. inflate creates the tree and passes its root to bind. bind finds
 * the three children by id in turn and either returns a binding holding all three or throws naming
 * the first absent id.
 */
package com.dy.easy.module_carpool.databinding;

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

import com.dy.easy.module_carpool.R;

public final class PtDialogDictRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDictDialogClose;

  @NonNull
  public final RecyclerView rvDictDialogRemark;

  @NonNull
  public final TextView tvDictDialogSure;

  private PtDialogDictRemarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDictDialogClose, @NonNull RecyclerView rvDictDialogRemark, @NonNull TextView tvDictDialogSure) {
    this.rootView = rootView;
    this.ivDictDialogClose = ivDictDialogClose;
    this.rvDictDialogRemark = rvDictDialogRemark;
    this.tvDictDialogSure = tvDictDialogSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogDictRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogDictRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root because attach is false here. A given parent is
    // used for LayoutParams only, until addView attaches the root.
    View root = inflater.inflate(R.layout.pt_dialog_dict_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtDialogDictRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDictDialogClose;
      ImageView ivDictDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDictDialogClose == null) {
        break missingId;
      }

      id = R.id.rvDictDialogRemark;
      RecyclerView rvDictDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvDictDialogRemark == null) {
        break missingId;
      }

      // Last of the three checks, so reaching the return below means all three views were found.
      id = R.id.tvDictDialogSure;
      TextView tvDictDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDictDialogSure == null) {
        break missingId;
      }

      return new PtDialogDictRemarkBinding((LinearLayout) rootView, ivDictDialogClose, rvDictDialogRemark, tvDictDialogSure);
    }
    // id still holds the value from the failing lookup, and the message carries its resource name
    // rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
