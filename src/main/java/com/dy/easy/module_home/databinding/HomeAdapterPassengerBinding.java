/*
 * Exposes the seven child views of the home_adapter_passenger layout as final fields under a
 * LinearLayout root. Both inflate overloads create the layout and route it through bind. bind
 * looks up each child in declaration order and constructs the binding only after all seven are
 * found. A missing id ends in a NullPointerException naming the first id that failed, so layout
 * ids and this class must stay in step.
 */
package com.dy.easy.module_home.databinding;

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

import com.dy.easy.module_home.R;

public final class HomeAdapterPassengerBinding implements ViewBinding {
  /**
   * Assigned from bind's argument cast to LinearLayout. A layout whose root is another class
   * throws ClassCastException once all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the descendant found under the R.id of the same name, and none is
   * ever null after bind returns.
   */
  @NonNull
  public final ImageView ivPassengerSelect;

  @NonNull
  public final LinearLayout llPassengerItemEdit;

  @NonNull
  public final TextView tvChildPassenger;

  @NonNull
  public final TextView tvPassengerItemIdCard;

  @NonNull
  public final TextView tvPassengerItemMobile;

  @NonNull
  public final TextView tvPassengerItemName;

  @NonNull
  public final TextView tvPassengerType;

  /**
   * Private, so every instance passes through bind's checks first. The constructor only copies the
   * references it receives.
   */
  private HomeAdapterPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPassengerSelect, @NonNull LinearLayout llPassengerItemEdit,
      @NonNull TextView tvChildPassenger, @NonNull TextView tvPassengerItemIdCard,
      @NonNull TextView tvPassengerItemMobile, @NonNull TextView tvPassengerItemName,
      @NonNull TextView tvPassengerType) {
    this.rootView = rootView;
    this.ivPassengerSelect = ivPassengerSelect;
    this.llPassengerItemEdit = llPassengerItemEdit;
    this.tvChildPassenger = tvChildPassenger;
    this.tvPassengerItemIdCard = tvPassengerItemIdCard;
    this.tvPassengerItemMobile = tvPassengerItemMobile;
    this.tvPassengerItemName = tvPassengerItemName;
    this.tvPassengerType = tvPassengerType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same stored LinearLayout on every call, for use as the item's view.
    return rootView;
  }

  @NonNull
  public static HomeAdapterPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attaching,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.home_adapter_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterPassengerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // With several ids missing, only the earliest in this sequence is reported. For example, if
    // ivPassengerSelect and tvPassengerType are both gone, the message names ivPassengerSelect.
    missingId: {
      id = R.id.ivPassengerSelect;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the break.
      ImageView ivPassengerSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerSelect == null) {
        break missingId;
      }

      id = R.id.llPassengerItemEdit;
      LinearLayout llPassengerItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerItemEdit == null) {
        break missingId;
      }

      id = R.id.tvChildPassenger;
      TextView tvChildPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPassenger == null) {
        break missingId;
      }

      id = R.id.tvPassengerItemIdCard;
      TextView tvPassengerItemIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerItemIdCard == null) {
        break missingId;
      }

      id = R.id.tvPassengerItemMobile;
      TextView tvPassengerItemMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerItemMobile == null) {
        break missingId;
      }

      id = R.id.tvPassengerItemName;
      TextView tvPassengerItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerItemName == null) {
        break missingId;
      }

      id = R.id.tvPassengerType;
      TextView tvPassengerType = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerType == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The argument order must match the
      // constructor's parameters.
      return new HomeAdapterPassengerBinding((LinearLayout) rootView, ivPassengerSelect,
          llPassengerItemEdit, tvChildPassenger, tvPassengerItemIdCard, tvPassengerItemMobile,
          tvPassengerItemName, tvPassengerType);
    }
    // Converts the stored id to its resource name for the message. It runs only after a break,
    // when id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
