/*
 * Binds the pt_pop_carpool_order_option layout, a LinearLayout root with two TextViews and one
 * view typed only as View. inflate builds the tree and passes it to bind, which requires all three
 * children by id before calling the private constructor. If a child is missing, bind throws naming
 * the first one it could not find.
 */
package com.dy.easy.module_carpool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_carpool.R;

public final class PtPopCarpoolOrderOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopCancel;

  @NonNull
  public final TextView tvPopShare;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only source of instances and all three views are present.
   */
  private PtPopCarpoolOrderOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopCancel, @NonNull TextView tvPopShare, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvPopCancel = tvPopCancel;
    this.tvPopShare = tvPopShare;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtPopCarpoolOrderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtPopCarpoolOrderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true the root is added next,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.pt_pop_carpool_order_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtPopCarpoolOrderOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tvPopCancel is found but tvPopShare is not, id is R.id.tvPopShare at the break,
    // so the message names it and viewLine is never searched for.
    missingId: {
      id = R.id.tvPopCancel;
      TextView tvPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopCancel == null) {
        break missingId;
      }

      id = R.id.tvPopShare;
      TextView tvPopShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPopShare == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new PtPopCarpoolOrderOptionBinding((LinearLayout) rootView, tvPopCancel, tvPopShare,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
