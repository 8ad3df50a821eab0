/*
 * Binds the im_activity_im_location_nav layout: an included title bar, a map view, three text
 * views and a plain view, each reached through a final field. inflate builds the layout and passes
 * its root to bind. bind checks each id in turn and throws a NullPointerException naming the first
 * one absent, so a returned instance has every field set.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_im.R;

public final class ImActivityImLocationNavBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CommonTopTitleBarBinding ilIMLocationBar;

  public final MapView imLocationMap;

  public final TextView tvLocationAddress;

  public final TextView tvLocationNav;

  public final TextView tvLocationTitle;

  /**
   * Typed only as View, so no subclass is checked and any view with this id is accepted.
   */
  public final View viewIMLocation;

  private ImActivityImLocationNavBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilIMLocationBar, @NonNull MapView imLocationMap,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvLocationNav,
      @NonNull TextView tvLocationTitle, @NonNull View viewIMLocation) {
    this.rootView = rootView;
    this.ilIMLocationBar = ilIMLocationBar;
    this.imLocationMap = imLocationMap;
    this.tvLocationAddress = tvLocationAddress;
    this.tvLocationNav = tvLocationNav;
    this.tvLocationTitle = tvLocationTitle;
    this.viewIMLocation = viewIMLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityImLocationNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityImLocationNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root for bind. attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.im_activity_im_location_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityImLocationNavBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Breaking out of the labelled block leaves it on the
    // missing view for the error message.
    int id;
    missingId: {
      id = R.id.ilIMLocationBar;
      View ilIMLocationBar = ViewBindings.findChildViewById(rootView, id);
      if (ilIMLocationBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its View is handed to
      // CommonTopTitleBarBinding.bind and the field holds that binding.
      CommonTopTitleBarBinding binding_ilIMLocationBar = CommonTopTitleBarBinding.bind(ilIMLocationBar);

      id = R.id.imLocationMap;
      MapView imLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (imLocationMap == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationNav;
      TextView tvLocationNav = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNav == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.viewIMLocation;
      View viewIMLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewIMLocation == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException even after
      // every id was found.
      return new ImActivityImLocationNavBinding((LinearLayout) rootView, binding_ilIMLocationBar,
          imLocationMap, tvLocationAddress, tvLocationNav, tvLocationTitle, viewIMLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
