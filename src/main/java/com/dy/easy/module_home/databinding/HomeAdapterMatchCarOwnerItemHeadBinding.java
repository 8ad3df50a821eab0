package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dy.easy.module_home.R;

/**
 * Typed handles to each view with an id in home_adapter_match_car_owner_item_head, rooted at a LinearLayout.
 */
public final class HomeAdapterMatchCarOwnerItemHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMatchCoTripThanksFeeEdit;

  @NonNull
  public final TextView tcMatchCoTripTimeoutTips;

  @NonNull
  public final TextView tvMatchCoTripCarFee;

  @NonNull
  public final TextView tvMatchCoTripCarFeeGoPay;

  @NonNull
  public final TextView tvMatchCoTripCarFeePayStatus;

  @NonNull
  public final TextView tvMatchCoTripCarPayNote;

  @NonNull
  public final TextView tvMatchCoTripEmergency;

  @NonNull
  public final TextView tvMatchCoTripEmergencyGoSet;

  @NonNull
  public final TextView tvMatchCoTripThanksFee;

  @NonNull
  public final TextView tvMatchCoTripThanksFeeEdit;

  @NonNull
  public final TextView tvMatchCoTripThanksFeeGoAdd;

  private HomeAdapterMatchCarOwnerItemHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMatchCoTripThanksFeeEdit, @NonNull TextView tcMatchCoTripTimeoutTips, @NonNull TextView tvMatchCoTripCarFee, @NonNull TextView tvMatchCoTripCarFeeGoPay, @NonNull TextView tvMatchCoTripCarFeePayStatus, @NonNull TextView tvMatchCoTripCarPayNote, @NonNull TextView tvMatchCoTripEmergency, @NonNull TextView tvMatchCoTripEmergencyGoSet, @NonNull TextView tvMatchCoTripThanksFee, @NonNull TextView tvMatchCoTripThanksFeeEdit, @NonNull TextView tvMatchCoTripThanksFeeGoAdd) {
    this.rootView = rootView;
    this.llMatchCoTripThanksFeeEdit = llMatchCoTripThanksFeeEdit;
    this.tcMatchCoTripTimeoutTips = tcMatchCoTripTimeoutTips;
    this.tvMatchCoTripCarFee = tvMatchCoTripCarFee;
    this.tvMatchCoTripCarFeeGoPay = tvMatchCoTripCarFeeGoPay;
    this.tvMatchCoTripCarFeePayStatus = tvMatchCoTripCarFeePayStatus;
    this.tvMatchCoTripCarPayNote = tvMatchCoTripCarPayNote;
    this.tvMatchCoTripEmergency = tvMatchCoTripEmergency;
    this.tvMatchCoTripEmergencyGoSet = tvMatchCoTripEmergencyGoSet;
    this.tvMatchCoTripThanksFee = tvMatchCoTripThanksFee;
    this.tvMatchCoTripThanksFeeEdit = tvMatchCoTripThanksFeeEdit;
    this.tvMatchCoTripThanksFeeGoAdd = tvMatchCoTripThanksFeeGoAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterMatchCarOwnerItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterMatchCarOwnerItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adapter_match_car_owner_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterMatchCarOwnerItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llMatchCoTripThanksFeeEdit;
      LinearLayout llMatchCoTripThanksFeeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llMatchCoTripThanksFeeEdit == null) {
        break missingId;
      }

      id = R.id.tcMatchCoTripTimeoutTips;
      TextView tcMatchCoTripTimeoutTips = ViewBindings.findChildViewById(rootView, id);
      if (tcMatchCoTripTimeoutTips == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripCarFee;
      TextView tvMatchCoTripCarFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripCarFee == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripCarFeeGoPay;
      TextView tvMatchCoTripCarFeeGoPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripCarFeeGoPay == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripCarFeePayStatus;
      TextView tvMatchCoTripCarFeePayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripCarFeePayStatus == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripCarPayNote;
      TextView tvMatchCoTripCarPayNote = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripCarPayNote == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripEmergency;
      TextView tvMatchCoTripEmergency = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripEmergency == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripEmergencyGoSet;
      TextView tvMatchCoTripEmergencyGoSet = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripEmergencyGoSet == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripThanksFee;
      TextView tvMatchCoTripThanksFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripThanksFee == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripThanksFeeEdit;
      TextView tvMatchCoTripThanksFeeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripThanksFeeEdit == null) {
        break missingId;
      }

      id = R.id.tvMatchCoTripThanksFeeGoAdd;
      TextView tvMatchCoTripThanksFeeGoAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoTripThanksFeeGoAdd == null) {
        break missingId;
      }

      return new HomeAdapterMatchCarOwnerItemHeadBinding((LinearLayout) rootView, llMatchCoTripThanksFeeEdit, tcMatchCoTripTimeoutTips, tvMatchCoTripCarFee, tvMatchCoTripCarFeeGoPay, tvMatchCoTripCarFeePayStatus, tvMatchCoTripCarPayNote, tvMatchCoTripEmergency, tvMatchCoTripEmergencyGoSet, tvMatchCoTripThanksFee, tvMatchCoTripThanksFeeEdit, tvMatchCoTripThanksFeeGoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
