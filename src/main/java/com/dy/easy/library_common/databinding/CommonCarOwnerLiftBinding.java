/*
 * View binding for the common_car_owner_lift layout. inflate inflates the layout and passes its
 * root to bind. bind finds each required child by id below that root, binds the included address
 * layout through that layout's own binding class, and builds an immutable holder. getRoot returns
 * the LinearLayout root. A missing child stops binding with an exception that names its resource
 * id.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of common_car_owner_lift, the hitch-ride page of a car owner with an open
 * account, under a LinearLayout root. ilLiftCoInCity is the included common_address_start_end.
 */
public final class CommonCarOwnerLiftBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout, and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager carOwnerBannerView;

  @NonNull
  public final SmartRefreshLayout carOwnerRefresh;

  @NonNull
  public final CardView cdCarOwnerTravel;

  @NonNull
  public final ConstraintLayout clCityMore;

  @NonNull
  public final ConstraintLayout clNearMore;

  /**
   * Not a view but the nested binding built from the include's root; the included layout's
   * children are reached through it.
   */
  @NonNull
  public final CommonAddressStartEndBinding ilLiftCoInCity;

  @NonNull
  public final LinearLayout llCarOwnerInvitePrize;

  @NonNull
  public final LinearLayout llCarOwnerOrderGuide;

  @NonNull
  public final LinearLayout llCarOwnerPersonCenter;

  /**
   * Each RecyclerView field is only found here. Adapters and layout managers are left to the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvCarOwnerOrder;

  @NonNull
  public final RecyclerView rvCarOwnerTravel;

  @NonNull
  public final RecyclerView rvCarpoolOrder;

  @NonNull
  public final RecyclerView rvCoCityPa;

  @NonNull
  public final RecyclerView rvCoNearPa;

  /**
   * Private, so instances come only from bind, which passes non-null arguments only.
   */
  private CommonCarOwnerLiftBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager carOwnerBannerView, @NonNull SmartRefreshLayout carOwnerRefresh,
      @NonNull CardView cdCarOwnerTravel, @NonNull ConstraintLayout clCityMore,
      @NonNull ConstraintLayout clNearMore, @NonNull CommonAddressStartEndBinding ilLiftCoInCity,
      @NonNull LinearLayout llCarOwnerInvitePrize, @NonNull LinearLayout llCarOwnerOrderGuide,
      @NonNull LinearLayout llCarOwnerPersonCenter, @NonNull RecyclerView rvCarOwnerOrder,
      @NonNull RecyclerView rvCarOwnerTravel, @NonNull RecyclerView rvCarpoolOrder,
      @NonNull RecyclerView rvCoCityPa, @NonNull RecyclerView rvCoNearPa) {
    this.rootView = rootView;
    this.carOwnerBannerView = carOwnerBannerView;
    this.carOwnerRefresh = carOwnerRefresh;
    this.cdCarOwnerTravel = cdCarOwnerTravel;
    this.clCityMore = clCityMore;
    this.clNearMore = clNearMore;
    this.ilLiftCoInCity = ilLiftCoInCity;
    this.llCarOwnerInvitePrize = llCarOwnerInvitePrize;
    this.llCarOwnerOrderGuide = llCarOwnerOrderGuide;
    this.llCarOwnerPersonCenter = llCarOwnerPersonCenter;
    this.rvCarOwnerOrder = rvCarOwnerOrder;
    this.rvCarOwnerTravel = rvCarOwnerTravel;
    this.rvCarpoolOrder = rvCarpoolOrder;
    this.rvCoCityPa = rvCoCityPa;
    this.rvCoNearPa = rvCoNearPa;
  }

  /**
   * Whether this root already has a parent depends on the attachToParent value given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonCarOwnerLiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout params in the root's XML are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent only when asked. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static CommonCarOwnerLiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.common_car_owner_lift, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if binding fails below, the view stays added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonCarOwnerLiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in field order; the first missing id is reported.
    int id;
    // Labelled block: each break skips the return and goes to the error path, with id holding the
    // last id looked up.
    missingId: {
      id = R.id.carOwnerBannerView;
      // findChildViewById searches the views below the root, not the root itself. The result is
      // cast to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      BannerViewPager carOwnerBannerView = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerBannerView == null) {
        break missingId;
      }

      id = R.id.carOwnerRefresh;
      SmartRefreshLayout carOwnerRefresh = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerRefresh == null) {
        break missingId;
      }

      id = R.id.cdCarOwnerTravel;
      CardView cdCarOwnerTravel = ViewBindings.findChildViewById(rootView, id);
      if (cdCarOwnerTravel == null) {
        break missingId;
      }

      id = R.id.clCityMore;
      ConstraintLayout clCityMore = ViewBindings.findChildViewById(rootView, id);
      if (clCityMore == null) {
        break missingId;
      }

      id = R.id.clNearMore;
      ConstraintLayout clNearMore = ViewBindings.findChildViewById(rootView, id);
      if (clNearMore == null) {
        break missingId;
      }

      id = R.id.ilLiftCoInCity;
      // Taken as a plain View, since the included layout decides the root type. The id it is found
      // under is the include tag's id.
      View ilLiftCoInCity = ViewBindings.findChildViewById(rootView, id);
      if (ilLiftCoInCity == null) {
        break missingId;
      }
      // The include's children are bound by its own binding class before the remaining lookups go
      // on.
      CommonAddressStartEndBinding binding_ilLiftCoInCity = CommonAddressStartEndBinding.bind(ilLiftCoInCity);

      id = R.id.llCarOwnerInvitePrize;
      LinearLayout llCarOwnerInvitePrize = ViewBindings.findChildViewById(rootView, id);
      if (llCarOwnerInvitePrize == null) {
        break missingId;
      }

      id = R.id.llCarOwnerOrderGuide;
      LinearLayout llCarOwnerOrderGuide = ViewBindings.findChildViewById(rootView, id);
      if (llCarOwnerOrderGuide == null) {
        break missingId;
      }

      id = R.id.llCarOwnerPersonCenter;
      LinearLayout llCarOwnerPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCarOwnerPersonCenter == null) {
        break missingId;
      }

      id = R.id.rvCarOwnerOrder;
      RecyclerView rvCarOwnerOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCarOwnerOrder == null) {
        break missingId;
      }

      id = R.id.rvCarOwnerTravel;
      RecyclerView rvCarOwnerTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvCarOwnerTravel == null) {
        break missingId;
      }

      id = R.id.rvCarpoolOrder;
      RecyclerView rvCarpoolOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvCarpoolOrder == null) {
        break missingId;
      }

      id = R.id.rvCoCityPa;
      RecyclerView rvCoCityPa = ViewBindings.findChildViewById(rootView, id);
      if (rvCoCityPa == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every constructor argument is non-null.
      id = R.id.rvCoNearPa;
      RecyclerView rvCoNearPa = ViewBindings.findChildViewById(rootView, id);
      if (rvCoNearPa == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonCarOwnerLiftBinding((LinearLayout) rootView, carOwnerBannerView,
          carOwnerRefresh, cdCarOwnerTravel, clCityMore, clNearMore, binding_ilLiftCoInCity,
          llCarOwnerInvitePrize, llCarOwnerOrderGuide, llCarOwnerPersonCenter, rvCarOwnerOrder,
          rvCarOwnerTravel, rvCarpoolOrder, rvCoCityPa, rvCoNearPa);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception naming the missing view instead of a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
