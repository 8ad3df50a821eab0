/*
 * Wraps the views of the home_activity_co_publish_travel layout so callers reach each widget
 * through a typed, final field instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each required child by ID, wraps the included
 * title bar in a CommonTopTitleBarBinding, and passes everything to the private constructor. An
 * instance exists only once every required view has been found; the first absent ID ends binding
 * with a NullPointerException naming that ID. The fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityCoPublishTravelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is the same object drPublishRoot holds,
   * since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View coPublishView;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot refer
   * to one LinearLayout.
   */
  @NonNull
  public final LinearLayout drPublishRoot;

  /**
   * Holds the binding of the included title bar rather than a View; that bar's own child views are
   * reached through this object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilCoPublish;

  @NonNull
  public final LinearLayout llCoPublishEndAddress;

  @NonNull
  public final LinearLayout llCoPublishGrab;

  @NonNull
  public final LinearLayout llCoPublishStartAddress;

  @NonNull
  public final LinearLayout llCoPublishTime;

  @NonNull
  public final LinearLayout llCoPublishZw;

  @NonNull
  public final RecyclerView rvAutoGrabPayType;

  @NonNull
  public final RecyclerView rvgAutoGrabTime;

  @NonNull
  public final AppCompatSeekBar seekBarDrop;

  @NonNull
  public final Switch switchAutoGrabRemind;

  @NonNull
  public final Switch switchDrOpenGrab;

  @NonNull
  public final TextView tvAutoGrabDrop;

  @NonNull
  public final TextView tvCoPublishEndAddress;

  @NonNull
  public final TextView tvCoPublishStartAddress;

  @NonNull
  public final TextView tvCoPublishSure;

  @NonNull
  public final TextView tvCoPublishTime;

  @NonNull
  public final TextView tvCoPublishZw;

  @NonNull
  public final TextView tvHitCarInsurance;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor only stores them.
   */
  private HomeActivityCoPublishTravelBinding(@NonNull LinearLayout rootView,
      @NonNull View coPublishView, @NonNull LinearLayout drPublishRoot,
      @NonNull CommonTopTitleBarBinding ilCoPublish, @NonNull LinearLayout llCoPublishEndAddress,
      @NonNull LinearLayout llCoPublishGrab, @NonNull LinearLayout llCoPublishStartAddress,
      @NonNull LinearLayout llCoPublishTime, @NonNull LinearLayout llCoPublishZw,
      @NonNull RecyclerView rvAutoGrabPayType, @NonNull RecyclerView rvgAutoGrabTime,
      @NonNull AppCompatSeekBar seekBarDrop, @NonNull Switch switchAutoGrabRemind,
      @NonNull Switch switchDrOpenGrab, @NonNull TextView tvAutoGrabDrop,
      @NonNull TextView tvCoPublishEndAddress, @NonNull TextView tvCoPublishStartAddress,
      @NonNull TextView tvCoPublishSure, @NonNull TextView tvCoPublishTime,
      @NonNull TextView tvCoPublishZw, @NonNull TextView tvHitCarInsurance) {
    this.rootView = rootView;
    this.coPublishView = coPublishView;
    this.drPublishRoot = drPublishRoot;
    this.ilCoPublish = ilCoPublish;
    this.llCoPublishEndAddress = llCoPublishEndAddress;
    this.llCoPublishGrab = llCoPublishGrab;
    this.llCoPublishStartAddress = llCoPublishStartAddress;
    this.llCoPublishTime = llCoPublishTime;
    this.llCoPublishZw = llCoPublishZw;
    this.rvAutoGrabPayType = rvAutoGrabPayType;
    this.rvgAutoGrabTime = rvgAutoGrabTime;
    this.seekBarDrop = seekBarDrop;
    this.switchAutoGrabRemind = switchAutoGrabRemind;
    this.switchDrOpenGrab = switchDrOpenGrab;
    this.tvAutoGrabDrop = tvAutoGrabDrop;
    this.tvCoPublishEndAddress = tvCoPublishEndAddress;
    this.tvCoPublishStartAddress = tvCoPublishStartAddress;
    this.tvCoPublishSure = tvCoPublishSure;
    this.tvCoPublishTime = tvCoPublishTime;
    this.tvCoPublishZw = tvCoPublishZw;
    this.tvHitCarInsurance = tvHitCarInsurance;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of the
   * interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached.
   */
  @NonNull
  public static HomeActivityCoPublishTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the attach step calls
   * parent.addView on it directly.
   */
  @NonNull
  public static HomeActivityCoPublishTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here.
    // Attaching is done by hand below so that the returned root is the layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.home_activity_co_publish_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Expects the root of home_activity_co_publish_travel, which must be a LinearLayout because it
   * is cast for both the root and drPublishRoot.
   */
  @NonNull
  public static HomeActivityCoPublishTravelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view not found. Lookup order therefore decides which ID is reported: if
    // tvCoPublishSure and tvHitCarInsurance were both absent, the break at tvCoPublishSure comes
    // first and only that ID appears in the message.
    missingId: {
      id = R.id.coPublishView;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID. Its generic result is cast to each local's declared type, so a view with the right ID
      // but a different class fails with ClassCastException rather than null.
      View coPublishView = ViewBindings.findChildViewById(rootView, id);
      if (coPublishView == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast here and later passed as both rootView and
      // drPublishRoot.
      LinearLayout drPublishRoot = (LinearLayout) rootView;

      id = R.id.ilCoPublish;
      View ilCoPublish = ViewBindings.findChildViewById(rootView, id);
      if (ilCoPublish == null) {
        break missingId;
      }
      // The included view is handed to CommonTopTitleBarBinding.bind, and the constructor receives
      // that binding rather than the raw view.
      CommonTopTitleBarBinding binding_ilCoPublish = CommonTopTitleBarBinding.bind(ilCoPublish);

      id = R.id.llCoPublishEndAddress;
      LinearLayout llCoPublishEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCoPublishEndAddress == null) {
        break missingId;
      }

      id = R.id.llCoPublishGrab;
      LinearLayout llCoPublishGrab = ViewBindings.findChildViewById(rootView, id);
      if (llCoPublishGrab == null) {
        break missingId;
      }

      id = R.id.llCoPublishStartAddress;
      LinearLayout llCoPublishStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCoPublishStartAddress == null) {
        break missingId;
      }

      id = R.id.llCoPublishTime;
      LinearLayout llCoPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (llCoPublishTime == null) {
        break missingId;
      }

      id = R.id.llCoPublishZw;
      LinearLayout llCoPublishZw = ViewBindings.findChildViewById(rootView, id);
      if (llCoPublishZw == null) {
        break missingId;
      }

      id = R.id.rvAutoGrabPayType;
      RecyclerView rvAutoGrabPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvAutoGrabPayType == null) {
        break missingId;
      }

      id = R.id.rvgAutoGrabTime;
      RecyclerView rvgAutoGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (rvgAutoGrabTime == null) {
        break missingId;
      }

      id = R.id.seekBarDrop;
      AppCompatSeekBar seekBarDrop = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDrop == null) {
        break missingId;
      }

      id = R.id.switchAutoGrabRemind;
      Switch switchAutoGrabRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoGrabRemind == null) {
        break missingId;
      }

      id = R.id.switchDrOpenGrab;
      Switch switchDrOpenGrab = ViewBindings.findChildViewById(rootView, id);
      if (switchDrOpenGrab == null) {
        break missingId;
      }

      id = R.id.tvAutoGrabDrop;
      TextView tvAutoGrabDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoGrabDrop == null) {
        break missingId;
      }

      id = R.id.tvCoPublishEndAddress;
      TextView tvCoPublishEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPublishEndAddress == null) {
        break missingId;
      }

      id = R.id.tvCoPublishStartAddress;
      TextView tvCoPublishStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPublishStartAddress == null) {
        break missingId;
      }

      id = R.id.tvCoPublishSure;
      TextView tvCoPublishSure = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPublishSure == null) {
        break missingId;
      }

      id = R.id.tvCoPublishTime;
      TextView tvCoPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPublishTime == null) {
        break missingId;
      }

      id = R.id.tvCoPublishZw;
      TextView tvCoPublishZw = ViewBindings.findChildViewById(rootView, id);
      if (tvCoPublishZw == null) {
        break missingId;
      }

      id = R.id.tvHitCarInsurance;
      TextView tvHitCarInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvHitCarInsurance == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument meets the constructor's
      // non-null annotations.
      return new HomeActivityCoPublishTravelBinding((LinearLayout) rootView, coPublishView,
          drPublishRoot, binding_ilCoPublish, llCoPublishEndAddress, llCoPublishGrab,
          llCoPublishStartAddress, llCoPublishTime, llCoPublishZw, rvAutoGrabPayType,
          rvgAutoGrabTime, seekBarDrop, switchAutoGrabRemind, switchDrOpenGrab, tvAutoGrabDrop,
          tvCoPublishEndAddress, tvCoPublishStartAddress, tvCoPublishSure, tvCoPublishTime,
          tvCoPublishZw, tvHitCarInsurance);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message;
    // the NullPointerException also propagates through inflate to its caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
