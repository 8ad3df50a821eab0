/*
 * Binds the layout for one passenger-order row, with a LinearLayoutCompat root, one ImageView and
 * four TextViews. inflate creates the view hierarchy and hands its root to bind. bind finds the
 * five children by id and wraps them together with the root, so callers reach each view through a
 * field instead of searching by id. The lookup stops at the first absent child and reports that
 * id.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.cp.R;

/**
 * A view Binding Util Class For Layout <b>cp_adapter_pa_order_item.xml</b>
 *
 */
public final class CpAdapterPaOrderItemBinding implements ViewBinding {

  private final LinearLayoutCompat rootView;

  public final ImageView ivPaDAItem;

  public final TextView tvPaDAEndAddress;

  public final TextView tvPaDAStartAddress;

  public final TextView tvPaDASubTitle;

  public final TextView tvPaDATitle;

  private CpAdapterPaOrderItemBinding(LinearLayoutCompat rootView, ImageView ivPaDAItem,
      TextView tvPaDAEndAddress, TextView tvPaDAStartAddress, TextView tvPaDASubTitle,
      TextView tvPaDATitle) {
    this.rootView = rootView;
    this.ivPaDAItem = ivPaDAItem;
    this.tvPaDAEndAddress = tvPaDAEndAddress;
    this.tvPaDAStartAddress = tvPaDAStartAddress;
    this.tvPaDASubTitle = tvPaDASubTitle;
    this.tvPaDATitle = tvPaDATitle;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static CpAdapterPaOrderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpAdapterPaOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params while still returning
    // the row root itself. The caller decides attachment; adapter rows usually pass false so that
    // the list attaches them.
    View root = inflater.inflate(R.layout.cp_adapter_pa_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpAdapterPaOrderItemBinding bind(View rootView) {
    int id;
    // A labeled block: every successful lookup falls through to the next one, and a single break
    // skips the return and jumps to the error path below.
    missingId: {
      id = R.id.ivPaDAItem;
      // The result is inferred from the variable type, so a view with this id that is not an
      // ImageView fails with ClassCastException rather than returning null.
      ImageView ivPaDAItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPaDAItem == null) {
        break missingId;
      }

      id = R.id.tvPaDAEndAddress;
      TextView tvPaDAEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaDAEndAddress == null) {
        break missingId;
      }

      id = R.id.tvPaDAStartAddress;
      TextView tvPaDAStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPaDAStartAddress == null) {
        break missingId;
      }

      id = R.id.tvPaDASubTitle;
      TextView tvPaDASubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaDASubTitle == null) {
        break missingId;
      }

      id = R.id.tvPaDATitle;
      TextView tvPaDATitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaDATitle == null) {
        break missingId;
      }

      // Casts to LinearLayoutCompat because getRoot returns that type; a layout whose root is a
      // different class fails here.
      return new CpAdapterPaOrderItemBinding((LinearLayoutCompat) rootView, ivPaDAItem,
          tvPaDAEndAddress, tvPaDAStartAddress, tvPaDASubTitle, tvPaDATitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
