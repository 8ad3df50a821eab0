/*
 * Binds the dialog layout for choosing an auth valid period, exposing three text views,
 * tvDialogCancel, tvDialogLongTermEffective and tvDialogValidPeriod, under a LinearLayoutCompat
 * root. Callers inflate through either inflate method or pass an existing root to bind. bind looks
 * up the three views in that order and throws with the resource name of the first missing one.
 * Only a root with all three views present yields a binding.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_home.R;

public final class HomeDialogAuthValidPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogLongTermEffective;

  @NonNull
  public final TextView tvDialogValidPeriod;

  private HomeDialogAuthValidPeriodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogLongTermEffective,
      @NonNull TextView tvDialogValidPeriod) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogLongTermEffective = tvDialogLongTermEffective;
    this.tvDialogValidPeriod = tvDialogValidPeriod;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogAuthValidPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogAuthValidPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The addView below performs attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dialog_auth_valid_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogAuthValidPeriodBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The cancel view is checked first, so when it and later views are both absent the message
      // names tvDialogCancel.
      id = R.id.tvDialogCancel;
      TextView tvDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogLongTermEffective;
      TextView tvDialogLongTermEffective = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLongTermEffective == null) {
        break missingId;
      }

      // The last check. If only this view is absent, id is R.id.tvDialogValidPeriod at the break,
      // and the message names that view.
      id = R.id.tvDialogValidPeriod;
      TextView tvDialogValidPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogValidPeriod == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException for a
      // root that is not a LinearLayoutCompat.
      return new HomeDialogAuthValidPeriodBinding((LinearLayoutCompat) rootView, tvDialogCancel,
          tvDialogLongTermEffective, tvDialogValidPeriod);
    }
    // The exception type is NullPointerException, so callers that catch it see a missing layout
    // view reported the same way as a null reference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
