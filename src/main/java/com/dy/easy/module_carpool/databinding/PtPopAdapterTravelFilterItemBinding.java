/*
 * Binds the pt_pop_adapter_travel_filter_item layout: a RelativeLayout root holding an ImageView
 * and a TextView with the same ids and types as the city filter item binding. inflate builds the
 * tree and passes it to bind, which must find both children before constructing the binding. If a
 * child is missing, bind throws with that id's resource name.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtPopAdapterTravelFilterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPopFilterFlag;

  @NonNull
  public final TextView tvPopFilter;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private PtPopAdapterTravelFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPopFilterFlag, @NonNull TextView tvPopFilter) {
    this.rootView = rootView;
    this.ivPopFilterFlag = ivPopFilterFlag;
    this.tvPopFilter = tvPopFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtPopAdapterTravelFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtPopAdapterTravelFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params without attaching it;
    // attaching happens below, and a null parent with true throws at addView.
    View root = inflater.inflate(R.layout.pt_pop_adapter_travel_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtPopAdapterTravelFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is looked up before the text, so if it is absent the text view is never searched
    // for and the message names ivPopFilterFlag.
    missingId: {
      id = R.id.ivPopFilterFlag;
      ImageView ivPopFilterFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivPopFilterFlag == null) {
        break missingId;
      }

      id = R.id.tvPopFilter;
      TextView tvPopFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvPopFilter == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new PtPopAdapterTravelFilterItemBinding((RelativeLayout) rootView, ivPopFilterFlag,
          tvPopFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
