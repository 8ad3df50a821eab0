/*
 * Inflates the settings layout and binds fifteen required child views, one of them an included
 * title bar, to public final fields hung off a LinearLayoutCompat root. inflate always delegates
 * to bind, and bind walks the ids in declaration order. On the first null it leaves the labeled
 * block and throws with that id's resource name; otherwise it hands every view to the private
 * constructor. A caller therefore holds either a fully populated binding or an exception, never a
 * partly filled one.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivitySettingLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the view it receives to that class. A layout
   * whose root is any other type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilMainSetting;

  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAccountLogout;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llReplacePhone;

  @NonNull
  public final LinearLayout llSettingVoice;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVersionUpdate;

  /**
   * Declared as the framework android.widget.Switch, so the view under R.id.switchSetting must be
   * that class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchSetting;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvMainSettingLogout;

  @NonNull
  public final View viewSetting;

  private MainActivitySettingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilMainSetting, @NonNull ImageView ivNewVersion,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llAccountLogout,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llPrivacyPolicy,
      @NonNull LinearLayout llReplacePhone, @NonNull LinearLayout llSettingVoice,
      @NonNull LinearLayout llUserAgreement, @NonNull LinearLayout llVersionUpdate,
      @NonNull Switch switchSetting, @NonNull TextView tvCacheSize,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvMainSettingLogout,
      @NonNull View viewSetting) {
    this.rootView = rootView;
    this.ilMainSetting = ilMainSetting;
    this.ivNewVersion = ivNewVersion;
    this.llAbout = llAbout;
    this.llAccountLogout = llAccountLogout;
    this.llClearCache = llClearCache;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llReplacePhone = llReplacePhone;
    this.llSettingVoice = llSettingVoice;
    this.llUserAgreement = llUserAgreement;
    this.llVersionUpdate = llVersionUpdate;
    this.switchSetting = switchSetting;
    this.tvCacheSize = tvCacheSize;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvMainSettingLogout = tvMainSettingLogout;
    this.viewSetting = viewSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are generated for the root, so its layout_
    // attributes from the XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call; when the caller asked for attachment, addView
    // below does it after inflation.
    View root = inflater.inflate(R.layout.main_activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id that failed,
    // which the throw below reads.
    int id;
    missingId: {
      id = R.id.ilMainSetting;
      // The include is fetched as a plain View because its root type comes from the common
      // library's layout, not from this one.
      View ilMainSetting = ViewBindings.findChildViewById(rootView, id);
      if (ilMainSetting == null) {
        break missingId;
      }
      // Wrapping happens right after the null check. An exception from
      // CommonTopTitleBarBinding.bind propagates out of this method unchanged, before any later id
      // is checked.
      CommonTopTitleBarBinding binding_ilMainSetting = CommonTopTitleBarBinding.bind(ilMainSetting);

      id = R.id.ivNewVersion;
      ImageView ivNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivNewVersion == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llAccountLogout;
      LinearLayout llAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLogout == null) {
        break missingId;
      }

      id = R.id.llClearCache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llReplacePhone;
      LinearLayout llReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (llReplacePhone == null) {
        break missingId;
      }

      id = R.id.llSettingVoice;
      LinearLayout llSettingVoice = ViewBindings.findChildViewById(rootView, id);
      if (llSettingVoice == null) {
        break missingId;
      }

      id = R.id.llUserAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.llVersionUpdate;
      LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.switchSetting;
      // Same generic lookup: a missing view gives null and is reported below, while a view of the
      // wrong class throws ClassCastException at this line.
      Switch switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.tvCacheSize;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tvCurrentVersion;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tvMainSettingLogout;
      TextView tvMainSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSettingLogout == null) {
        break missingId;
      }

      id = R.id.viewSetting;
      View viewSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewSetting == null) {
        break missingId;
      }

      // Only reached after all fifteen non-null checks pass. Argument order must match the
      // constructor's parameter order, since several neighbours share the LinearLayout type and a
      // swap would still compile.
      return new MainActivitySettingLayoutBinding((LinearLayoutCompat) rootView,
          binding_ilMainSetting, ivNewVersion, llAbout, llAccountLogout, llClearCache,
          llPrivacyPolicy, llReplacePhone, llSettingVoice, llUserAgreement, llVersionUpdate,
          switchSetting, tvCacheSize, tvCurrentVersion, tvMainSettingLogout, viewSetting);
    }
    // getResourceName yields a package:id/name string. For example, a missing llClearCache is
    // reported with a name ending in :id/llClearCache.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
