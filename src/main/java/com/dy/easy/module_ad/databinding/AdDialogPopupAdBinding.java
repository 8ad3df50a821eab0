/*
 * Gives typed fields for the views of the ad_dialog_popup_ad layout, which are a banner pager, an
 * image, a confirm text, a page indicator and a cancel container under a LinearLayout root. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each of the five
 * children by id in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.dy.easy.module_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_ad.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * A view Binding Util Class For Layout <b>ad_dialog_popup_ad.xml</b>
 */
public final class AdDialogPopupAdBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager adDialogPopupBanner;

  @NonNull
  public final ImageView adDialogPopupImage;

  @NonNull
  public final TextView adDialogSure;

  @NonNull
  public final IndicatorView adIndicatorView;

  @NonNull
  public final LinearLayout llDialogCancel;

  private AdDialogPopupAdBinding(@NonNull LinearLayout rootView, @NonNull BannerViewPager adDialogPopupBanner,
      @NonNull ImageView adDialogPopupImage, @NonNull TextView adDialogSure,
      @NonNull IndicatorView adIndicatorView, @NonNull LinearLayout llDialogCancel) {
    this.rootView = rootView;
    this.adDialogPopupBanner = adDialogPopupBanner;
    this.adDialogPopupImage = adDialogPopupImage;
    this.adDialogSure = adDialogSure;
    this.adIndicatorView = adIndicatorView;
    this.llDialogCancel = llDialogCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogPopupAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogPopupAdBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which bind needs,
    // and joining the parent is done separately by addView.
    View root = inflater.inflate(R.layout.ad_dialog_popup_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogPopupAdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was absent.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the return inside runs
    // only when every lookup has succeeded.
    missingId: {
      id = R.id.adDialogPopupBanner;
      BannerViewPager adDialogPopupBanner = ViewBindings.findChildViewById(rootView, id);
      if (adDialogPopupBanner == null) {
        break missingId;
      }

      id = R.id.adDialogPopupImage;
      ImageView adDialogPopupImage = ViewBindings.findChildViewById(rootView, id);
      if (adDialogPopupImage == null) {
        break missingId;
      }

      id = R.id.adDialogSure;
      TextView adDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (adDialogSure == null) {
        break missingId;
      }

      id = R.id.adIndicatorView;
      IndicatorView adIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (adIndicatorView == null) {
        break missingId;
      }

      id = R.id.llDialogCancel;
      LinearLayout llDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new AdDialogPopupAdBinding((LinearLayout) rootView, adDialogPopupBanner, adDialogPopupImage,
          adDialogSure, adIndicatorView, llDialogCancel);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
