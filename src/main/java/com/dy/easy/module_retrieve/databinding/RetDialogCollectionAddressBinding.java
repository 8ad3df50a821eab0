/*
 * Wraps the ret_dialog_collection_address layout in typed references to six descendant views plus
 * the LinearLayoutCompat root. inflate builds the tree from the resource and always ends in bind.
 * bind resolves each view by ID in field order and either returns a fully populated holder or
 * throws NullPointerException naming the first ID it could not find. All fields are final and
 * non-null once construction succeeds.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetDialogCollectionAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clDialogCollectionManager;

  @NonNull
  public final ImageView ivDialogCollectClose;

  @NonNull
  public final ImageView ivDialogCollection;

  @NonNull
  public final LinearLayout llDialogCollectionTitle;

  /**
   * Only the reference is kept; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDialogCollection;

  @NonNull
  public final TextView tvDialogCollection;

  private RetDialogCollectionAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clDialogCollectionManager,
      @NonNull ImageView ivDialogCollectClose, @NonNull ImageView ivDialogCollection,
      @NonNull LinearLayout llDialogCollectionTitle, @NonNull RecyclerView rvDialogCollection,
      @NonNull TextView tvDialogCollection) {
    this.rootView = rootView;
    this.clDialogCollectionManager = clDialogCollectionManager;
    this.ivDialogCollectClose = ivDialogCollectClose;
    this.ivDialogCollection = ivDialogCollection;
    this.llDialogCollectionTitle = llDialogCollectionTitle;
    this.rvDialogCollection = rvDialogCollection;
    this.tvDialogCollection = tvDialogCollection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static RetDialogCollectionAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetDialogCollectionAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root. Attaching,
    // when requested, is done afterwards by addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.ret_dialog_collection_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetDialogCollectionAddressBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only rootView's descendants. A null result jumps out
    // of this labeled block to the error path, with id still set to the failing ID.
    missingId: {
      id = R.id.clDialogCollectionManager;
      ConstraintLayout clDialogCollectionManager = ViewBindings.findChildViewById(rootView, id);
      if (clDialogCollectionManager == null) {
        break missingId;
      }

      id = R.id.ivDialogCollectClose;
      ImageView ivDialogCollectClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCollectClose == null) {
        break missingId;
      }

      id = R.id.ivDialogCollection;
      ImageView ivDialogCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCollection == null) {
        break missingId;
      }

      id = R.id.llDialogCollectionTitle;
      LinearLayout llDialogCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCollectionTitle == null) {
        break missingId;
      }

      id = R.id.rvDialogCollection;
      RecyclerView rvDialogCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCollection == null) {
        break missingId;
      }

      id = R.id.tvDialogCollection;
      TextView tvDialogCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCollection == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A wrong root type therefore shows up as
      // ClassCastException rather than as the missing-view error.
      return new RetDialogCollectionAddressBinding((LinearLayoutCompat) rootView,
          clDialogCollectionManager, ivDialogCollectClose, ivDialogCollection,
          llDialogCollectionTitle, rvDialogCollection, tvDialogCollection);
    }
    // For example, if rvDialogCollection is absent, the first four lookups succeed and id holds
    // R.id.rvDialogCollection. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
