/*
 * Wraps the main_activity_ali_pay_binding layout in an object with a typed, non-null field for
 * each required child, and holds the included title bar as its own binding. inflate creates the
 * view tree and hands its root to bind. bind resolves the ids in a fixed order and builds the
 * object only if all of them resolve; otherwise it throws.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityAliPayBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etAliPayPhone;

  @NonNull
  public final EditText etRealName;

  /**
   * A nested binding over the include rather than a view; the title bar's children are reached
   * through it.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilAliPayTopBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewAliPayBinding;

  private MainActivityAliPayBindingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etAliPayPhone, @NonNull EditText etRealName,
      @NonNull CommonTopTitleBarBinding ilAliPayTopBar, @NonNull TextView tvConfirm,
      @NonNull View viewAliPayBinding) {
    this.rootView = rootView;
    this.etAliPayPhone = etAliPayPhone;
    this.etRealName = etRealName;
    this.ilAliPayTopBar = ilAliPayTopBar;
    this.tvConfirm = tvConfirm;
    this.viewAliPayBinding = viewAliPayBinding;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAliPayBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes have no container to build LayoutParams
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAliPayBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build LayoutParams from it while
    // still returning the layout root for bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_ali_pay_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAliPayBindingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Each break exits with id still holding the lookup that failed; e.g. if only tvConfirm is
    // absent, the two edit text lookups, the title bar lookup and its bind succeed, and the
    // message names tvConfirm.
    missingId: {
      id = R.id.etAliPayPhone;
      EditText etAliPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (etAliPayPhone == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.ilAliPayTopBar;
      View ilAliPayTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAliPayTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilAliPayTopBar = CommonTopTitleBarBinding.bind(ilAliPayTopBar);

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewAliPayBinding;
      View viewAliPayBinding = ViewBindings.findChildViewById(rootView, id);
      if (viewAliPayBinding == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new MainActivityAliPayBindingBinding((LinearLayoutCompat) rootView, etAliPayPhone,
          etRealName, binding_ilAliPayTopBar, tvConfirm, viewAliPayBinding);
    }
    // Only a break reaches here, so id is always a lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
