/*
 * Binds the home_activity_select_travel_people layout, whose root is a LinearLayoutCompat, to
 * typed fields. bind checks seven required children in a fixed order. The child with id
 * ilPassenger is not stored as a view but wrapped at once by CommonTopTitleBarBinding.bind, so
 * callers reach its inner views through that nested binding. Any missing id ends bind with a
 * NullPointerException naming it, and inflate always routes through bind.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivitySelectTravelPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding rather than the raw view; the included view itself is reached through
   * ilPassenger.getRoot().
   */
  @NonNull
  public final CommonTopTitleBarBinding ilPassenger;

  @NonNull
  public final LinearLayout llAddChildPassenger;

  @NonNull
  public final View passengerView;

  @NonNull
  public final RecyclerView rvPassengerList;

  @NonNull
  public final TextView tvAddPassenger;

  @NonNull
  public final TextView tvPassengerSure;

  @NonNull
  public final TextView tvSelectPassengerNum;

  private HomeActivitySelectTravelPeopleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilPassenger, @NonNull LinearLayout llAddChildPassenger,
      @NonNull View passengerView, @NonNull RecyclerView rvPassengerList,
      @NonNull TextView tvAddPassenger, @NonNull TextView tvPassengerSure,
      @NonNull TextView tvSelectPassengerNum) {
    this.rootView = rootView;
    this.ilPassenger = ilPassenger;
    this.llAddChildPassenger = llAddChildPassenger;
    this.passengerView = passengerView;
    this.rvPassengerList = rvPassengerList;
    this.tvAddPassenger = tvAddPassenger;
    this.tvPassengerSure = tvPassengerSure;
    this.tvSelectPassengerNum = tvSelectPassengerNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivitySelectTravelPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivitySelectTravelPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_select_travel_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivitySelectTravelPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ilPassenger;
      View ilPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ilPassenger == null) {
        break missingId;
      }
      // Wraps the found view before the remaining ids are looked up, so whatever checks
      // CommonTopTitleBarBinding.bind makes run here, and a failure inside it surfaces from that
      // call rather than from this method's missing-id message.
      CommonTopTitleBarBinding binding_ilPassenger = CommonTopTitleBarBinding.bind(ilPassenger);

      id = R.id.llAddChildPassenger;
      LinearLayout llAddChildPassenger = ViewBindings.findChildViewById(rootView, id);
      if (llAddChildPassenger == null) {
        break missingId;
      }

      id = R.id.passengerView;
      View passengerView = ViewBindings.findChildViewById(rootView, id);
      if (passengerView == null) {
        break missingId;
      }

      id = R.id.rvPassengerList;
      RecyclerView rvPassengerList = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerList == null) {
        break missingId;
      }

      id = R.id.tvAddPassenger;
      TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassenger == null) {
        break missingId;
      }

      id = R.id.tvPassengerSure;
      TextView tvPassengerSure = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerSure == null) {
        break missingId;
      }

      id = R.id.tvSelectPassengerNum;
      TextView tvSelectPassengerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPassengerNum == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayoutCompat, or ClassCastException is
      // thrown after all children were found.
      return new HomeActivitySelectTravelPeopleBinding((LinearLayoutCompat) rootView,
          binding_ilPassenger, llAddChildPassenger, passengerView, rvPassengerList, tvAddPassenger,
          tvPassengerSure, tvSelectPassengerNum);
    }
    // id still holds the last assigned value, so only a failed lookup in this method, not one
    // inside the nested bind, produces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
