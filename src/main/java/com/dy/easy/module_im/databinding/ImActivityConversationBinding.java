/*
 * Holds typed references to the views of the im_activity_conversation layout, so callers reach
 * them without repeated id lookups. Callers get an instance from inflate, which inflates the
 * layout and hands its root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required id in a fixed order and wraps the five included layouts in
 * their own binding classes. It throws a NullPointerException naming the first id it cannot find,
 * so a returned instance has every final field set.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_im.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImActivityConversationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so a root of another type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final EditText etContent;

  public final RelativeLayout flBottomLayout;

  /**
   * Included sub-layouts are held as nested binding objects rather than bare views, so their inner
   * views are reached through the nested binding.
   */
  public final ImCommonTextLayoutBinding ilCommonText;

  public final CommonTopTitleBarBinding ilConversationBar;

  public final ImOptionLayoutBinding ilOption;

  public final ImageView ivAdd;

  public final ImageView ivCommon;

  public final ImCarpoolLayoutBinding llCarpool;

  public final LinearLayout llChat;

  public final ImHitchhikerLayoutBinding llHitchhiker;

  public final TextView llImChat;

  public final ClassicsFooter refreshFooter;

  public final RecyclerView rvConversation;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvSend;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ImActivityConversationBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RelativeLayout flBottomLayout, @NonNull ImCommonTextLayoutBinding ilCommonText,
      @NonNull CommonTopTitleBarBinding ilConversationBar, @NonNull ImOptionLayoutBinding ilOption,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCommon, @NonNull ImCarpoolLayoutBinding llCarpool,
      @NonNull LinearLayout llChat, @NonNull ImHitchhikerLayoutBinding llHitchhiker,
      @NonNull TextView llImChat, @NonNull ClassicsFooter refreshFooter,
      @NonNull RecyclerView rvConversation, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flBottomLayout = flBottomLayout;
    this.ilCommonText = ilCommonText;
    this.ilConversationBar = ilConversationBar;
    this.ilOption = ilOption;
    this.ivAdd = ivAdd;
    this.ivCommon = ivCommon;
    this.llCarpool = llCarpool;
    this.llChat = llChat;
    this.llHitchhiker = llHitchhiker;
    this.llImChat = llImChat;
    this.refreshFooter = refreshFooter;
    this.rvConversation = rvConversation;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because bind needs the inflated root itself; with true, the
    // inflater would return the parent instead. Attaching is done by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.im_activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityConversationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found. The checks run in field order, so only the first missing id is reported.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flBottomLayout;
      RelativeLayout flBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (flBottomLayout == null) {
        break missingId;
      }

      id = R.id.ilCommonText;
      // Included layouts are looked up as plain Views and then wrapped by the nested binding's
      // bind.
      View ilCommonText = ViewBindings.findChildViewById(rootView, id);
      if (ilCommonText == null) {
        break missingId;
      }
      ImCommonTextLayoutBinding binding_ilCommonText = ImCommonTextLayoutBinding.bind(ilCommonText);

      id = R.id.ilConversationBar;
      View ilConversationBar = ViewBindings.findChildViewById(rootView, id);
      if (ilConversationBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilConversationBar = CommonTopTitleBarBinding.bind(ilConversationBar);

      id = R.id.ilOption;
      View ilOption = ViewBindings.findChildViewById(rootView, id);
      if (ilOption == null) {
        break missingId;
      }
      ImOptionLayoutBinding binding_ilOption = ImOptionLayoutBinding.bind(ilOption);

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCommon;
      ImageView ivCommon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommon == null) {
        break missingId;
      }

      id = R.id.llCarpool;
      View llCarpool = ViewBindings.findChildViewById(rootView, id);
      if (llCarpool == null) {
        break missingId;
      }
      ImCarpoolLayoutBinding binding_llCarpool = ImCarpoolLayoutBinding.bind(llCarpool);

      id = R.id.llChat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.llHitchhiker;
      View llHitchhiker = ViewBindings.findChildViewById(rootView, id);
      if (llHitchhiker == null) {
        break missingId;
      }
      ImHitchhikerLayoutBinding binding_llHitchhiker = ImHitchhikerLayoutBinding.bind(llHitchhiker);

      id = R.id.llImChat;
      TextView llImChat = ViewBindings.findChildViewById(rootView, id);
      if (llImChat == null) {
        break missingId;
      }

      id = R.id.refreshFooter;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rvConversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView happens only here,
      // after the lookups.
      return new ImActivityConversationBinding((LinearLayout) rootView, etContent, flBottomLayout,
          binding_ilCommonText, binding_ilConversationBar, binding_ilOption, ivAdd, ivCommon,
          binding_llCarpool, llChat, binding_llHitchhiker, llImChat, refreshFooter, rvConversation,
          smartRefreshLayout, tvSend);
    }
    // Example: if etContent is found but flBottomLayout is not, the break leaves id at
    // R.id.flBottomLayout. getResourceName then yields a name of the form
    // package:id/flBottomLayout, so the message names that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails at bind time, instead of leaving a null
    // field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
