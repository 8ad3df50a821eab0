/*
 * Binds the face home layout, a ConstraintLayout screen holding an included title bar, the
 * llFaceHomeWaring row and two text views, to typed fields. inflate turns the layout into views
 * and passes the root to bind. bind looks up each child in a fixed order, wraps the included title
 * bar in its own binding type and only then builds the holder. If any lookup returns null, the
 * labeled block is left and the exception names that id.
 */
package com.dy.easy.module_home.databinding;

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

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeFaceHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilHomeFaceTopBar;

  @NonNull
  public final LinearLayout llFaceHomeWaring;

  @NonNull
  public final TextView tvHomeFaceCancel;

  @NonNull
  public final TextView tvHomeFaceSure;

  /**
   * Takes the title bar as a nested binding rather than a raw view, so callers reach its children
   * through ilHomeFaceTopBar.
   */
  private HomeFaceHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopTitleBarBinding ilHomeFaceTopBar,
      @NonNull LinearLayout llFaceHomeWaring, @NonNull TextView tvHomeFaceCancel,
      @NonNull TextView tvHomeFaceSure) {
    this.rootView = rootView;
    this.ilHomeFaceTopBar = ilHomeFaceTopBar;
    this.llFaceHomeWaring = llFaceHomeWaring;
    this.tvHomeFaceCancel = tvHomeFaceCancel;
    this.tvHomeFaceSure = tvHomeFaceSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFaceHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFaceHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_face_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFaceHomeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // for example, with both llFaceHomeWaring and tvHomeFaceSure absent the message names
      // llFaceHomeWaring.
      id = R.id.ilHomeFaceTopBar;
      View ilHomeFaceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHomeFaceTopBar == null) {
        break missingId;
      }
      // The included layout's root found above is wrapped by its own binding class, so its
      // children are reached through that object.
      CommonTopTitleBarBinding binding_ilHomeFaceTopBar = CommonTopTitleBarBinding.bind(ilHomeFaceTopBar);

      id = R.id.llFaceHomeWaring;
      LinearLayout llFaceHomeWaring = ViewBindings.findChildViewById(rootView, id);
      if (llFaceHomeWaring == null) {
        break missingId;
      }

      id = R.id.tvHomeFaceCancel;
      TextView tvHomeFaceCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFaceCancel == null) {
        break missingId;
      }

      id = R.id.tvHomeFaceSure;
      TextView tvHomeFaceSure = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFaceSure == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; bind on any other root view
      // fails here with a ClassCastException after all lookups pass.
      return new HomeFaceHomeLayoutBinding((ConstraintLayout) rootView, binding_ilHomeFaceTopBar,
          llFaceHomeWaring, tvHomeFaceCancel, tvHomeFaceSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
