/*
 * Binds the views of the login_activity_login layout to typed fields, so callers reach the two
 * edit boxes, the two icons, the two row containers and the three text views without looking them
 * up themselves. Callers either call inflate, which builds the view tree from the layout and
 * passes it to bind, or call bind on a tree they already hold. bind checks the nine ids in field
 * order and stops at the first one it cannot find, so an instance exists only for a complete tree.
 * Every field is final and is set once in the private constructor.
 */
package com.dy.easy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree, typed as the ConstraintLayout that bind casts it to, and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText loginEtCode;

  @NonNull
  public final AppCompatEditText loginEtMobile;

  @NonNull
  public final ImageView loginIvClose;

  @NonNull
  public final ImageView loginIvEtClear;

  @NonNull
  public final LinearLayout loginLlMobile;

  @NonNull
  public final LinearLayout loginLlVerCode;

  @NonNull
  public final TextView loginTvCodeGet;

  @NonNull
  public final TextView loginTvCodeMobile;

  @NonNull
  public final TextView loginTvNext;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LoginActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText loginEtCode, @NonNull AppCompatEditText loginEtMobile,
      @NonNull ImageView loginIvClose, @NonNull ImageView loginIvEtClear,
      @NonNull LinearLayout loginLlMobile, @NonNull LinearLayout loginLlVerCode,
      @NonNull TextView loginTvCodeGet, @NonNull TextView loginTvCodeMobile,
      @NonNull TextView loginTvNext) {
    this.rootView = rootView;
    this.loginEtCode = loginEtCode;
    this.loginEtMobile = loginEtMobile;
    this.loginIvClose = loginIvClose;
    this.loginIvEtClear = loginIvEtClear;
    this.loginLlMobile = loginLlMobile;
    this.loginLlVerCode = loginLlVerCode;
    this.loginTvCodeGet = loginTvCodeGet;
    this.loginTvCodeMobile = loginTvCodeMobile;
    this.loginTvNext = loginTvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from a parent, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The returned view is therefore the layout's own root rather than
    // parent, which is what bind expects, and the add below happens only when asked for.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names loginEtCode
      // first, then loginEtMobile, and so on.
      id = R.id.loginEtCode;
      AppCompatEditText loginEtCode = ViewBindings.findChildViewById(rootView, id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.loginEtMobile;
      AppCompatEditText loginEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginEtMobile == null) {
        break missingId;
      }

      id = R.id.loginIvClose;
      ImageView loginIvClose = ViewBindings.findChildViewById(rootView, id);
      if (loginIvClose == null) {
        break missingId;
      }

      id = R.id.loginIvEtClear;
      ImageView loginIvEtClear = ViewBindings.findChildViewById(rootView, id);
      if (loginIvEtClear == null) {
        break missingId;
      }

      id = R.id.loginLlMobile;
      LinearLayout loginLlMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginLlMobile == null) {
        break missingId;
      }

      id = R.id.loginLlVerCode;
      LinearLayout loginLlVerCode = ViewBindings.findChildViewById(rootView, id);
      if (loginLlVerCode == null) {
        break missingId;
      }

      id = R.id.loginTvCodeGet;
      TextView loginTvCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (loginTvCodeGet == null) {
        break missingId;
      }

      id = R.id.loginTvCodeMobile;
      TextView loginTvCodeMobile = ViewBindings.findChildViewById(rootView, id);
      if (loginTvCodeMobile == null) {
        break missingId;
      }

      id = R.id.loginTvNext;
      TextView loginTvNext = ViewBindings.findChildViewById(rootView, id);
      if (loginTvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // nine children were found.
      return new LoginActivityLoginBinding((ConstraintLayout) rootView, loginEtCode, loginEtMobile,
          loginIvClose, loginIvEtClear, loginLlMobile, loginLlVerCode, loginTvCodeGet,
          loginTvCodeMobile, loginTvNext);
    }
    // getResourceName turns the integer id into its package:type/entry form, so a missing
    // loginTvNext yields a message ending in id/loginTvNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
