/*
 * Wraps the lift_adapter_match_pa_trip layout, a CardView root with twenty required child views:
 * layouts, an image, a plain view and text views. Both inflate overloads build the tree and pass
 * it to bind. bind looks each child up by ID in declaration order and, once all are found, fills
 * the private constructor. A view that is absent ends the lookups with a NullPointerException
 * naming its ID. A view of the wrong class fails with ClassCastException.
 */
package com.dy.easy.module_lift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_lift.R;

public final class LiftAdapterMatchPaTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as LinearLayout: bind assigns its lookup result to this type, so the view with this ID
   * must be a LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clAdapterMatchPaStartAddress;

  /**
   * The only ConstraintLayout child; like the others, it is matched by ID and its required class
   * comes from this declaration.
   */
  @NonNull
  public final ConstraintLayout clAdapterMatchPaTime;

  @NonNull
  public final ImageView ivAdapterMatchPaHead;

  @NonNull
  public final LinearLayout llAdapterMatchPaEndAddress;

  @NonNull
  public final LinearLayout llMatchPaAddress;

  @NonNull
  public final LinearLayout llMatchPaRedPacket;

  @NonNull
  public final LinearLayout llOpItemSubsidyPrice;

  /**
   * Declared as a plain View, so any widget class with this ID is accepted.
   */
  @NonNull
  public final View matchPaViewLine;

  @NonNull
  public final TextView tvAdapterMatchPaCommentRate;

  @NonNull
  public final TextView tvAdapterMatchPaCoolMark;

  @NonNull
  public final TextView tvAdapterMatchPaEndAddress;

  @NonNull
  public final TextView tvAdapterMatchPaMatchRate;

  @NonNull
  public final TextView tvAdapterMatchPaName;

  @NonNull
  public final TextView tvAdapterMatchPaRate;

  @NonNull
  public final TextView tvAdapterMatchPaStartAddress;

  @NonNull
  public final TextView tvAdapterMatchPaTime;

  @NonNull
  public final TextView tvMatchPaPrice;

  @NonNull
  public final TextView tvMatchPaRedPacketPrice;

  @NonNull
  public final TextView tvMatchPaTripPayStatus;

  @NonNull
  public final TextView tvOpItemSubsidyPrice;

  /**
   * Private; only bind calls it, after all twenty lookups have succeeded, so no field is ever
   * null.
   */
  private LiftAdapterMatchPaTripBinding(@NonNull CardView rootView,
      @NonNull LinearLayout clAdapterMatchPaStartAddress,
      @NonNull ConstraintLayout clAdapterMatchPaTime, @NonNull ImageView ivAdapterMatchPaHead,
      @NonNull LinearLayout llAdapterMatchPaEndAddress, @NonNull LinearLayout llMatchPaAddress,
      @NonNull LinearLayout llMatchPaRedPacket, @NonNull LinearLayout llOpItemSubsidyPrice,
      @NonNull View matchPaViewLine, @NonNull TextView tvAdapterMatchPaCommentRate,
      @NonNull TextView tvAdapterMatchPaCoolMark, @NonNull TextView tvAdapterMatchPaEndAddress,
      @NonNull TextView tvAdapterMatchPaMatchRate, @NonNull TextView tvAdapterMatchPaName,
      @NonNull TextView tvAdapterMatchPaRate, @NonNull TextView tvAdapterMatchPaStartAddress,
      @NonNull TextView tvAdapterMatchPaTime, @NonNull TextView tvMatchPaPrice,
      @NonNull TextView tvMatchPaRedPacketPrice, @NonNull TextView tvMatchPaTripPayStatus,
      @NonNull TextView tvOpItemSubsidyPrice) {
    this.rootView = rootView;
    this.clAdapterMatchPaStartAddress = clAdapterMatchPaStartAddress;
    this.clAdapterMatchPaTime = clAdapterMatchPaTime;
    this.ivAdapterMatchPaHead = ivAdapterMatchPaHead;
    this.llAdapterMatchPaEndAddress = llAdapterMatchPaEndAddress;
    this.llMatchPaAddress = llMatchPaAddress;
    this.llMatchPaRedPacket = llMatchPaRedPacket;
    this.llOpItemSubsidyPrice = llOpItemSubsidyPrice;
    this.matchPaViewLine = matchPaViewLine;
    this.tvAdapterMatchPaCommentRate = tvAdapterMatchPaCommentRate;
    this.tvAdapterMatchPaCoolMark = tvAdapterMatchPaCoolMark;
    this.tvAdapterMatchPaEndAddress = tvAdapterMatchPaEndAddress;
    this.tvAdapterMatchPaMatchRate = tvAdapterMatchPaMatchRate;
    this.tvAdapterMatchPaName = tvAdapterMatchPaName;
    this.tvAdapterMatchPaRate = tvAdapterMatchPaRate;
    this.tvAdapterMatchPaStartAddress = tvAdapterMatchPaStartAddress;
    this.tvAdapterMatchPaTime = tvAdapterMatchPaTime;
    this.tvMatchPaPrice = tvMatchPaPrice;
    this.tvMatchPaRedPacketPrice = tvMatchPaRedPacketPrice;
    this.tvMatchPaTripPayStatus = tvMatchPaTripPayStatus;
    this.tvOpItemSubsidyPrice = tvOpItemSubsidyPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftAdapterMatchPaTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftAdapterMatchPaTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only; attaching is a separate step below, so the
    // card is added once. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.lift_adapter_match_pa_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftAdapterMatchPaTripBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break, it keeps the ID of the first view that was not found.
    int id;
    // The lookups run in field declaration order, and the first null result leaves the block. For
    // example, a layout lacking both tvMatchPaPrice and tvOpItemSubsidyPrice reports only
    // tvMatchPaPrice.
    missingId: {
      id = R.id.clAdapterMatchPaStartAddress;
      // The result type of findChildViewById is inferred from this variable. A view of another
      // class under this ID therefore throws ClassCastException here, rather than taking the
      // missing-ID path.
      LinearLayout clAdapterMatchPaStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAdapterMatchPaStartAddress == null) {
        break missingId;
      }

      id = R.id.clAdapterMatchPaTime;
      ConstraintLayout clAdapterMatchPaTime = ViewBindings.findChildViewById(rootView, id);
      if (clAdapterMatchPaTime == null) {
        break missingId;
      }

      id = R.id.ivAdapterMatchPaHead;
      ImageView ivAdapterMatchPaHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapterMatchPaHead == null) {
        break missingId;
      }

      id = R.id.llAdapterMatchPaEndAddress;
      LinearLayout llAdapterMatchPaEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAdapterMatchPaEndAddress == null) {
        break missingId;
      }

      id = R.id.llMatchPaAddress;
      LinearLayout llMatchPaAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMatchPaAddress == null) {
        break missingId;
      }

      id = R.id.llMatchPaRedPacket;
      LinearLayout llMatchPaRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llMatchPaRedPacket == null) {
        break missingId;
      }

      id = R.id.llOpItemSubsidyPrice;
      LinearLayout llOpItemSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOpItemSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.matchPaViewLine;
      // Only the base View type is required, so this lookup can fail only when the ID is absent.
      View matchPaViewLine = ViewBindings.findChildViewById(rootView, id);
      if (matchPaViewLine == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaCommentRate;
      TextView tvAdapterMatchPaCommentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaCommentRate == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaCoolMark;
      TextView tvAdapterMatchPaCoolMark = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaCoolMark == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaEndAddress;
      TextView tvAdapterMatchPaEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaEndAddress == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaMatchRate;
      TextView tvAdapterMatchPaMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaMatchRate == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaName;
      TextView tvAdapterMatchPaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaName == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaRate;
      TextView tvAdapterMatchPaRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaRate == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaStartAddress;
      TextView tvAdapterMatchPaStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaStartAddress == null) {
        break missingId;
      }

      id = R.id.tvAdapterMatchPaTime;
      TextView tvAdapterMatchPaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdapterMatchPaTime == null) {
        break missingId;
      }

      id = R.id.tvMatchPaPrice;
      TextView tvMatchPaPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPaPrice == null) {
        break missingId;
      }

      id = R.id.tvMatchPaRedPacketPrice;
      TextView tvMatchPaRedPacketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPaRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.tvMatchPaTripPayStatus;
      TextView tvMatchPaTripPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPaTripPayStatus == null) {
        break missingId;
      }

      id = R.id.tvOpItemSubsidyPrice;
      TextView tvOpItemSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemSubsidyPrice == null) {
        break missingId;
      }

      // Cast last, after every child is found: the layout's top element must be a CardView, or
      // this throws ClassCastException.
      return new LiftAdapterMatchPaTripBinding((CardView) rootView, clAdapterMatchPaStartAddress,
          clAdapterMatchPaTime, ivAdapterMatchPaHead, llAdapterMatchPaEndAddress, llMatchPaAddress,
          llMatchPaRedPacket, llOpItemSubsidyPrice, matchPaViewLine, tvAdapterMatchPaCommentRate,
          tvAdapterMatchPaCoolMark, tvAdapterMatchPaEndAddress, tvAdapterMatchPaMatchRate,
          tvAdapterMatchPaName, tvAdapterMatchPaRate, tvAdapterMatchPaStartAddress,
          tvAdapterMatchPaTime, tvMatchPaPrice, tvMatchPaRedPacketPrice, tvMatchPaTripPayStatus,
          tvOpItemSubsidyPrice);
    }
    // getResourceName gives the package:type/entry form. For example, a missing
    // tvMatchPaTripPayStatus yields a message ending in id/tvMatchPaTripPayStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
