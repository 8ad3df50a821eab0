/*
 * Binds the main_adapter_activity_item layout, a CardView holding one image, to typed references.
 * inflate creates the card and bind looks up its single ImageView, so the binding exists only if
 * that image is present.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterActivityItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivActivityImage;

  private MainAdapterActivityItemBinding(@NonNull CardView rootView,
      @NonNull ImageView ivActivityImage) {
    this.rootView = rootView;
    this.ivActivityImage = ivActivityImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it is dereferenced by addView
    // just below.
    View root = inflater.inflate(R.layout.main_adapter_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only error this block can report is a missing ivActivityImage.
    missingId: {
      id = R.id.ivActivityImage;
      ImageView ivActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityImage == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView; otherwise it throws
      // ClassCastException.
      return new MainAdapterActivityItemBinding((CardView) rootView, ivActivityImage);
    }
    // The id is turned into its resource name so the message shows a readable entry rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
