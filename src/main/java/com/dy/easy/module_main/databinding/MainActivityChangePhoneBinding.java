/*
 * Gives typed access to the views of the change phone layout, including two ViewStub placeholders
 * and an included title bar. Both inflate overloads end in bind, which checks seven IDs in order
 * and either builds the binding or throws, naming the first ID it cannot find. The included title
 * bar is held through its own binding. Nothing changes after construction.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilPhoneTopBar;

  @NonNull
  public final LinearLayout llReplacePhoneResult;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final View viewReplacePhone;

  /**
   * The stub fields keep pointing at the ViewStub objects themselves; inflating a stub produces a
   * separate view that this binding does not hold.
   */
  @NonNull
  public final ViewStub vsAuthNewPhone;

  @NonNull
  public final ViewStub vsAuthOldPhone;

  private MainActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilPhoneTopBar,
      @NonNull LinearLayout llReplacePhoneResult, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTips, @NonNull View viewReplacePhone,
      @NonNull ViewStub vsAuthNewPhone, @NonNull ViewStub vsAuthOldPhone) {
    this.rootView = rootView;
    this.ilPhoneTopBar = ilPhoneTopBar;
    this.llReplacePhoneResult = llReplacePhoneResult;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.viewReplacePhone = viewReplacePhone;
    this.vsAuthNewPhone = vsAuthNewPhone;
    this.vsAuthOldPhone = vsAuthOldPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done below, so bind
    // always gets the inflated layout's root.
    View root = inflater.inflate(R.layout.main_activity_change_phone, parent, false);
    // When attachToParent is true, parent must not be null; the one-argument overload passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing ID; if
    // tvLogin is found but tvLoginTips is not, the message names tvLoginTips.
    missingId: {
      id = R.id.ilPhoneTopBar;
      View ilPhoneTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPhoneTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilPhoneTopBar = CommonTopTitleBarBinding.bind(ilPhoneTopBar);

      id = R.id.llReplacePhoneResult;
      LinearLayout llReplacePhoneResult = ViewBindings.findChildViewById(rootView, id);
      if (llReplacePhoneResult == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginTips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.viewReplacePhone;
      View viewReplacePhone = ViewBindings.findChildViewById(rootView, id);
      if (viewReplacePhone == null) {
        break missingId;
      }

      id = R.id.vsAuthNewPhone;
      // bind has to run while both stubs are still in the tree, because an inflated ViewStub
      // replaces itself in its parent and its lookup here would then come back null.
      ViewStub vsAuthNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (vsAuthNewPhone == null) {
        break missingId;
      }

      id = R.id.vsAuthOldPhone;
      ViewStub vsAuthOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (vsAuthOldPhone == null) {
        break missingId;
      }

      // The rootView cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException here even after every lookup has succeeded.
      return new MainActivityChangePhoneBinding((LinearLayout) rootView, binding_ilPhoneTopBar,
          llReplacePhoneResult, tvLogin, tvLoginTips, viewReplacePhone, vsAuthNewPhone,
          vsAuthOldPhone);
    }
    // The resource name of the failed ID goes into the exception message, so the missing view is
    // named instead of shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
