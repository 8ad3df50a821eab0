/*
 * Maps the common_dialog_share_travel layout onto eleven typed fields under a LinearLayout root: a
 * ConstraintLayout, nine TextViews and one plain View. Both inflate overloads produce the root
 * view and pass it to bind, which is also the entry point for a root inflated by other code. bind
 * looks up each child by id in a fixed order and returns a new binding only when all eleven are
 * present. The first missing id ends the search and becomes the message of a NullPointerException.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDialogShareTravelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so a view of another class with this id fails with
   * ClassCastException at its lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clDialogShareTopBar;

  @NonNull
  public final TextView tvDialogClose;

  @NonNull
  public final TextView tvDialogShareMsg;

  @NonNull
  public final TextView tvDialogShareQq;

  @NonNull
  public final TextView tvDialogShareTextOne;

  @NonNull
  public final TextView tvDialogShareTextThree;

  @NonNull
  public final TextView tvDialogShareTextTwo;

  @NonNull
  public final TextView tvDialogShareTitle;

  @NonNull
  public final TextView tvDialogShareTopBar;

  @NonNull
  public final TextView tvDialogShareWx;

  /**
   * Held as a plain View, so bind accepts any view class for this id.
   */
  @NonNull
  public final View viewDialogShare;

  /**
   * Takes the eleven children in alphabetical id order; nine are TextViews, so mixing up their
   * positions still compiles.
   */
  private CommonDialogShareTravelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDialogShareTopBar, @NonNull TextView tvDialogClose,
      @NonNull TextView tvDialogShareMsg, @NonNull TextView tvDialogShareQq,
      @NonNull TextView tvDialogShareTextOne, @NonNull TextView tvDialogShareTextThree,
      @NonNull TextView tvDialogShareTextTwo, @NonNull TextView tvDialogShareTitle,
      @NonNull TextView tvDialogShareTopBar, @NonNull TextView tvDialogShareWx,
      @NonNull View viewDialogShare) {
    this.rootView = rootView;
    this.clDialogShareTopBar = clDialogShareTopBar;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogShareMsg = tvDialogShareMsg;
    this.tvDialogShareQq = tvDialogShareQq;
    this.tvDialogShareTextOne = tvDialogShareTextOne;
    this.tvDialogShareTextThree = tvDialogShareTextThree;
    this.tvDialogShareTextTwo = tvDialogShareTextTwo;
    this.tvDialogShareTitle = tvDialogShareTitle;
    this.tvDialogShareTopBar = tvDialogShareTopBar;
    this.tvDialogShareWx = tvDialogShareWx;
    this.viewDialogShare = viewDialogShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view. Attaching, when requested,
    // is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.common_dialog_share_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareTravelBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order runs from clDialogShareTopBar first to viewDialogShare last. A layout missing both
    // tvDialogShareQq and tvDialogShareWx reports tvDialogShareQq, the fourth lookup, and never
    // reaches the tenth.
    missingId: {
      id = R.id.clDialogShareTopBar;
      ConstraintLayout clDialogShareTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clDialogShareTopBar == null) {
        break missingId;
      }

      id = R.id.tvDialogClose;
      TextView tvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDialogShareMsg;
      TextView tvDialogShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareMsg == null) {
        break missingId;
      }

      id = R.id.tvDialogShareQq;
      TextView tvDialogShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareQq == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTextOne;
      TextView tvDialogShareTextOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareTextOne == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTextThree;
      TextView tvDialogShareTextThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareTextThree == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTextTwo;
      TextView tvDialogShareTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareTextTwo == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTitle;
      TextView tvDialogShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogShareTopBar;
      TextView tvDialogShareTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareTopBar == null) {
        break missingId;
      }

      id = R.id.tvDialogShareWx;
      TextView tvDialogShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogShareWx == null) {
        break missingId;
      }

      id = R.id.viewDialogShare;
      View viewDialogShare = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast of the root to
      // LinearLayout is the last check and throws ClassCastException for any other root type.
      return new CommonDialogShareTravelBinding((LinearLayout) rootView, clDialogShareTopBar,
          tvDialogClose, tvDialogShareMsg, tvDialogShareQq, tvDialogShareTextOne,
          tvDialogShareTextThree, tvDialogShareTextTwo, tvDialogShareTitle, tvDialogShareTopBar,
          tvDialogShareWx, viewDialogShare);
    }
    // id holds the value set just before the failing lookup, because each assignment precedes its
    // find call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
