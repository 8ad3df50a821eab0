/*
 * Gives typed access to the views of the home_activity_personal_setting layout. The inflate
 * methods build the view tree and hand it to bind, which looks up each required child by ID, wraps
 * the included title bar in its own binding and passes everything to the private constructor.
 * Callers use getRoot as the screen content and reach the switch and containers through the public
 * final fields. A layout lacking any listed ID makes bind throw, so no instance ever holds a null
 * field.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityPersonalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clWeChatServerNotify;

  @NonNull
  public final CommonTopTitleBarBinding ilPersonalSetting;

  @NonNull
  public final LinearLayout llSettingVoice;

  @NonNull
  public final Switch switchFollowWeChat;

  @NonNull
  public final View viewSetting;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private HomeActivityPersonalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWeChatServerNotify,
      @NonNull CommonTopTitleBarBinding ilPersonalSetting, @NonNull LinearLayout llSettingVoice,
      @NonNull Switch switchFollowWeChat, @NonNull View viewSetting) {
    this.rootView = rootView;
    this.clWeChatServerNotify = clWeChatServerNotify;
    this.ilPersonalSetting = ilPersonalSetting;
    this.llSettingVoice = llSettingVoice;
    this.switchFollowWeChat = switchFollowWeChat;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false and the view is added afterwards, so bind receives the
    // layout root in both cases; a non-null parent still supplies layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_activity_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityPersonalSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a null lookup breaks out with id naming
    // the first missing view, checked in field order.
    missingId: {
      id = R.id.clWeChatServerNotify;
      ConstraintLayout clWeChatServerNotify = ViewBindings.findChildViewById(rootView, id);
      if (clWeChatServerNotify == null) {
        break missingId;
      }

      id = R.id.ilPersonalSetting;
      View ilPersonalSetting = ViewBindings.findChildViewById(rootView, id);
      if (ilPersonalSetting == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilPersonalSetting = CommonTopTitleBarBinding.bind(ilPersonalSetting);

      id = R.id.llSettingVoice;
      LinearLayout llSettingVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVoice == null) {
        break missingId;
      }

      id = R.id.switchFollowWeChat;
      Switch switchFollowWeChat = ViewBindings.findChildViewById(rootView, id);
      if (switchFollowWeChat == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      return new HomeActivityPersonalSettingBinding((LinearLayout) rootView, clWeChatServerNotify,
          binding_ilPersonalSetting, llSettingVoice, switchFollowWeChat, viewSetting);
    }
    // Example: if clWeChatServerNotify and ilPersonalSetting are found but llSettingVoice is not,
    // id still holds R.id.llSettingVoice and the message ends with its full
    // package:id/llSettingVoice resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
