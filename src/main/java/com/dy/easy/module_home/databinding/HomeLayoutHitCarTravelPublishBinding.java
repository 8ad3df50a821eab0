/*
 * Wraps the inflated home_layout_hit_car_travel_publish layout in typed, non-null references to
 * its root LinearLayout and 28 named child views. Either inflate overload inflates the layout and
 * hands the root to bind. bind resolves every child id in a fixed order and passes them all to the
 * private constructor; it can also be called directly on a view tree inflated elsewhere. An
 * instance holds nothing but these final references, so it stays tied to the one tree it was built
 * from and must be rebuilt if that tree is inflated again.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the layout through
 * getRoot; every child field is public and final and is set once, by bind through the constructor.
 */
public final class HomeLayoutHitCarTravelPublishBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvTravelNoPolling;

  @NonNull
  public final LinearLayout cvTravelPolling;

  @NonNull
  public final ImageView ivTravelNP;

  @NonNull
  public final ImageView ivTravelP;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTravelDict;

  /**
   * Typed RelativeLayout, as is llTravelPolling, while the other ll fields are LinearLayout, so
   * code must not treat all ll fields as one type.
   */
  @NonNull
  public final RelativeLayout llTravelNoPolling;

  @NonNull
  public final RelativeLayout llTravelPolling;

  @NonNull
  public final LinearLayout llTravelRequire;

  @NonNull
  public final LinearLayout llTravelThanksFree;

  @NonNull
  public final LinearLayout llTravelTpNumber;

  @NonNull
  public final TextView tvHitCarInsurance;

  @NonNull
  public final TextView tvHitCarPublishTravel;

  @NonNull
  public final TextView tvPubTimeShow;

  @NonNull
  public final TextView tvTravelNP;

  @NonNull
  public final TextView tvTravelNoPollingDiscount;

  /**
   * Typed LinearLayout rather than TextView, as is tvTravelPollingFee, so it has no setText and
   * any text goes on views inside it.
   */
  @NonNull
  public final LinearLayout tvTravelNoPollingFee;

  @NonNull
  public final TextView tvTravelP;

  @NonNull
  public final TextView tvTravelPollingDiscount;

  @NonNull
  public final LinearLayout tvTravelPollingFee;

  @NonNull
  public final TextView tvTravelPollingMoney;

  @NonNull
  public final TextView tvTravelPollingTitle;

  @NonNull
  public final TextView tvTravelPollingTitle2;

  @NonNull
  public final TextView tvTravelThanksFree;

  @NonNull
  public final TextView tvTravelTpNumber;

  @NonNull
  public final TextView tvTravelVIPMoney;

  @NonNull
  public final TextView tvTravelVIPTitle;

  @NonNull
  public final TextView tvTravelVIPTitle2;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null
   * whenever an object exists.
   */
  private HomeLayoutHitCarTravelPublishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvTravelNoPolling, @NonNull LinearLayout cvTravelPolling,
      @NonNull ImageView ivTravelNP, @NonNull ImageView ivTravelP,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTravelDict,
      @NonNull RelativeLayout llTravelNoPolling, @NonNull RelativeLayout llTravelPolling,
      @NonNull LinearLayout llTravelRequire, @NonNull LinearLayout llTravelThanksFree,
      @NonNull LinearLayout llTravelTpNumber, @NonNull TextView tvHitCarInsurance,
      @NonNull TextView tvHitCarPublishTravel, @NonNull TextView tvPubTimeShow,
      @NonNull TextView tvTravelNP, @NonNull TextView tvTravelNoPollingDiscount,
      @NonNull LinearLayout tvTravelNoPollingFee, @NonNull TextView tvTravelP,
      @NonNull TextView tvTravelPollingDiscount, @NonNull LinearLayout tvTravelPollingFee,
      @NonNull TextView tvTravelPollingMoney, @NonNull TextView tvTravelPollingTitle,
      @NonNull TextView tvTravelPollingTitle2, @NonNull TextView tvTravelThanksFree,
      @NonNull TextView tvTravelTpNumber, @NonNull TextView tvTravelVIPMoney,
      @NonNull TextView tvTravelVIPTitle, @NonNull TextView tvTravelVIPTitle2) {
    this.rootView = rootView;
    this.cvTravelNoPolling = cvTravelNoPolling;
    this.cvTravelPolling = cvTravelPolling;
    this.ivTravelNP = ivTravelNP;
    this.ivTravelP = ivTravelP;
    this.llStartTime = llStartTime;
    this.llTravelDict = llTravelDict;
    this.llTravelNoPolling = llTravelNoPolling;
    this.llTravelPolling = llTravelPolling;
    this.llTravelRequire = llTravelRequire;
    this.llTravelThanksFree = llTravelThanksFree;
    this.llTravelTpNumber = llTravelTpNumber;
    this.tvHitCarInsurance = tvHitCarInsurance;
    this.tvHitCarPublishTravel = tvHitCarPublishTravel;
    this.tvPubTimeShow = tvPubTimeShow;
    this.tvTravelNP = tvTravelNP;
    this.tvTravelNoPollingDiscount = tvTravelNoPollingDiscount;
    this.tvTravelNoPollingFee = tvTravelNoPollingFee;
    this.tvTravelP = tvTravelP;
    this.tvTravelPollingDiscount = tvTravelPollingDiscount;
    this.tvTravelPollingFee = tvTravelPollingFee;
    this.tvTravelPollingMoney = tvTravelPollingMoney;
    this.tvTravelPollingTitle = tvTravelPollingTitle;
    this.tvTravelPollingTitle2 = tvTravelPollingTitle2;
    this.tvTravelThanksFree = tvTravelThanksFree;
    this.tvTravelTpNumber = tvTravelTpNumber;
    this.tvTravelVIPMoney = tvTravelVIPMoney;
    this.tvTravelVIPTitle = tvTravelVIPTitle;
    this.tvTravelVIPTitle2 = tvTravelVIPTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutHitCarTravelPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are ignored and the returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutHitCarTravelPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout's own root rather than the parent;
    // the parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_layout_hit_car_travel_publish, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any existing tree, but its root must be a LinearLayout: the cast at the return throws
   * ClassCastException, and it does so only after all 28 lookups have succeeded.
   */
  @NonNull
  public static HomeLayoutHitCarTravelPublishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in id-name order, and each one stores its id before searching, so the throw
    // below names exactly the first missing view; for example, if llStartTime is absent, the four
    // views before it are found, id is left at R.id.llStartTime, and the 23 later lookups never
    // run.
    missingId: {
      id = R.id.cvTravelNoPolling;
      // findChildViewById searches only the descendants of rootView, so a root view that carries
      // this id does not satisfy the lookup.
      LinearLayout cvTravelNoPolling = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelNoPolling == null) {
        break missingId;
      }

      id = R.id.cvTravelPolling;
      LinearLayout cvTravelPolling = ViewBindings.findChildViewById(rootView, id);
      if (cvTravelPolling == null) {
        break missingId;
      }

      id = R.id.ivTravelNP;
      ImageView ivTravelNP = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelNP == null) {
        break missingId;
      }

      id = R.id.ivTravelP;
      ImageView ivTravelP = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelP == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.llTravelDict;
      LinearLayout llTravelDict = ViewBindings.findChildViewById(rootView, id);
      if (llTravelDict == null) {
        break missingId;
      }

      id = R.id.llTravelNoPolling;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out with a missing-view
      // message.
      RelativeLayout llTravelNoPolling = ViewBindings.findChildViewById(rootView, id);
      if (llTravelNoPolling == null) {
        break missingId;
      }

      id = R.id.llTravelPolling;
      RelativeLayout llTravelPolling = ViewBindings.findChildViewById(rootView, id);
      if (llTravelPolling == null) {
        break missingId;
      }

      id = R.id.llTravelRequire;
      LinearLayout llTravelRequire = ViewBindings.findChildViewById(rootView, id);
      if (llTravelRequire == null) {
        break missingId;
      }

      id = R.id.llTravelThanksFree;
      LinearLayout llTravelThanksFree = ViewBindings.findChildViewById(rootView, id);
      if (llTravelThanksFree == null) {
        break missingId;
      }

      id = R.id.llTravelTpNumber;
      LinearLayout llTravelTpNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTravelTpNumber == null) {
        break missingId;
      }

      id = R.id.tvHitCarInsurance;
      TextView tvHitCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvHitCarInsurance == null) {
        break missingId;
      }

      id = R.id.tvHitCarPublishTravel;
      TextView tvHitCarPublishTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvHitCarPublishTravel == null) {
        break missingId;
      }

      id = R.id.tvPubTimeShow;
      TextView tvPubTimeShow = ViewBindings.findChildViewById(rootView, id);
      if (tvPubTimeShow == null) {
        break missingId;
      }

      id = R.id.tvTravelNP;
      TextView tvTravelNP = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNP == null) {
        break missingId;
      }

      id = R.id.tvTravelNoPollingDiscount;
      TextView tvTravelNoPollingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNoPollingDiscount == null) {
        break missingId;
      }

      id = R.id.tvTravelNoPollingFee;
      // The XML view behind this id must be a LinearLayout or a subclass of it, or this assignment
      // fails with ClassCastException.
      LinearLayout tvTravelNoPollingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelNoPollingFee == null) {
        break missingId;
      }

      id = R.id.tvTravelP;
      TextView tvTravelP = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelP == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingDiscount;
      TextView tvTravelPollingDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingDiscount == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingFee;
      LinearLayout tvTravelPollingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingFee == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingMoney;
      TextView tvTravelPollingMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingMoney == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingTitle;
      TextView tvTravelPollingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelPollingTitle2;
      TextView tvTravelPollingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPollingTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTravelThanksFree;
      TextView tvTravelThanksFree = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelThanksFree == null) {
        break missingId;
      }

      id = R.id.tvTravelTpNumber;
      TextView tvTravelTpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTpNumber == null) {
        break missingId;
      }

      id = R.id.tvTravelVIPMoney;
      TextView tvTravelVIPMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelVIPMoney == null) {
        break missingId;
      }

      id = R.id.tvTravelVIPTitle;
      TextView tvTravelVIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelVIPTitle == null) {
        break missingId;
      }

      id = R.id.tvTravelVIPTitle2;
      TextView tvTravelVIPTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelVIPTitle2 == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The argument order must match the constructor's
      // parameter order, because many neighbouring arguments share a type and a swap between them
      // would still compile.
      return new HomeLayoutHitCarTravelPublishBinding((LinearLayout) rootView, cvTravelNoPolling,
          cvTravelPolling, ivTravelNP, ivTravelP, llStartTime, llTravelDict, llTravelNoPolling,
          llTravelPolling, llTravelRequire, llTravelThanksFree, llTravelTpNumber, tvHitCarInsurance,
          tvHitCarPublishTravel, tvPubTimeShow, tvTravelNP, tvTravelNoPollingDiscount,
          tvTravelNoPollingFee, tvTravelP, tvTravelPollingDiscount, tvTravelPollingFee,
          tvTravelPollingMoney, tvTravelPollingTitle, tvTravelPollingTitle2, tvTravelThanksFree,
          tvTravelTpNumber, tvTravelVIPMoney, tvTravelVIPTitle, tvTravelVIPTitle2);
    }
    // Turns the int id into a readable name of the form package:id/llStartTime for the message;
    // labels and local variables use separate namespaces, so reusing the name missingId does not
    // clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract and makes a layout that
    // lacks one of these ids fail at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
