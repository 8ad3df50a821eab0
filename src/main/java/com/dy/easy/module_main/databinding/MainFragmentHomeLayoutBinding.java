/*
 * Turns an inflated main_fragment_home_layout tree, a LinearLayout root with map, banner, card,
 * layout, list, image and text views plus two included sub-layouts, into one object of typed final
 * fields. The inflate overloads produce the root, and bind runs 28 lookups in a fixed order,
 * stopping at the first absent id to throw with its resource name and otherwise passing every
 * result to the private constructor. The two includes are kept not as views but as
 * CommonCarpoolTravelHomeBinding and CommonNetCarHomeBinding objects built from their include
 * roots, so their inner views are reached through those bindings.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.library_common.databinding.CommonCarpoolTravelHomeBinding;
import com.dy.easy.library_common.databinding.CommonNetCarHomeBinding;
import com.dy.easy.module_main.R;
import com.zhpan.bannerview.BannerViewPager;

public final class MainFragmentHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvActivityView;

  @NonNull
  public final CardView cvHomeBanner;

  @NonNull
  public final CardView cvWxBanner;

  /**
   * Only located and stored here; this class makes no map calls on it.
   */
  @NonNull
  public final MapView homeMapView;

  /**
   * Typed as plain View, so any view class with this id is accepted and no cast can fail for it.
   */
  @NonNull
  public final View homeView;

  /**
   * Holds the included layout's binding rather than a View; the include root itself is that
   * binding's getRoot().
   */
  @NonNull
  public final CommonCarpoolTravelHomeBinding ilCarpoolHome;

  /**
   * Same arrangement as ilCarpoolHome, for the other include.
   */
  @NonNull
  public final CommonNetCarHomeBinding ilNetCarHome;

  @NonNull
  public final ImageView ivHomeMapLocation;

  @NonNull
  public final ImageView ivHomeMapPoint;

  @NonNull
  public final ImageView ivHomeMsg;

  @NonNull
  public final LinearLayout llHomeBB;

  @NonNull
  public final LinearLayout llHomeCarpool;

  @NonNull
  public final LinearLayout llHomeEndAddress;

  @NonNull
  public final LinearLayout llHomeHitCar;

  @NonNull
  public final LinearLayout llHomeNetCar;

  @NonNull
  public final LinearLayout llHomeSafeCenter;

  @NonNull
  public final LinearLayout llHomeSelectAddress;

  /**
   * mainHomeBanner and wxHomeBanner share the BannerViewPager type, so if their ids were swapped
   * in the layout, binding would still succeed with each field on the other banner.
   */
  @NonNull
  public final BannerViewPager mainHomeBanner;

  @NonNull
  public final RelativeLayout rlHomeTopBar;

  @NonNull
  public final RecyclerView rvHomeActivity;

  @NonNull
  public final RecyclerView rvHomePaTravelOrder;

  @NonNull
  public final RecyclerView rvHomeTab;

  @NonNull
  public final RecyclerView rvHomeTopTab;

  @NonNull
  public final TextView tvHomeEndAddress;

  @NonNull
  public final TextView tvHomeLocationAddress;

  @NonNull
  public final TextView tvHomeStartAddress;

  @NonNull
  public final TextView tvHomeTakeTitle;

  @NonNull
  public final BannerViewPager wxHomeBanner;

  /**
   * Parameter order must match the argument list in bind: three CardViews, seven LinearLayouts,
   * four RecyclerViews and four TextViews sit next to others of the same type, so swapping two
   * would compile and silently wire the wrong views.
   */
  private MainFragmentHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvActivityView, @NonNull CardView cvHomeBanner,
      @NonNull CardView cvWxBanner, @NonNull MapView homeMapView, @NonNull View homeView,
      @NonNull CommonCarpoolTravelHomeBinding ilCarpoolHome,
      @NonNull CommonNetCarHomeBinding ilNetCarHome, @NonNull ImageView ivHomeMapLocation,
      @NonNull ImageView ivHomeMapPoint, @NonNull ImageView ivHomeMsg,
      @NonNull LinearLayout llHomeBB, @NonNull LinearLayout llHomeCarpool,
      @NonNull LinearLayout llHomeEndAddress, @NonNull LinearLayout llHomeHitCar,
      @NonNull LinearLayout llHomeNetCar, @NonNull LinearLayout llHomeSafeCenter,
      @NonNull LinearLayout llHomeSelectAddress, @NonNull BannerViewPager mainHomeBanner,
      @NonNull RelativeLayout rlHomeTopBar, @NonNull RecyclerView rvHomeActivity,
      @NonNull RecyclerView rvHomePaTravelOrder, @NonNull RecyclerView rvHomeTab,
      @NonNull RecyclerView rvHomeTopTab, @NonNull TextView tvHomeEndAddress,
      @NonNull TextView tvHomeLocationAddress, @NonNull TextView tvHomeStartAddress,
      @NonNull TextView tvHomeTakeTitle, @NonNull BannerViewPager wxHomeBanner) {
    // Fields are assigned once here and are final, so a binding always refers to the one tree bind
    // searched.
    this.rootView = rootView;
    this.cvActivityView = cvActivityView;
    this.cvHomeBanner = cvHomeBanner;
    this.cvWxBanner = cvWxBanner;
    this.homeMapView = homeMapView;
    this.homeView = homeView;
    this.ilCarpoolHome = ilCarpoolHome;
    this.ilNetCarHome = ilNetCarHome;
    this.ivHomeMapLocation = ivHomeMapLocation;
    this.ivHomeMapPoint = ivHomeMapPoint;
    this.ivHomeMsg = ivHomeMsg;
    this.llHomeBB = llHomeBB;
    this.llHomeCarpool = llHomeCarpool;
    this.llHomeEndAddress = llHomeEndAddress;
    this.llHomeHitCar = llHomeHitCar;
    this.llHomeNetCar = llHomeNetCar;
    this.llHomeSafeCenter = llHomeSafeCenter;
    this.llHomeSelectAddress = llHomeSelectAddress;
    this.mainHomeBanner = mainHomeBanner;
    this.rlHomeTopBar = rlHomeTopBar;
    this.rvHomeActivity = rvHomeActivity;
    this.rvHomePaTravelOrder = rvHomePaTravelOrder;
    this.rvHomeTab = rvHomeTab;
    this.rvHomeTopTab = rvHomeTopTab;
    this.tvHomeEndAddress = tvHomeEndAddress;
    this.tvHomeLocationAddress = tvHomeLocationAddress;
    this.tvHomeStartAddress = tvHomeStartAddress;
    this.tvHomeTakeTitle = tvHomeTakeTitle;
    this.wxHomeBanner = wxHomeBanner;
  }

  /**
   * Returns the LinearLayout given to bind, the top of the inflated tree, which is the view to
   * place in a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to build parameters for,
    // and the tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so this returns the inflated LinearLayout; if parent came back instead,
    // bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.main_fragment_home_layout, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow field order and the first null ends the walk, so a layout missing both
      // cvActivityView and wxHomeBanner reports only cvActivityView.
      id = R.id.cvActivityView;
      CardView cvActivityView = ViewBindings.findChildViewById(rootView, id);
      if (cvActivityView == null) {
        break missingId;
      }

      id = R.id.cvHomeBanner;
      CardView cvHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeBanner == null) {
        break missingId;
      }

      id = R.id.cvWxBanner;
      CardView cvWxBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvWxBanner == null) {
        break missingId;
      }

      id = R.id.homeMapView;
      MapView homeMapView = ViewBindings.findChildViewById(rootView, id);
      if (homeMapView == null) {
        break missingId;
      }

      id = R.id.homeView;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.ilCarpoolHome;
      // The include is fetched as a plain View under the include's id; none of its inner views are
      // looked up here.
      View ilCarpoolHome = ViewBindings.findChildViewById(rootView, id);
      if (ilCarpoolHome == null) {
        break missingId;
      }
      // Bound only after the null check and on the include root rather than rootView; an exception
      // thrown inside this nested call leaves the method directly and never reaches the error
      // block below, which only a break enters.
      CommonCarpoolTravelHomeBinding binding_ilCarpoolHome = CommonCarpoolTravelHomeBinding.bind(ilCarpoolHome);

      id = R.id.ilNetCarHome;
      View ilNetCarHome = ViewBindings.findChildViewById(rootView, id);
      if (ilNetCarHome == null) {
        break missingId;
      }
      // Same two steps as the carpool include: null check on the include root, then its own
      // binding.
      CommonNetCarHomeBinding binding_ilNetCarHome = CommonNetCarHomeBinding.bind(ilNetCarHome);

      id = R.id.ivHomeMapLocation;
      ImageView ivHomeMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapLocation == null) {
        break missingId;
      }

      id = R.id.ivHomeMapPoint;
      ImageView ivHomeMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapPoint == null) {
        break missingId;
      }

      id = R.id.ivHomeMsg;
      ImageView ivHomeMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMsg == null) {
        break missingId;
      }

      id = R.id.llHomeBB;
      LinearLayout llHomeBB = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBB == null) {
        break missingId;
      }

      id = R.id.llHomeCarpool;
      LinearLayout llHomeCarpool = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCarpool == null) {
        break missingId;
      }

      id = R.id.llHomeEndAddress;
      LinearLayout llHomeEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEndAddress == null) {
        break missingId;
      }

      id = R.id.llHomeHitCar;
      LinearLayout llHomeHitCar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHitCar == null) {
        break missingId;
      }

      id = R.id.llHomeNetCar;
      LinearLayout llHomeNetCar = ViewBindings.findChildViewById(rootView, id);
      if (llHomeNetCar == null) {
        break missingId;
      }

      id = R.id.llHomeSafeCenter;
      LinearLayout llHomeSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSafeCenter == null) {
        break missingId;
      }

      id = R.id.llHomeSelectAddress;
      LinearLayout llHomeSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSelectAddress == null) {
        break missingId;
      }

      id = R.id.mainHomeBanner;
      BannerViewPager mainHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeBanner == null) {
        break missingId;
      }

      id = R.id.rlHomeTopBar;
      RelativeLayout rlHomeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTopBar == null) {
        break missingId;
      }

      // Four RecyclerViews follow in a row; each is matched by id alone, so a view of another
      // class under one of these ids throws ClassCastException on assignment rather than the
      // missing-view error.
      id = R.id.rvHomeActivity;
      RecyclerView rvHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeActivity == null) {
        break missingId;
      }

      id = R.id.rvHomePaTravelOrder;
      RecyclerView rvHomePaTravelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePaTravelOrder == null) {
        break missingId;
      }

      id = R.id.rvHomeTab;
      RecyclerView rvHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTab == null) {
        break missingId;
      }

      id = R.id.rvHomeTopTab;
      RecyclerView rvHomeTopTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTopTab == null) {
        break missingId;
      }

      id = R.id.tvHomeEndAddress;
      TextView tvHomeEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEndAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeLocationAddress;
      TextView tvHomeLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeStartAddress;
      TextView tvHomeStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStartAddress == null) {
        break missingId;
      }

      id = R.id.tvHomeTakeTitle;
      TextView tvHomeTakeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTakeTitle == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor call is reached.
      id = R.id.wxHomeBanner;
      BannerViewPager wxHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (wxHomeBanner == null) {
        break missingId;
      }

      // The LinearLayout cast is evaluated only after all 28 lookups pass, so a root of another
      // class throws ClassCastException after the whole tree has been searched.
      return new MainFragmentHomeLayoutBinding((LinearLayout) rootView, cvActivityView, cvHomeBanner,
          cvWxBanner, homeMapView, homeView, binding_ilCarpoolHome, binding_ilNetCarHome,
          ivHomeMapLocation, ivHomeMapPoint, ivHomeMsg, llHomeBB, llHomeCarpool, llHomeEndAddress,
          llHomeHitCar, llHomeNetCar, llHomeSafeCenter, llHomeSelectAddress, mainHomeBanner,
          rlHomeTopBar, rvHomeActivity, rvHomePaTravelOrder, rvHomeTab, rvHomeTopTab,
          tvHomeEndAddress, tvHomeLocationAddress, tvHomeStartAddress, tvHomeTakeTitle, wxHomeBanner);
    }
    // Example: with tvHomeTakeTitle absent, the twenty-six lookups before it succeed, including
    // both nested binds, and the break leaves id at R.id.tvHomeTakeTitle, whose package:type/entry
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure type is NullPointerException although nothing was dereferenced, so a caller that
    // wants to catch a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
