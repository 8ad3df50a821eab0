/*
 * Turns the main_auth_old_phone_layout layout into an object with typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up two AppCompatEditText views and one
 * TextView by id. bind either fills every field or throws; callers then reach the views through
 * the public final fields and the whole tree through getRoot.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAuthOldPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etOldPhone;

  @NonNull
  public final AppCompatEditText etOldPhoneCode;

  @NonNull
  public final TextView tvSendOldPhoneCode;

  /**
   * Only bind calls this, so every instance holds views that were already checked to be non-null.
   */
  private MainAuthOldPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etOldPhone, @NonNull AppCompatEditText etOldPhoneCode,
      @NonNull TextView tvSendOldPhoneCode) {
    this.rootView = rootView;
    this.etOldPhone = etOldPhone;
    this.etOldPhoneCode = etOldPhoneCode;
    this.tvSendOldPhoneCode = tvSendOldPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAuthOldPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can supply layout parameters; attaching is done by
   * hand afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static MainAuthOldPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_auth_old_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAuthOldPhoneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.etOldPhone;
      AppCompatEditText etOldPhone = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhone == null) {
        break missingId;
      }

      id = R.id.etOldPhoneCode;
      AppCompatEditText etOldPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etOldPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvSendOldPhoneCode;
      TextView tvSendOldPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendOldPhoneCode == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new MainAuthOldPhoneLayoutBinding((LinearLayout) rootView, etOldPhone, etOldPhoneCode,
          tvSendOldPhoneCode);
    }
    // getResourceName gives the full package:type/entry name, so a missing etOldPhoneCode yields a
    // message ending in id/etOldPhoneCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
