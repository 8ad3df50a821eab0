/*
 * Holds direct references to the views of the pt_dialog_carpool_passenger layout, so callers need
 * no view lookups of their own. Both inflate overloads build the view tree and hand its root to
 * bind, which looks up each required child by id in a fixed sequence and throws at the first one
 * absent. bind can also be called on its own for a tree inflated elsewhere. Since the constructor
 * is private, bind is the only way to get an instance, so every field of an existing binding is
 * set and non-null.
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

public final class PtDialogCarpoolPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContactDelete;

  @NonNull
  public final LinearLayout llContactInfo;

  @NonNull
  public final RecyclerView rvSelectedPassenger;

  @NonNull
  public final TextView tvAddPassenger;

  @NonNull
  public final TextView tvContactCardNumber;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvEditContact;

  @NonNull
  public final TextView tvSelectContact;

  @NonNull
  public final TextView tvSelectPassenger;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, and it does so after every lookup has returned a view.
   */
  private PtDialogCarpoolPassengerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivContactDelete, @NonNull LinearLayout llContactInfo, @NonNull RecyclerView rvSelectedPassenger, @NonNull TextView tvAddPassenger, @NonNull TextView tvContactCardNumber, @NonNull TextView tvContactName, @NonNull TextView tvContactType, @NonNull TextView tvEditContact, @NonNull TextView tvSelectContact, @NonNull TextView tvSelectPassenger, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContactDelete = ivContactDelete;
    this.llContactInfo = llContactInfo;
    this.rvSelectedPassenger = rvSelectedPassenger;
    this.tvAddPassenger = tvAddPassenger;
    this.tvContactCardNumber = tvContactCardNumber;
    this.tvContactName = tvContactName;
    this.tvContactType = tvContactType;
    this.tvEditContact = tvEditContact;
    this.tvSelectContact = tvSelectContact;
    this.tvSelectPassenger = tvSelectPassenger;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtDialogCarpoolPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtDialogCarpoolPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so a non-null parent only supplies the root's
    // LayoutParams and the inflater returns the layout's own root rather than the parent. With
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.pt_dialog_carpool_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static PtDialogCarpoolPassengerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Each step stores the id first and then searches for it. A null result breaks out of the
      // block and skips the remaining lookups, so only the first missing view in this sequence is
      // reported.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivContactDelete;
      ImageView ivContactDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivContactDelete == null) {
        break missingId;
      }

      id = R.id.llContactInfo;
      LinearLayout llContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.rvSelectedPassenger;
      RecyclerView rvSelectedPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedPassenger == null) {
        break missingId;
      }

      id = R.id.tvAddPassenger;
      TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
        break missingId;
      }

      id = R.id.tvContactCardNumber;
      TextView tvContactCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCardNumber == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvContactType;
      TextView tvContactType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.tvEditContact;
      TextView tvEditContact = ViewBindings.findChildViewById(rootView, id);
      if (tvEditContact == null) {
        break missingId;
      }

      id = R.id.tvSelectContact;
      TextView tvSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectContact == null) {
        break missingId;
      }

      id = R.id.tvSelectPassenger;
      TextView tvSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPassenger == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new PtDialogCarpoolPassengerBinding((LinearLayout) rootView, ivClose, ivContactDelete, llContactInfo, rvSelectedPassenger, tvAddPassenger, tvContactCardNumber, tvContactName, tvContactType, tvEditContact, tvSelectContact, tvSelectPassenger, tvSure);
    }
    // getResourceName turns the int id into its full resource name, so with tvSure absent the
    // message ends in id/tvSure instead of a bare number. The local variable reuses the label's
    // text, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
