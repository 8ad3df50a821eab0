/*
 * Gives typed access to the widgets of the call-police screen layout, found by resource ID under a
 * LinearLayoutCompat root. The inflate overloads create the view tree and pass it to bind, which
 * looks up each required child and builds the binding only when all are present. A missing child
 * stops the process with an exception that names the first absent ID.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

/**
 * Created only through bind via the private constructor; the final fields fix each instance to one
 * view tree.
 */
public final class HomeActivityCallPoliceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddEmergencyContact;

  @NonNull
  public final TextView tvCallPolice;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvSecurityLine;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final View viewBar;

  /**
   * Stores the references unchanged; bind has already checked each one for null.
   */
  private HomeActivityCallPoliceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvAddEmergencyContact,
      @NonNull TextView tvCallPolice, @NonNull TextView tvEndAddress,
      @NonNull TextView tvLocationAddress, @NonNull TextView tvSecurityLine,
      @NonNull TextView tvStartAddress, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAddEmergencyContact = tvAddEmergencyContact;
    this.tvCallPolice = tvCallPolice;
    this.tvEndAddress = tvEndAddress;
    this.tvLocationAddress = tvLocationAddress;
    this.tvSecurityLine = tvSecurityLine;
    this.tvStartAddress = tvStartAddress;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Asking to attach with a null parent fails at parent.addView, so a true attachToParent requires
   * a real parent.
   */
  @NonNull
  public static HomeActivityCallPoliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params, while the false flag leaves
    // attaching to the explicit step below.
    View root = inflater.inflate(R.layout.home_activity_call_police, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCallPoliceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from any failed lookup skips the return and leads to the error code, with the ID of
    // that failed lookup still in place.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAddEmergencyContact;
      TextView tvAddEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmergencyContact == null) {
        break missingId;
      }

      id = R.id.tvCallPolice;
      TextView tvCallPolice = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPolice == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tvLocationAddress;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tvSecurityLine;
      TextView tvSecurityLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityLine == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type throws a
      // ClassCastException even after all children were found.
      return new HomeActivityCallPoliceBinding((LinearLayoutCompat) rootView, ivBack,
          tvAddEmergencyContact, tvCallPolice, tvEndAddress, tvLocationAddress, tvSecurityLine,
          tvStartAddress, viewBar);
    }
    // The numeric ID is resolved to its full resource name so the exception says which view was
    // missing; an ID unknown to the resources would make this lookup throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
