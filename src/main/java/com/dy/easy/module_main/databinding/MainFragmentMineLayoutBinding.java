/*
 * Binds the views of the main_fragment_mine_layout resource to typed fields so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each required view by id under that root, then either builds the
 * binding through the private constructor or throws, naming the first view it could not find. The
 * binding holds nothing but the root and the found views, all fixed at construction, and getRoot
 * hands back the same root that bind was given.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_main.R;

public final class MainFragmentMineLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and never null on a built binding, because bind calls the
   * constructor only after every one of its lookups returns non-null.
   */
  @NonNull
  public final CardView cdMainMineOption;

  @NonNull
  public final CircleImageView civMainMineHead;

  @NonNull
  public final ConstraintLayout clMainMineTopBar;

  @NonNull
  public final ImageView ivMainMineMsg;

  @NonNull
  public final ImageView ivMainMineSetting;

  @NonNull
  public final LinearLayout llMainFeedBack;

  @NonNull
  public final LinearLayout llMainInvitePrize;

  @NonNull
  public final LinearLayout llMainMineCommonPaAddress;

  @NonNull
  public final LinearLayout llMainMineCustomerService;

  @NonNull
  public final LinearLayout llMainMineEmergencyContact;

  @NonNull
  public final LinearLayout llMainMineOrderManager;

  @NonNull
  public final LinearLayout llMainMineRealNameVerified;

  @NonNull
  public final LinearLayout llMainMineTravelPeopleList;

  @NonNull
  public final LinearLayout llMainMineUseInfo;

  @NonNull
  public final TextView tvMainMineMobile;

  @NonNull
  public final TextView tvMainMineRealNameStaus;

  @NonNull
  public final TextView tvMainMineUserName;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * does no checks of its own.
   */
  private MainFragmentMineLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cdMainMineOption, @NonNull CircleImageView civMainMineHead,
      @NonNull ConstraintLayout clMainMineTopBar, @NonNull ImageView ivMainMineMsg,
      @NonNull ImageView ivMainMineSetting, @NonNull LinearLayout llMainFeedBack,
      @NonNull LinearLayout llMainInvitePrize, @NonNull LinearLayout llMainMineCommonPaAddress,
      @NonNull LinearLayout llMainMineCustomerService,
      @NonNull LinearLayout llMainMineEmergencyContact,
      @NonNull LinearLayout llMainMineOrderManager,
      @NonNull LinearLayout llMainMineRealNameVerified,
      @NonNull LinearLayout llMainMineTravelPeopleList, @NonNull LinearLayout llMainMineUseInfo,
      @NonNull TextView tvMainMineMobile, @NonNull TextView tvMainMineRealNameStaus,
      @NonNull TextView tvMainMineUserName) {
    this.rootView = rootView;
    this.cdMainMineOption = cdMainMineOption;
    this.civMainMineHead = civMainMineHead;
    this.clMainMineTopBar = clMainMineTopBar;
    this.ivMainMineMsg = ivMainMineMsg;
    this.ivMainMineSetting = ivMainMineSetting;
    this.llMainFeedBack = llMainFeedBack;
    this.llMainInvitePrize = llMainInvitePrize;
    this.llMainMineCommonPaAddress = llMainMineCommonPaAddress;
    this.llMainMineCustomerService = llMainMineCustomerService;
    this.llMainMineEmergencyContact = llMainMineEmergencyContact;
    this.llMainMineOrderManager = llMainMineOrderManager;
    this.llMainMineRealNameVerified = llMainMineRealNameVerified;
    this.llMainMineTravelPeopleList = llMainMineTravelPeopleList;
    this.llMainMineUseInfo = llMainMineUseInfo;
    this.tvMainMineMobile = tvMainMineMobile;
    this.tvMainMineRealNameStaus = tvMainMineRealNameStaus;
    this.tvMainMineUserName = tvMainMineUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received, cast to RelativeLayout, not a wrapper around it.
    return rootView;
  }

  @NonNull
  public static MainFragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while false keeps
    // inflate from attaching it. With true the inflater would return the parent instead, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.main_fragment_mine_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true; the one-argument
      // overload passes null with false and so never reaches this add.
      parent.addView(root);
    }
    // bind can still throw if a required id is absent, and by then the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MainFragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the listed order, and each sets id before searching so that a break
    // carries that view's id out. For example, if the first five views are found but
    // llMainFeedBack is absent, the sixth check breaks and the message names llMainFeedBack, even
    // if later views are missing too.
    missingId: {
      id = R.id.cdMainMineOption;
      // A null result, meaning no view under rootView has the id, is the only thing that leaves
      // the block early. A view with this id but another type fails with ClassCastException at
      // this assignment instead.
      CardView cdMainMineOption = ViewBindings.findChildViewById(rootView, id);
      if (cdMainMineOption == null) {
        break missingId;
      }

      id = R.id.civMainMineHead;
      CircleImageView civMainMineHead = ViewBindings.findChildViewById(rootView, id);
      if (civMainMineHead == null) {
        break missingId;
      }

      id = R.id.clMainMineTopBar;
      ConstraintLayout clMainMineTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clMainMineTopBar == null) {
        break missingId;
      }

      id = R.id.ivMainMineMsg;
      ImageView ivMainMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMineMsg == null) {
        break missingId;
      }

      id = R.id.ivMainMineSetting;
      ImageView ivMainMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMineSetting == null) {
        break missingId;
      }

      id = R.id.llMainFeedBack;
      LinearLayout llMainFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llMainFeedBack == null) {
        break missingId;
      }

      id = R.id.llMainInvitePrize;
      LinearLayout llMainInvitePrize = ViewBindings.findChildViewById(rootView, id);
      if (llMainInvitePrize == null) {
        break missingId;
      }

      id = R.id.llMainMineCommonPaAddress;
      LinearLayout llMainMineCommonPaAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineCommonPaAddress == null) {
        break missingId;
      }

      id = R.id.llMainMineCustomerService;
      LinearLayout llMainMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineCustomerService == null) {
        break missingId;
      }

      id = R.id.llMainMineEmergencyContact;
      LinearLayout llMainMineEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineEmergencyContact == null) {
        break missingId;
      }

      id = R.id.llMainMineOrderManager;
      LinearLayout llMainMineOrderManager = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineOrderManager == null) {
        break missingId;
      }

      id = R.id.llMainMineRealNameVerified;
      LinearLayout llMainMineRealNameVerified = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineRealNameVerified == null) {
        break missingId;
      }

      id = R.id.llMainMineTravelPeopleList;
      LinearLayout llMainMineTravelPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineTravelPeopleList == null) {
        break missingId;
      }

      id = R.id.llMainMineUseInfo;
      LinearLayout llMainMineUseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMainMineUseInfo == null) {
        break missingId;
      }

      id = R.id.tvMainMineMobile;
      TextView tvMainMineMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineMobile == null) {
        break missingId;
      }

      id = R.id.tvMainMineRealNameStaus;
      TextView tvMainMineRealNameStaus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineRealNameStaus == null) {
        break missingId;
      }

      id = R.id.tvMainMineUserName;
      TextView tvMainMineUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMineUserName == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new MainFragmentMineLayoutBinding((RelativeLayout) rootView, cdMainMineOption,
          civMainMineHead, clMainMineTopBar, ivMainMineMsg, ivMainMineSetting, llMainFeedBack,
          llMainInvitePrize, llMainMineCommonPaAddress, llMainMineCustomerService,
          llMainMineEmergencyContact, llMainMineOrderManager, llMainMineRealNameVerified,
          llMainMineTravelPeopleList, llMainMineUseInfo, tvMainMineMobile, tvMainMineRealNameStaus,
          tvMainMineUserName);
    }
    // Reached only through a break, so id holds the failing view's id; getResourceName turns it
    // into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
