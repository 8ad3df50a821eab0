/*
 * Binds a dialog layout rooted at a LinearLayoutCompat to its close image, a RecyclerView and a
 * text view. The two inflate overloads differ only in whether a parent is given; both delegate to
 * bind, which fails fast with the missing view's resource name instead of returning a binding with
 * gaps.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogTravelPeopleNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivTpNumberClose;

  @NonNull
  public final RecyclerView rvTpNumber;

  @NonNull
  public final TextView tvTpNumberSure;

  private HomeDialogTravelPeopleNumberBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivTpNumberClose, @NonNull RecyclerView rvTpNumber,
      @NonNull TextView tvTpNumberSure) {
    this.rootView = rootView;
    this.ivTpNumberClose = ivTpNumberClose;
    this.rvTpNumber = rvTpNumber;
    this.tvTpNumberSure = tvTpNumberSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the exact view given to bind, typed as LinearLayoutCompat; the other fields were
    // found among its descendants.
    return rootView;
  }

  @NonNull
  public static HomeDialogTravelPeopleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogTravelPeopleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the return value is the inflated root rather than parent; addView
    // below then attaches it, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_dialog_travel_people_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogTravelPeopleNumberBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.ivTpNumberClose;
      ImageView ivTpNumberClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTpNumberClose == null) {
        break missingId;
      }

      id = R.id.rvTpNumber;
      RecyclerView rvTpNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvTpNumber == null) {
        break missingId;
      }

      // Last of three required lookups; reaching the return below means the close image, list and
      // text view all exist.
      id = R.id.tvTpNumberSure;
      TextView tvTpNumberSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTpNumberSure == null) {
        break missingId;
      }

      return new HomeDialogTravelPeopleNumberBinding((LinearLayoutCompat) rootView, ivTpNumberClose,
          rvTpNumber, tvTpNumberSure);
    }
    // Runs only after a break; the name is resolved through the root's resources, so the id must
    // belong to them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
