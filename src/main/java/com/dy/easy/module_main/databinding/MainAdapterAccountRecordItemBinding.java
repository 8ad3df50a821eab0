/*
 * Binds one account-record list row, the main_adapter_account_record_item layout, to its three
 * text views. inflate creates the row and passes it to bind. bind finds each text view in turn and
 * builds the holder around the root, which is cast to LinearLayout. If a text view is absent, a
 * NullPointerException names its resource.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterAccountRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecordMoney;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTitle;

  private MainAdapterAccountRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordMoney, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTitle) {
    this.rootView = rootView;
    this.tvRecordMoney = tvRecordMoney;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTitle = tvRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdapterAccountRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload supplies no parent, so the row's root has no layout params from a list
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdapterAccountRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens just after, so when
    // attachToParent is false the row stays detached, as a list adapter usually needs.
    View root = inflater.inflate(R.layout.main_adapter_account_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdapterAccountRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that the exception after this block can name exactly
    // the view that failed.
    missingId: {
      id = R.id.tvRecordMoney;
      TextView tvRecordMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordMoney == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordTitle;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      // The root cast requires the row layout's top element to be a LinearLayout; any other type
      // throws ClassCastException instead of the missing-view error.
      return new MainAdapterAccountRecordItemBinding((LinearLayout) rootView, tvRecordMoney,
          tvRecordTime, tvRecordTitle);
    }
    // Example: if tvRecordTime is missing, tvRecordMoney has already been found, id is
    // R.id.tvRecordTime, and getResourceName turns it into the text shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
