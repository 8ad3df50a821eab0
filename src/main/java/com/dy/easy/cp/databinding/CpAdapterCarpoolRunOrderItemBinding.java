/*
 * Wraps one inflated order-row layout: a LinearLayout root, an inner LinearLayout and three
 * TextViews, held as final fields. Both inflate overloads end in bind, which can also be called on
 * a view that is already inflated. bind looks up each child by resource id in a fixed order and
 * only builds the object when all four are found. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.cp.R;

/**
 * A view Binding Util Class For Layout <b>cp_adapter_carpool_run_order_item.xml</b>
 *
 */
public final class CpAdapterCarpoolRunOrderItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout llCarpoolOrderRoot;

  public final TextView tvOrderDepartureTimeAndNumber;

  public final TextView tvOrderEndAddress;

  public final TextView tvOrderStartAddress;

  private CpAdapterCarpoolRunOrderItemBinding(LinearLayout rootView,
      LinearLayout llCarpoolOrderRoot, TextView tvOrderDepartureTimeAndNumber,
      TextView tvOrderEndAddress, TextView tvOrderStartAddress) {
    this.rootView = rootView;
    this.llCarpoolOrderRoot = llCarpoolOrderRoot;
    this.tvOrderDepartureTimeAndNumber = tvOrderDepartureTimeAndNumber;
    this.tvOrderEndAddress = tvOrderEndAddress;
    this.tvOrderStartAddress = tvOrderStartAddress;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CpAdapterCarpoolRunOrderItemBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view is attached to nothing.
    return inflate(inflater, null, false);
  }

  public static CpAdapterCarpoolRunOrderItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent, which is what bind needs. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cp_adapter_carpool_run_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CpAdapterCarpoolRunOrderItemBinding bind(View rootView) {
    // Updated before each lookup, so after a break it holds the id that failed. If
    // tvOrderEndAddress is absent, for example, the message names that id even though the two
    // earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.llCarpoolOrderRoot;
      LinearLayout llCarpoolOrderRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCarpoolOrderRoot == null) {
        break missingId;
      }

      id = R.id.tvOrderDepartureTimeAndNumber;
      TextView tvOrderDepartureTimeAndNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDepartureTimeAndNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderEndAddress;
      TextView tvOrderEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEndAddress == null) {
        break missingId;
      }

      id = R.id.tvOrderStartAddress;
      TextView tvOrderStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStartAddress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CpAdapterCarpoolRunOrderItemBinding((LinearLayout) rootView, llCarpoolOrderRoot,
          tvOrderDepartureTimeAndNumber, tvOrderEndAddress, tvOrderStartAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
