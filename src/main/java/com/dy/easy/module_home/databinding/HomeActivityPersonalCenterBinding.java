/*
 * Lets the personal center screen reach its views through fields instead of searching by id. The
 * inflate overloads create home_activity_personal_center and pass the root to bind. bind resolves
 * 38 ids in sequence, stops at the first that finds no view and throws with that id's resource
 * name. Otherwise it hands every view to the private constructor. The fields are final and set
 * once, so a binding's views remain the same objects for as long as the binding is kept.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_home.R;

/**
 * Typed handles to each view with an id in home_activity_personal_center, rooted at a FrameLayout.
 */
public final class HomeActivityPersonalCenterBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its FrameLayout type matches the cast in bind, so a layout whose
   * top element is another class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPcAddLoveCarPhoto;

  @NonNull
  public final ConstraintLayout clPcRealAuth;

  @NonNull
  public final CardView cvBlacklist;

  @NonNull
  public final CardView cvCustomerEva;

  @NonNull
  public final CardView cvOwnerCar;

  @NonNull
  public final DyStatusLayout dyStatusLayout;

  @NonNull
  public final ImageView ivPcBack;

  @NonNull
  public final ImageView ivPcBg;

  @NonNull
  public final CircleImageView ivPcHead;

  @NonNull
  public final ImageView ivPcLoveCarPhoto;

  @NonNull
  public final ImageView ivPcSetting;

  @NonNull
  public final LinearLayout llCumulativeOrders;

  @NonNull
  public final LinearLayout llDRWallet;

  @NonNull
  public final LinearLayout llPcCreditPoints;

  @NonNull
  public final LinearLayout llPcIntoCarOwner;

  @NonNull
  public final LinearLayout llPcTravel;

  @NonNull
  public final LinearLayout llPcUserInfo;

  /**
   * Typed as plain View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View pcView;

  @NonNull
  public final TextView rvDrEvaNoData;

  @NonNull
  public final TextView rvPaEvaNoData;

  @NonNull
  public final RecyclerView rvPcCarOwnerEva;

  @NonNull
  public final RecyclerView rvPcPassEva;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvCreditState;

  @NonNull
  public final TextView tvCustomerEvaScore;

  @NonNull
  public final TextView tvDrEvaScore;

  @NonNull
  public final TextView tvJoinDay;

  @NonNull
  public final TextView tvOrdersNumber;

  @NonNull
  public final TextView tvPcHelpCustomerService;

  @NonNull
  public final TextView tvPcLoveCarPlate;

  @NonNull
  public final TextView tvPcLoveCarType;

  @NonNull
  public final TextView tvPcMobile;

  @NonNull
  public final TextView tvPcReplaceCar;

  @NonNull
  public final TextView tvPcTravelSum;

  @NonNull
  public final TextView tvPcUserName;

  @NonNull
  public final TextView tvSafeCenter;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final View viewLine;

  /**
   * Private and called only at the end of bind, with every argument already checked non-null. Most
   * parameters share a type, so arguments passed in the wrong order would still compile; the
   * argument order in bind must follow this parameter order exactly.
   */
  private HomeActivityPersonalCenterBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clPcAddLoveCarPhoto, @NonNull ConstraintLayout clPcRealAuth, @NonNull CardView cvBlacklist, @NonNull CardView cvCustomerEva, @NonNull CardView cvOwnerCar, @NonNull DyStatusLayout dyStatusLayout, @NonNull ImageView ivPcBack, @NonNull ImageView ivPcBg, @NonNull CircleImageView ivPcHead, @NonNull ImageView ivPcLoveCarPhoto, @NonNull ImageView ivPcSetting, @NonNull LinearLayout llCumulativeOrders, @NonNull LinearLayout llDRWallet, @NonNull LinearLayout llPcCreditPoints, @NonNull LinearLayout llPcIntoCarOwner, @NonNull LinearLayout llPcTravel, @NonNull LinearLayout llPcUserInfo, @NonNull View pcView, @NonNull TextView rvDrEvaNoData, @NonNull TextView rvPaEvaNoData, @NonNull RecyclerView rvPcCarOwnerEva, @NonNull RecyclerView rvPcPassEva, @NonNull TextView tvCreditScore, @NonNull TextView tvCreditState, @NonNull TextView tvCustomerEvaScore, @NonNull TextView tvDrEvaScore, @NonNull TextView tvJoinDay, @NonNull TextView tvOrdersNumber, @NonNull TextView tvPcHelpCustomerService, @NonNull TextView tvPcLoveCarPlate, @NonNull TextView tvPcLoveCarType, @NonNull TextView tvPcMobile, @NonNull TextView tvPcReplaceCar, @NonNull TextView tvPcTravelSum, @NonNull TextView tvPcUserName, @NonNull TextView tvSafeCenter, @NonNull TextView tvWalletBalance, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPcAddLoveCarPhoto = clPcAddLoveCarPhoto;
    this.clPcRealAuth = clPcRealAuth;
    this.cvBlacklist = cvBlacklist;
    this.cvCustomerEva = cvCustomerEva;
    this.cvOwnerCar = cvOwnerCar;
    this.dyStatusLayout = dyStatusLayout;
    this.ivPcBack = ivPcBack;
    this.ivPcBg = ivPcBg;
    this.ivPcHead = ivPcHead;
    this.ivPcLoveCarPhoto = ivPcLoveCarPhoto;
    this.ivPcSetting = ivPcSetting;
    this.llCumulativeOrders = llCumulativeOrders;
    this.llDRWallet = llDRWallet;
    this.llPcCreditPoints = llPcCreditPoints;
    this.llPcIntoCarOwner = llPcIntoCarOwner;
    this.llPcTravel = llPcTravel;
    this.llPcUserInfo = llPcUserInfo;
    this.pcView = pcView;
    this.rvDrEvaNoData = rvDrEvaNoData;
    this.rvPaEvaNoData = rvPaEvaNoData;
    this.rvPcCarOwnerEva = rvPcCarOwnerEva;
    this.rvPcPassEva = rvPcPassEva;
    this.tvCreditScore = tvCreditScore;
    this.tvCreditState = tvCreditState;
    this.tvCustomerEvaScore = tvCustomerEvaScore;
    this.tvDrEvaScore = tvDrEvaScore;
    this.tvJoinDay = tvJoinDay;
    this.tvOrdersNumber = tvOrdersNumber;
    this.tvPcHelpCustomerService = tvPcHelpCustomerService;
    this.tvPcLoveCarPlate = tvPcLoveCarPlate;
    this.tvPcLoveCarType = tvPcLoveCarType;
    this.tvPcMobile = tvPcMobile;
    this.tvPcReplaceCar = tvPcReplaceCar;
    this.tvPcTravelSum = tvPcTravelSum;
    this.tvPcUserName = tvPcUserName;
    this.tvSafeCenter = tvSafeCenter;
    this.tvWalletBalance = tvWalletBalance;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout that bind received. The typed return lets callers use FrameLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static HomeActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are not turned into
    // LayoutParams at inflation. The container the root is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own FrameLayout rather than
    // the parent, and bind depends on receiving that root.
    View root = inflater.inflate(R.layout.home_activity_personal_center, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws, the root is already in the
      // parent. A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPersonalCenterBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value, the id that found no view, is still
    // readable after a break.
    int id;
    missingId: {
      // Every step assigns id before searching, so a break always leaves id pointing at that
      // step's view. The lookups follow this listed sequence, so when several views are missing
      // only the earliest one here is reported.
      id = R.id.clPcAddLoveCarPhoto;
      ConstraintLayout clPcAddLoveCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPcAddLoveCarPhoto == null) {
        break missingId;
      }

      id = R.id.clPcRealAuth;
      ConstraintLayout clPcRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (clPcRealAuth == null) {
        break missingId;
      }

      id = R.id.cvBlacklist;
      CardView cvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (cvBlacklist == null) {
        break missingId;
      }

      id = R.id.cvCustomerEva;
      CardView cvCustomerEva = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomerEva == null) {
        break missingId;
      }

      id = R.id.cvOwnerCar;
      CardView cvOwnerCar = ViewBindings.findChildViewById(rootView, id);
      if (cvOwnerCar == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      // The generic lookup takes its cast from the declared DyStatusLayout type. An element of any
      // other class under this id throws ClassCastException at this point instead of yielding
      // null.
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ivPcBack;
      ImageView ivPcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPcBack == null) {
        break missingId;
      }

      id = R.id.ivPcBg;
      ImageView ivPcBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPcBg == null) {
        break missingId;
      }

      id = R.id.ivPcHead;
      // The same implicit cast applies to CircleImageView. Changing the element's class in the
      // layout requires the matching type both here and on the field.
      CircleImageView ivPcHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPcHead == null) {
        break missingId;
      }

      id = R.id.ivPcLoveCarPhoto;
      ImageView ivPcLoveCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPcLoveCarPhoto == null) {
        break missingId;
      }

      id = R.id.ivPcSetting;
      ImageView ivPcSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivPcSetting == null) {
        break missingId;
      }

      id = R.id.llCumulativeOrders;
      LinearLayout llCumulativeOrders = ViewBindings.findChildViewById(rootView, id);
      if (llCumulativeOrders == null) {
        break missingId;
      }

      id = R.id.llDRWallet;
      LinearLayout llDRWallet = ViewBindings.findChildViewById(rootView, id);
      if (llDRWallet == null) {
        break missingId;
      }

      id = R.id.llPcCreditPoints;
      LinearLayout llPcCreditPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPcCreditPoints == null) {
        break missingId;
      }

      id = R.id.llPcIntoCarOwner;
      LinearLayout llPcIntoCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (llPcIntoCarOwner == null) {
        break missingId;
      }

      id = R.id.llPcTravel;
      LinearLayout llPcTravel = ViewBindings.findChildViewById(rootView, id);
      if (llPcTravel == null) {
        break missingId;
      }

      id = R.id.llPcUserInfo;
      LinearLayout llPcUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPcUserInfo == null) {
        break missingId;
      }

      id = R.id.pcView;
      // Declared as View, so this step accepts an element of any class and fails only if no view
      // carries the id.
      View pcView = ViewBindings.findChildViewById(rootView, id);
      if (pcView == null) {
        break missingId;
      }

      id = R.id.rvDrEvaNoData;
      // The name's prefix plays no part in matching; only the id and the declared TextView type
      // are checked.
      TextView rvDrEvaNoData = ViewBindings.findChildViewById(rootView, id);
      if (rvDrEvaNoData == null) {
        break missingId;
      }

      id = R.id.rvPaEvaNoData;
      TextView rvPaEvaNoData = ViewBindings.findChildViewById(rootView, id);
      if (rvPaEvaNoData == null) {
        break missingId;
      }

      id = R.id.rvPcCarOwnerEva;
      // Returned as found in the layout, with no adapter attached here.
      RecyclerView rvPcCarOwnerEva = ViewBindings.findChildViewById(rootView, id);
      if (rvPcCarOwnerEva == null) {
        break missingId;
      }

      id = R.id.rvPcPassEva;
      RecyclerView rvPcPassEva = ViewBindings.findChildViewById(rootView, id);
      if (rvPcPassEva == null) {
        break missingId;
      }

      id = R.id.tvCreditScore;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = R.id.tvCreditState;
      TextView tvCreditState = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditState == null) {
        break missingId;
      }

      id = R.id.tvCustomerEvaScore;
      TextView tvCustomerEvaScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerEvaScore == null) {
        break missingId;
      }

      id = R.id.tvDrEvaScore;
      TextView tvDrEvaScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDrEvaScore == null) {
        break missingId;
      }

      id = R.id.tvJoinDay;
      TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tvOrdersNumber;
      TextView tvOrdersNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersNumber == null) {
        break missingId;
      }

      id = R.id.tvPcHelpCustomerService;
      TextView tvPcHelpCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvPcHelpCustomerService == null) {
        break missingId;
      }

      id = R.id.tvPcLoveCarPlate;
      TextView tvPcLoveCarPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPcLoveCarPlate == null) {
        break missingId;
      }

      id = R.id.tvPcLoveCarType;
      TextView tvPcLoveCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvPcLoveCarType == null) {
        break missingId;
      }

      id = R.id.tvPcMobile;
      TextView tvPcMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPcMobile == null) {
        break missingId;
      }

      id = R.id.tvPcReplaceCar;
      TextView tvPcReplaceCar = ViewBindings.findChildViewById(rootView, id);
      if (tvPcReplaceCar == null) {
        break missingId;
      }

      id = R.id.tvPcTravelSum;
      TextView tvPcTravelSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPcTravelSum == null) {
        break missingId;
      }

      id = R.id.tvPcUserName;
      TextView tvPcUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPcUserName == null) {
        break missingId;
      }

      id = R.id.tvSafeCenter;
      TextView tvSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeCenter == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The last of the 38 lookups; passing it means the whole chain succeeded.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casts the root to FrameLayout and passes the views in constructor parameter order.
      return new HomeActivityPersonalCenterBinding((FrameLayout) rootView, clPcAddLoveCarPhoto, clPcRealAuth, cvBlacklist, cvCustomerEva, cvOwnerCar, dyStatusLayout, ivPcBack, ivPcBg, ivPcHead, ivPcLoveCarPhoto, ivPcSetting, llCumulativeOrders, llDRWallet, llPcCreditPoints, llPcIntoCarOwner, llPcTravel, llPcUserInfo, pcView, rvDrEvaNoData, rvPaEvaNoData, rvPcCarOwnerEva, rvPcPassEva, tvCreditScore, tvCreditState, tvCustomerEvaScore, tvDrEvaScore, tvJoinDay, tvOrdersNumber, tvPcHelpCustomerService, tvPcLoveCarPlate, tvPcLoveCarType, tvPcMobile, tvPcReplaceCar, tvPcTravelSum, tvPcUserName, tvSafeCenter, tvWalletBalance, viewLine);
    }
    // Reached only by a break. For example, with clPcRealAuth absent, the break occurs at the
    // second step and id is R.id.clPcRealAuth. The other 36 lookups never run, and getResourceName
    // yields a name ending in id/clPcRealAuth.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the int id, so the missing view can be
    // read directly from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
