/*
 * Inflates the account unbinding layout and binds six required child views to public final fields
 * under a LinearLayoutCompat root. The included top bar is exposed as a nested
 * CommonTopTitleBarBinding. Both inflate overloads feed bind, which resolves the ids in a fixed
 * order. bind either builds the binding through the private constructor or throws
 * NullPointerException naming the first missing id.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.CircleImageView;
import com.dy.easy.module_main.R;

public final class MainActivityUnbindingAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilUnbindingAccountTopBar;

  @NonNull
  public final CircleImageView ivAccountHeadImg;

  @NonNull
  public final TextView tvAccountNickname;

  @NonNull
  public final TextView tvAccountPhone;

  @NonNull
  public final TextView tvAccountUnbinding;

  @NonNull
  public final View viewUnbindingAccount;

  private MainActivityUnbindingAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilUnbindingAccountTopBar,
      @NonNull CircleImageView ivAccountHeadImg, @NonNull TextView tvAccountNickname,
      @NonNull TextView tvAccountPhone, @NonNull TextView tvAccountUnbinding,
      @NonNull View viewUnbindingAccount) {
    this.rootView = rootView;
    this.ilUnbindingAccountTopBar = ilUnbindingAccountTopBar;
    this.ivAccountHeadImg = ivAccountHeadImg;
    this.tvAccountNickname = tvAccountNickname;
    this.tvAccountPhone = tvAccountPhone;
    this.tvAccountUnbinding = tvAccountUnbinding;
    this.viewUnbindingAccount = viewUnbindingAccount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityUnbindingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityUnbindingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachment happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.main_activity_unbinding_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityUnbindingAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break the error path reports the id that was actually
    // missing. For example, if tvAccountPhone is absent, bind stops there and never checks
    // tvAccountUnbinding.
    missingId: {
      id = R.id.ilUnbindingAccountTopBar;
      View ilUnbindingAccountTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilUnbindingAccountTopBar == null) {
        break missingId;
      }
      // Built only after the include's view was found non-null. Any exception from the nested bind
      // propagates out of this method unchanged.
      CommonTopTitleBarBinding binding_ilUnbindingAccountTopBar = CommonTopTitleBarBinding.bind(ilUnbindingAccountTopBar);

      id = R.id.ivAccountHeadImg;
      // The generic lookup casts to CircleImageView at this assignment; any other view type under
      // this id throws ClassCastException.
      CircleImageView ivAccountHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountHeadImg == null) {
        break missingId;
      }

      id = R.id.tvAccountNickname;
      TextView tvAccountNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNickname == null) {
        break missingId;
      }

      id = R.id.tvAccountPhone;
      TextView tvAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPhone == null) {
        break missingId;
      }

      id = R.id.tvAccountUnbinding;
      TextView tvAccountUnbinding = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountUnbinding == null) {
        break missingId;
      }

      id = R.id.viewUnbindingAccount;
      View viewUnbindingAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewUnbindingAccount == null) {
        break missingId;
      }

      // Reached only with all six views present. The root cast requires the layout's root to be a
      // LinearLayoutCompat or a subclass.
      return new MainActivityUnbindingAccountBinding((LinearLayoutCompat) rootView,
          binding_ilUnbindingAccountTopBar, ivAccountHeadImg, tvAccountNickname, tvAccountPhone,
          tvAccountUnbinding, viewUnbindingAccount);
    }
    // Converts the failing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
