/*
 * Binds the common_dailog_pa_cancel_order layout, whose root must be a LinearLayout, to thirteen
 * children of three view types: one ImageView, two LinearLayouts and ten TextViews. Both inflate
 * overloads create the root view and delegate to bind. Bind looks up every child by resource ID in
 * field order and creates the binding only if all are present. Any absent child ends binding with
 * a NullPointerException naming its ID. The binding holds only final references into one view
 * tree, so callers read the fields directly after inflating and share no state between instances.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class CommonDailogPaCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCancelAccountabilityCheck;

  @NonNull
  public final LinearLayout llDialogAccountabilityLayout;

  @NonNull
  public final LinearLayout llDialogCancelAccountabilityCheck;

  @NonNull
  public final TextView tvDialogApplyAccountability;

  @NonNull
  public final TextView tvDialogApplyPlatformIntervention;

  @NonNull
  public final TextView tvDialogCancelContent;

  @NonNull
  public final TextView tvDialogCancelTravel;

  @NonNull
  public final TextView tvDialogClose;

  @NonNull
  public final TextView tvDialogNotAccountability;

  @NonNull
  public final TextView tvDialogPaApplyDisclaimer;

  @NonNull
  public final TextView tvDialogPaCancelPromiseGoldText;

  @NonNull
  public final TextView tvDialogPaCancelReason;

  @NonNull
  public final TextView tvDialogReservationTravel;

  private CommonDailogPaCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCancelAccountabilityCheck,
      @NonNull LinearLayout llDialogAccountabilityLayout,
      @NonNull LinearLayout llDialogCancelAccountabilityCheck,
      @NonNull TextView tvDialogApplyAccountability,
      @NonNull TextView tvDialogApplyPlatformIntervention, @NonNull TextView tvDialogCancelContent,
      @NonNull TextView tvDialogCancelTravel, @NonNull TextView tvDialogClose,
      @NonNull TextView tvDialogNotAccountability, @NonNull TextView tvDialogPaApplyDisclaimer,
      @NonNull TextView tvDialogPaCancelPromiseGoldText,
      @NonNull TextView tvDialogPaCancelReason, @NonNull TextView tvDialogReservationTravel) {
    this.rootView = rootView;
    this.ivDialogCancelAccountabilityCheck = ivDialogCancelAccountabilityCheck;
    this.llDialogAccountabilityLayout = llDialogAccountabilityLayout;
    this.llDialogCancelAccountabilityCheck = llDialogCancelAccountabilityCheck;
    this.tvDialogApplyAccountability = tvDialogApplyAccountability;
    this.tvDialogApplyPlatformIntervention = tvDialogApplyPlatformIntervention;
    this.tvDialogCancelContent = tvDialogCancelContent;
    this.tvDialogCancelTravel = tvDialogCancelTravel;
    this.tvDialogClose = tvDialogClose;
    this.tvDialogNotAccountability = tvDialogNotAccountability;
    this.tvDialogPaApplyDisclaimer = tvDialogPaApplyDisclaimer;
    this.tvDialogPaCancelPromiseGoldText = tvDialogPaCancelPromiseGoldText;
    this.tvDialogPaCancelReason = tvDialogPaCancelReason;
    this.tvDialogReservationTravel = tvDialogReservationTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDailogPaCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root therefore gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDailogPaCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params, while attachToRoot is false so the
    // view is added only by the explicit addView below. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_dailog_pa_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached root go through bind, so the same checks apply either
    // way.
    return bind(root);
  }

  @NonNull
  public static CommonDailogPaCancelOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the child that
    // was not found.
    missingId: {
      id = R.id.ivDialogCancelAccountabilityCheck;
      // findChildViewById is generic and infers its return type from the variable, so a view with
      // this ID that is not an ImageView fails with ClassCastException at this assignment.
      ImageView ivDialogCancelAccountabilityCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCancelAccountabilityCheck == null) {
        break missingId;
      }

      id = R.id.llDialogAccountabilityLayout;
      // The same generic lookup is typed as LinearLayout here, so the layout's view with this ID
      // must be a LinearLayout or one of its subclasses.
      LinearLayout llDialogAccountabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAccountabilityLayout == null) {
        break missingId;
      }

      id = R.id.llDialogCancelAccountabilityCheck;
      LinearLayout llDialogCancelAccountabilityCheck = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCancelAccountabilityCheck == null) {
        break missingId;
      }

      id = R.id.tvDialogApplyAccountability;
      TextView tvDialogApplyAccountability = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogApplyAccountability == null) {
        break missingId;
      }

      id = R.id.tvDialogApplyPlatformIntervention;
      TextView tvDialogApplyPlatformIntervention = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogApplyPlatformIntervention == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelContent;
      TextView tvDialogCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelContent == null) {
        break missingId;
      }

      id = R.id.tvDialogCancelTravel;
      TextView tvDialogCancelTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancelTravel == null) {
        break missingId;
      }

      // Lookups run in field order, so if tvDialogClose and tvDialogReservationTravel are both
      // missing, the message names tvDialogClose and the later one is never checked.
      id = R.id.tvDialogClose;
      TextView tvDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClose == null) {
        break missingId;
      }

      id = R.id.tvDialogNotAccountability;
      TextView tvDialogNotAccountability = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNotAccountability == null) {
        break missingId;
      }

      id = R.id.tvDialogPaApplyDisclaimer;
      TextView tvDialogPaApplyDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaApplyDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelPromiseGoldText;
      TextView tvDialogPaCancelPromiseGoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelPromiseGoldText == null) {
        break missingId;
      }

      id = R.id.tvDialogPaCancelReason;
      TextView tvDialogPaCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPaCancelReason == null) {
        break missingId;
      }

      id = R.id.tvDialogReservationTravel;
      TextView tvDialogReservationTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogReservationTravel == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new CommonDailogPaCancelOrderBinding((LinearLayout) rootView,
          ivDialogCancelAccountabilityCheck, llDialogAccountabilityLayout,
          llDialogCancelAccountabilityCheck, tvDialogApplyAccountability,
          tvDialogApplyPlatformIntervention, tvDialogCancelContent, tvDialogCancelTravel,
          tvDialogClose, tvDialogNotAccountability, tvDialogPaApplyDisclaimer,
          tvDialogPaCancelPromiseGoldText, tvDialogPaCancelReason, tvDialogReservationTravel);
    }
    // getResourceName turns the int ID into its package:type/entry name. An ID without a resource
    // name throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
