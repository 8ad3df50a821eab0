/*
 * Binds pt_adapter_anti_epidemic_code_item, a LinearLayout root with thirteen required children:
 * two CardViews, two ImageViews, two LinearLayouts and seven TextViews. Health-card and
 * itinerary-card fields come in matching cv, iv, llUpload and tvUpload pairs. Five further
 * TextViews carry passenger fields. Both inflate methods pass the inflated root to bind. bind
 * resolves all thirteen ids in field declaration order and constructs the binding only when every
 * one is present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

public final class PtAdapterAntiEpidemicCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHealthCard;

  @NonNull
  public final CardView cvItineraryCard;

  @NonNull
  public final ImageView ivHealthCard;

  @NonNull
  public final ImageView ivItineraryCard;

  @NonNull
  public final LinearLayout llUploadHealthCard;

  @NonNull
  public final LinearLayout llUploadItineraryCard;

  @NonNull
  public final TextView tvPassengerIdCard;

  @NonNull
  public final TextView tvPassengerName;

  @NonNull
  public final TextView tvPassengerNo;

  @NonNull
  public final TextView tvPassengerPhone;

  @NonNull
  public final TextView tvPassengerType;

  @NonNull
  public final TextView tvUploadHealthCard;

  @NonNull
  public final TextView tvUploadItineraryCard;

  /**
   * Arguments arrive in the same order as the fields and the lookups in bind; many share a type,
   * such as the seven TextViews, so swapping two would compile yet wire the wrong views, and the
   * three lists must be kept aligned when editing.
   */
  private PtAdapterAntiEpidemicCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHealthCard, @NonNull CardView cvItineraryCard,
      @NonNull ImageView ivHealthCard, @NonNull ImageView ivItineraryCard,
      @NonNull LinearLayout llUploadHealthCard, @NonNull LinearLayout llUploadItineraryCard,
      @NonNull TextView tvPassengerIdCard, @NonNull TextView tvPassengerName,
      @NonNull TextView tvPassengerNo, @NonNull TextView tvPassengerPhone,
      @NonNull TextView tvPassengerType, @NonNull TextView tvUploadHealthCard,
      @NonNull TextView tvUploadItineraryCard) {
    this.rootView = rootView;
    this.cvHealthCard = cvHealthCard;
    this.cvItineraryCard = cvItineraryCard;
    this.ivHealthCard = ivHealthCard;
    this.ivItineraryCard = ivItineraryCard;
    this.llUploadHealthCard = llUploadHealthCard;
    this.llUploadItineraryCard = llUploadItineraryCard;
    this.tvPassengerIdCard = tvPassengerIdCard;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerNo = tvPassengerNo;
    this.tvPassengerPhone = tvPassengerPhone;
    this.tvPassengerType = tvPassengerType;
    this.tvUploadHealthCard = tvUploadHealthCard;
    this.tvUploadItineraryCard = tvUploadItineraryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtAdapterAntiEpidemicCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtAdapterAntiEpidemicCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies that parent's layout params without attaching;
    // addView then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pt_adapter_anti_epidemic_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtAdapterAntiEpidemicCodeItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Each lookup overwrites id before searching, so on break it always holds the id that came
    // back null; views found earlier in the block are simply dropped.
    missingId: {
      id = R.id.cvHealthCard;
      CardView cvHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (cvHealthCard == null) {
        break missingId;
      }

      id = R.id.cvItineraryCard;
      CardView cvItineraryCard = ViewBindings.findChildViewById(rootView, id);
      if (cvItineraryCard == null) {
        break missingId;
      }

      id = R.id.ivHealthCard;
      ImageView ivHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthCard == null) {
        break missingId;
      }

      id = R.id.ivItineraryCard;
      ImageView ivItineraryCard = ViewBindings.findChildViewById(rootView, id);
      if (ivItineraryCard == null) {
        break missingId;
      }

      // Worked case: a layout without llUploadItineraryCard passes the first five lookups, fails
      // at this sixth one, and the thrown message ends with the resource name for
      // R.id.llUploadItineraryCard.
      id = R.id.llUploadHealthCard;
      LinearLayout llUploadHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (llUploadHealthCard == null) {
        break missingId;
      }

      id = R.id.llUploadItineraryCard;
      LinearLayout llUploadItineraryCard = ViewBindings.findChildViewById(rootView, id);
      if (llUploadItineraryCard == null) {
        break missingId;
      }

      // The seven TextView lookups that follow all share one type, so an id pointing at the wrong
      // TextView would not fail here; only absence is detected.
      id = R.id.tvPassengerIdCard;
      TextView tvPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerName;
      TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerName == null) {
        break missingId;
      }

      id = R.id.tvPassengerNo;
      TextView tvPassengerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNo == null) {
        break missingId;
      }

      id = R.id.tvPassengerPhone;
      TextView tvPassengerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerPhone == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      id = R.id.tvUploadHealthCard;
      TextView tvUploadHealthCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHealthCard == null) {
        break missingId;
      }

      id = R.id.tvUploadItineraryCard;
      TextView tvUploadItineraryCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadItineraryCard == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of returning.
      return new PtAdapterAntiEpidemicCodeItemBinding((LinearLayout) rootView, cvHealthCard,
          cvItineraryCard, ivHealthCard, ivItineraryCard, llUploadHealthCard, llUploadItineraryCard,
          tvPassengerIdCard, tvPassengerName, tvPassengerNo, tvPassengerPhone, tvPassengerType,
          tvUploadHealthCard, tvUploadItineraryCard);
    }
    // getResourceName turns the int id into the full package:type/entry name, which makes the
    // message readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
