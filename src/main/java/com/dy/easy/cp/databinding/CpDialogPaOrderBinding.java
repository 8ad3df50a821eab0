/*
 * Binds a dialog layout made of a close ImageView, a RecyclerView and a title TextView under a
 * LinearLayoutCompat root. inflate creates the hierarchy and delegates to bind. bind resolves the
 * three children in declaration order, and the holder is created only after every lookup succeeds.
 * The first child not found aborts binding with a NullPointerException that carries its resource
 * name.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.cp.R;

/**
 * A view Binding Util Class For Layout <b>cp_dialog_pa_order.xml</b>
 *
 */
public final class CpDialogPaOrderBinding implements ViewBinding {

  private final LinearLayoutCompat rootView;

  public final ImageView ivPaDClose;

  /**
   * Exposed as a plain RecyclerView; the binding only locates it, and nothing here sets an adapter
   * or a layout manager.
   */
  public final RecyclerView rvPaDOrder;

  public final TextView tvPaDialogTitle;

  private CpDialogPaOrderBinding(LinearLayoutCompat rootView, ImageView ivPaDClose,
      RecyclerView rvPaDOrder, TextView tvPaDialogTitle) {
    this.rootView = rootView;
    this.ivPaDClose = ivPaDClose;
    this.rvPaDOrder = rvPaDOrder;
    this.tvPaDialogTitle = tvPaDialogTitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CpDialogPaOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpDialogPaOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-compatible layout
    // params while returning the dialog root, which bind expects.
    View root = inflater.inflate(R.layout.cp_dialog_pa_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views beneath rootView, and the order of the checks decides which id
   * is named when several are missing.
   */
  public static CpDialogPaOrderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivPaDClose;
      ImageView ivPaDClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPaDClose == null) {
        break missingId;
      }

      id = R.id.rvPaDOrder;
      RecyclerView rvPaDOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPaDOrder == null) {
        break missingId;
      }

      id = R.id.tvPaDialogTitle;
      TextView tvPaDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaDialogTitle == null) {
        break missingId;
      }

      // The constructor is private, so bind is the only way to create a holder, and every field it
      // sets is non-null.
      return new CpDialogPaOrderBinding((LinearLayoutCompat) rootView, ivPaDClose, rvPaDOrder,
          tvPaDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
