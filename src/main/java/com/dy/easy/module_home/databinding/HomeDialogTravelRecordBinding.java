/*
 * Binds a dialog layout rooted at a LinearLayoutCompat to nine children: two LinearLayouts and
 * seven text views. inflate turns the layout resource into a view tree and passes it to bind, the
 * single place where children are located; bind checks them one by one in a fixed order and builds
 * the binding only after all nine are found. Removing or renaming any one of these nine ids in the
 * layout makes every inflate throw.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogTravelRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field is final and non-null after bind, so callers may set listeners or text on any of
   * them without null checks.
   */
  @NonNull
  public final LinearLayout llDialogCloseRecord;

  @NonNull
  public final LinearLayout llDialogOpenRecord;

  @NonNull
  public final TextView tvDialogCloseRecord;

  @NonNull
  public final TextView tvDialogOpenRecord;

  @NonNull
  public final TextView tvDialogRecordCancel;

  @NonNull
  public final TextView tvDialogRecordConfirm;

  @NonNull
  public final TextView tvDialogRecordContent;

  @NonNull
  public final TextView tvDialogRecordRule;

  @NonNull
  public final TextView tvDialogRecordTitle;

  /**
   * Private so that a binding can only come from bind, which guarantees all nine arguments were
   * found.
   */
  private HomeDialogTravelRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout llDialogCloseRecord, @NonNull LinearLayout llDialogOpenRecord,
      @NonNull TextView tvDialogCloseRecord, @NonNull TextView tvDialogOpenRecord,
      @NonNull TextView tvDialogRecordCancel, @NonNull TextView tvDialogRecordConfirm,
      @NonNull TextView tvDialogRecordContent, @NonNull TextView tvDialogRecordRule,
      @NonNull TextView tvDialogRecordTitle) {
    this.rootView = rootView;
    this.llDialogCloseRecord = llDialogCloseRecord;
    this.llDialogOpenRecord = llDialogOpenRecord;
    this.tvDialogCloseRecord = tvDialogCloseRecord;
    this.tvDialogOpenRecord = tvDialogOpenRecord;
    this.tvDialogRecordCancel = tvDialogRecordCancel;
    this.tvDialogRecordConfirm = tvDialogRecordConfirm;
    this.tvDialogRecordContent = tvDialogRecordContent;
    this.tvDialogRecordRule = tvDialogRecordRule;
    this.tvDialogRecordTitle = tvDialogRecordTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogTravelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root parent's layout
    // params but still return the root itself; attaching then happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_travel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogTravelRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in `id`.
    int id;
    missingId: {
      // The two LinearLayouts are looked up before the seven text views; if one of each is
      // missing, the LinearLayout's id is the one reported.
      id = R.id.llDialogCloseRecord;
      LinearLayout llDialogCloseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCloseRecord == null) {
        break missingId;
      }

      id = R.id.llDialogOpenRecord;
      LinearLayout llDialogOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (llDialogOpenRecord == null) {
        break missingId;
      }

      id = R.id.tvDialogCloseRecord;
      TextView tvDialogCloseRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCloseRecord == null) {
        break missingId;
      }

      id = R.id.tvDialogOpenRecord;
      TextView tvDialogOpenRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOpenRecord == null) {
        break missingId;
      }

      id = R.id.tvDialogRecordCancel;
      TextView tvDialogRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecordCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogRecordConfirm;
      TextView tvDialogRecordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecordConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogRecordContent;
      TextView tvDialogRecordContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecordContent == null) {
        break missingId;
      }

      id = R.id.tvDialogRecordRule;
      TextView tvDialogRecordRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecordRule == null) {
        break missingId;
      }

      // Final check; if only tvDialogRecordTitle is missing, eight lookups succeed before the
      // break leaves id at R.id.tvDialogRecordTitle.
      id = R.id.tvDialogRecordTitle;
      TextView tvDialogRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRecordTitle == null) {
        break missingId;
      }

      return new HomeDialogTravelRecordBinding((LinearLayoutCompat) rootView, llDialogCloseRecord,
          llDialogOpenRecord, tvDialogCloseRecord, tvDialogOpenRecord, tvDialogRecordCancel,
          tvDialogRecordConfirm, tvDialogRecordContent, tvDialogRecordRule, tvDialogRecordTitle);
    }
    // Any break lands here with id set; the thrown NullPointerException carries the resource name,
    // not the number, so logs show which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
