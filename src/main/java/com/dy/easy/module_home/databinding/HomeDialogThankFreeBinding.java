/*
 * Binds a dialog layout rooted at a LinearLayoutCompat to seven children: an XEditText, an image
 * view, two LinearLayouts, a RecyclerView and two text views. inflate builds the tree from the
 * layout resource and passes it to bind, which resolves the children in declaration order and
 * constructs the binding only when all seven exist. A failed lookup ends in a NullPointerException
 * naming that child, so a mismatch between the layout and these fields shows up on the first
 * inflate.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.XEditText;
import com.dy.easy.module_home.R;

public final class HomeDialogThankFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as XEditText, so the layout must declare that class or a subclass for this id; any other
   * view class under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final XEditText etThankFree;

  @NonNull
  public final ImageView ivCarColorClose;

  @NonNull
  public final LinearLayout llThanksEditOther;

  @NonNull
  public final LinearLayout llThanksFeeOther;

  @NonNull
  public final RecyclerView rvThanksFee;

  @NonNull
  public final TextView tvThanksFreeSure;

  @NonNull
  public final TextView tvThanksOther;

  private HomeDialogThankFreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull XEditText etThankFree, @NonNull ImageView ivCarColorClose,
      @NonNull LinearLayout llThanksEditOther, @NonNull LinearLayout llThanksFeeOther,
      @NonNull RecyclerView rvThanksFee, @NonNull TextView tvThanksFreeSure,
      @NonNull TextView tvThanksOther) {
    this.rootView = rootView;
    this.etThankFree = etThankFree;
    this.ivCarColorClose = ivCarColorClose;
    this.llThanksEditOther = llThanksEditOther;
    this.llThanksFeeOther = llThanksFeeOther;
    this.rvThanksFee = rvThanksFee;
    this.tvThanksFreeSure = tvThanksFreeSure;
    this.tvThanksOther = tvThanksOther;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogThankFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogThankFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; the root is attached afterwards with
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_thank_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogThankFreeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.etThankFree;
      XEditText etThankFree = ViewBindings.findChildViewById(rootView, id);
      if (etThankFree == null) {
        break missingId;
      }

      id = R.id.ivCarColorClose;
      ImageView ivCarColorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCarColorClose == null) {
        break missingId;
      }

      // Both LinearLayouts are required like the other children; a layout that omits
      // llThanksEditOther fails here even though the XEditText and image view were already found.
      id = R.id.llThanksEditOther;
      LinearLayout llThanksEditOther = ViewBindings.findChildViewById(rootView, id);
      if (llThanksEditOther == null) {
        break missingId;
      }

      id = R.id.llThanksFeeOther;
      LinearLayout llThanksFeeOther = ViewBindings.findChildViewById(rootView, id);
      if (llThanksFeeOther == null) {
        break missingId;
      }

      id = R.id.rvThanksFee;
      RecyclerView rvThanksFee = ViewBindings.findChildViewById(rootView, id);
      if (rvThanksFee == null) {
        break missingId;
      }

      id = R.id.tvThanksFreeSure;
      TextView tvThanksFreeSure = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksFreeSure == null) {
        break missingId;
      }

      id = R.id.tvThanksOther;
      TextView tvThanksOther = ViewBindings.findChildViewById(rootView, id);
      if (tvThanksOther == null) {
        break missingId;
      }

      // The found views are passed straight through; the binding keeps no other state.
      return new HomeDialogThankFreeBinding((LinearLayoutCompat) rootView, etThankFree,
          ivCarColorClose, llThanksEditOther, llThanksFeeOther, rvThanksFee, tvThanksFreeSure,
          tvThanksOther);
    }
    // Example: with llThanksFeeOther absent, id is R.id.llThanksFeeOther and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
