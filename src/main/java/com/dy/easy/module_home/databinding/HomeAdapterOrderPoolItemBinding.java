/*
 * Gives typed access to the eighteen child views of the home_adapter_order_pool_item layout, so
 * callers read fields instead of searching the view tree each time. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every child by id in a fixed order and
 * builds the instance only when all of them are present. If any child is missing, it throws a
 * NullPointerException naming the first missing id, so the layout file and this class must declare
 * the same ids. All fields are final and set once by the private constructor.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_home.R;

public final class HomeAdapterOrderPoolItemBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the view it receives to CardView, so a layout whose root is any
   * other class fails with ClassCastException after every child lookup has succeeded.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the child found under the R.id of the same name. bind never passes
   * null, so callers can use these fields without null checks.
   */
  @NonNull
  public final CircleImageView cvOpItemHead;

  @NonNull
  public final LinearLayout llOpItemMoney;

  @NonNull
  public final LinearLayout llOpItemRedPacket;

  @NonNull
  public final LinearLayout llOpItemStart;

  @NonNull
  public final LinearLayout llOpItemSubsidyPrice;

  @NonNull
  public final TextView tvOpItemAmt;

  @NonNull
  public final TextView tvOpItemCancel;

  @NonNull
  public final TextView tvOpItemCoolMark;

  @NonNull
  public final TextView tvOpItemEndAddress;

  @NonNull
  public final TextView tvOpItemMobile;

  @NonNull
  public final TextView tvOpItemPayStatus;

  @NonNull
  public final TextView tvOpItemPunctuality;

  @NonNull
  public final TextView tvOpItemRedPacketPrice;

  @NonNull
  public final TextView tvOpItemStartAddress;

  @NonNull
  public final TextView tvOpItemSubsidyPrice;

  @NonNull
  public final TextView tvOpItemSymbol;

  @NonNull
  public final TextView tvOpItemTime;

  /**
   * Declared only as View, so the layout may use any view class for this id without breaking bind.
   * Callers must cast it to reach subclass methods.
   */
  @NonNull
  public final View viewOpItem;

  /**
   * Private, so every instance comes from bind, which has already found each argument. The
   * constructor itself only stores references and checks nothing.
   */
  private HomeAdapterOrderPoolItemBinding(@NonNull CardView rootView,
      @NonNull CircleImageView cvOpItemHead, @NonNull LinearLayout llOpItemMoney,
      @NonNull LinearLayout llOpItemRedPacket, @NonNull LinearLayout llOpItemStart,
      @NonNull LinearLayout llOpItemSubsidyPrice, @NonNull TextView tvOpItemAmt,
      @NonNull TextView tvOpItemCancel, @NonNull TextView tvOpItemCoolMark,
      @NonNull TextView tvOpItemEndAddress, @NonNull TextView tvOpItemMobile,
      @NonNull TextView tvOpItemPayStatus, @NonNull TextView tvOpItemPunctuality,
      @NonNull TextView tvOpItemRedPacketPrice, @NonNull TextView tvOpItemStartAddress,
      @NonNull TextView tvOpItemSubsidyPrice, @NonNull TextView tvOpItemSymbol,
      @NonNull TextView tvOpItemTime, @NonNull View viewOpItem) {
    this.rootView = rootView;
    this.cvOpItemHead = cvOpItemHead;
    this.llOpItemMoney = llOpItemMoney;
    this.llOpItemRedPacket = llOpItemRedPacket;
    this.llOpItemStart = llOpItemStart;
    this.llOpItemSubsidyPrice = llOpItemSubsidyPrice;
    this.tvOpItemAmt = tvOpItemAmt;
    this.tvOpItemCancel = tvOpItemCancel;
    this.tvOpItemCoolMark = tvOpItemCoolMark;
    this.tvOpItemEndAddress = tvOpItemEndAddress;
    this.tvOpItemMobile = tvOpItemMobile;
    this.tvOpItemPayStatus = tvOpItemPayStatus;
    this.tvOpItemPunctuality = tvOpItemPunctuality;
    this.tvOpItemRedPacketPrice = tvOpItemRedPacketPrice;
    this.tvOpItemStartAddress = tvOpItemStartAddress;
    this.tvOpItemSubsidyPrice = tvOpItemSubsidyPrice;
    this.tvOpItemSymbol = tvOpItemSymbol;
    this.tvOpItemTime = tvOpItemTime;
    this.viewOpItem = viewOpItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the stored CardView, the same object on every call. It can be handed to a parent or
    // holder as the item's view.
    return rootView;
  }

  @NonNull
  public static HomeAdapterOrderPoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes from XML are dropped until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterOrderPoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, inflate would return the
    // parent rather than the layout root, and bind would then search the wrong view. The parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.home_adapter_order_pool_item, parent, false);
    // Calling this with attachToParent true needs a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. A layout missing an id therefore throws with its root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeAdapterOrderPoolItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in the order the fields are declared. For example, if both tvOpItemAmt and
    // tvOpItemTime are absent, the block exits at tvOpItemAmt and only that id is reported.
    missingId: {
      id = R.id.cvOpItemHead;
      // findChildViewById searches the descendants of rootView but not rootView itself. Its
      // generic result is cast to the declared type, so a view of the wrong class under this id
      // throws ClassCastException instead of taking the break.
      CircleImageView cvOpItemHead = ViewBindings.findChildViewById(rootView, id);
      if (cvOpItemHead == null) {
        break missingId;
      }

      id = R.id.llOpItemMoney;
      LinearLayout llOpItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (llOpItemMoney == null) {
        break missingId;
      }

      id = R.id.llOpItemRedPacket;
      LinearLayout llOpItemRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llOpItemRedPacket == null) {
        break missingId;
      }

      id = R.id.llOpItemStart;
      LinearLayout llOpItemStart = ViewBindings.findChildViewById(rootView, id);
      if (llOpItemStart == null) {
        break missingId;
      }

      id = R.id.llOpItemSubsidyPrice;
      LinearLayout llOpItemSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOpItemSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tvOpItemAmt;
      TextView tvOpItemAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemAmt == null) {
        break missingId;
      }

      id = R.id.tvOpItemCancel;
      TextView tvOpItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemCancel == null) {
        break missingId;
      }

      id = R.id.tvOpItemCoolMark;
      TextView tvOpItemCoolMark = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemCoolMark == null) {
        break missingId;
      }

      id = R.id.tvOpItemEndAddress;
      TextView tvOpItemEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemEndAddress == null) {
        break missingId;
      }

      id = R.id.tvOpItemMobile;
      TextView tvOpItemMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemMobile == null) {
        break missingId;
      }

      id = R.id.tvOpItemPayStatus;
      TextView tvOpItemPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemPayStatus == null) {
        break missingId;
      }

      id = R.id.tvOpItemPunctuality;
      TextView tvOpItemPunctuality = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemPunctuality == null) {
        break missingId;
      }

      id = R.id.tvOpItemRedPacketPrice;
      TextView tvOpItemRedPacketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemRedPacketPrice == null) {
        break missingId;
      }

      id = R.id.tvOpItemStartAddress;
      TextView tvOpItemStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemStartAddress == null) {
        break missingId;
      }

      id = R.id.tvOpItemSubsidyPrice;
      TextView tvOpItemSubsidyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.tvOpItemSymbol;
      TextView tvOpItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemSymbol == null) {
        break missingId;
      }

      id = R.id.tvOpItemTime;
      TextView tvOpItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpItemTime == null) {
        break missingId;
      }

      id = R.id.viewOpItem;
      View viewOpItem = ViewBindings.findChildViewById(rootView, id);
      if (viewOpItem == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The CardView cast is the last
      // check before construction.
      return new HomeAdapterOrderPoolItemBinding((CardView) rootView, cvOpItemHead, llOpItemMoney,
          llOpItemRedPacket, llOpItemStart, llOpItemSubsidyPrice, tvOpItemAmt, tvOpItemCancel,
          tvOpItemCoolMark, tvOpItemEndAddress, tvOpItemMobile, tvOpItemPayStatus,
          tvOpItemPunctuality, tvOpItemRedPacketPrice, tvOpItemStartAddress, tvOpItemSubsidyPrice,
          tvOpItemSymbol, tvOpItemTime, viewOpItem);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
