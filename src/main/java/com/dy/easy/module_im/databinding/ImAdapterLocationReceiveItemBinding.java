/*
 * Binds the eight child views of the im_adapter_location_receive_item layout, among them ivMap and
 * the two location text views, to final typed fields. Creation runs inflate, then bind, or calls
 * bind alone on an existing root. bind walks the ids in a fixed order and returns a binding only
 * when every one resolves. A missing child ends the walk with a NullPointerException naming that
 * id, so no partly filled binding is ever returned.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_im.R;

/**
 * Unlike the image layouts, llImContent here is a LinearLayout, so code that changes its container
 * type must keep this field's type in step with the layout.
 */
public final class ImAdapterLocationReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeadPic;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final LinearLayout llImContent;

  @NonNull
  public final TextView tvImLabel;

  @NonNull
  public final TextView tvImName;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvTime;

  private ImAdapterLocationReceiveItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeadPic, @NonNull ImageView ivMap,
      @NonNull LinearLayout llImContent, @NonNull TextView tvImLabel, @NonNull TextView tvImName,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeadPic = ivHeadPic;
    this.ivMap = ivMap;
    this.llImContent = llImContent;
    this.tvImLabel = tvImLabel;
    this.tvImName = tvImName;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationName = tvLocationName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAdapterLocationReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the returned root outside any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAdapterLocationReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so inflation only borrows parent for layout
    // params; attaching is handled next.
    View root = inflater.inflate(R.layout.im_adapter_location_receive_item, parent, false);
    // Attaching requires a non-null parent, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAdapterLocationReceiveItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every find call is preceded by setting id, which is why a break always leaves id equal to
    // the absent view. For example, with tvLocationAddress missing, five lookups succeed and id
    // exits as R.id.tvLocationAddress.
    missingId: {
      id = R.id.ivHeadPic;
      CircleImageView ivHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPic == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.llImContent;
      LinearLayout llImContent = ViewBindings.findChildViewById(rootView, id);
      if (llImContent == null) {
        break missingId;
      }

      id = R.id.tvImLabel;
      TextView tvImLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImLabel == null) {
        break missingId;
      }

      id = R.id.tvImName;
      TextView tvImName = ViewBindings.findChildViewById(rootView, id);
      if (tvImName == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root cast requires the layout
      // root to be a LinearLayout.
      return new ImAdapterLocationReceiveItemBinding((LinearLayout) rootView, ivHeadPic, ivMap,
          llImContent, tvImLabel, tvImName, tvLocationAddress, tvLocationName, tvTime);
    }
    // Builds the message from the resource name rather than the raw int, making the failing layout
    // entry identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
