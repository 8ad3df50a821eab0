/*
 * Gives typed, non-null access to the views of layout home_activity_update_nick_name: a
 * LinearLayoutCompat root, an AppCompatEditText, an ImageView, a TextView and an included title
 * bar wrapped in CommonTopTitleBarBinding. Both inflate overloads end in bind, and bind can also
 * be called directly on a tree that is already inflated. bind looks up each child by id in a fixed
 * order and calls the private constructor only when all four are found, so an instance never holds
 * a null field.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

public final class HomeActivityUpdateNickNameBinding implements ViewBinding {
  /**
   * This view is not found by id: it is the view passed to bind, cast to LinearLayoutCompat, and
   * it is what getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etUpdateNickName;

  /**
   * Holds a nested binding rather than a view; the title bar's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilUpdateNickName;

  @NonNull
  public final ImageView ivClearNickName;

  @NonNull
  public final TextView tvSueUpdateNickName;

  private HomeActivityUpdateNickNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etUpdateNickName, @NonNull CommonTopTitleBarBinding ilUpdateNickName,
      @NonNull ImageView ivClearNickName, @NonNull TextView tvSueUpdateNickName) {
    this.rootView = rootView;
    this.etUpdateNickName = etUpdateNickName;
    this.ilUpdateNickName = ilUpdateNickName;
    this.ivClearNickName = ivClearNickName;
    this.tvSueUpdateNickName = tvSueUpdateNickName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always left to the step below.
    View root = inflater.inflate(R.layout.home_activity_update_nick_name, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityUpdateNickNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etUpdateNickName;
      AppCompatEditText etUpdateNickName = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateNickName == null) {
        break missingId;
      }

      id = R.id.ilUpdateNickName;
      View ilUpdateNickName = ViewBindings.findChildViewById(rootView, id);
      if (ilUpdateNickName == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the remaining lookups run.
      CommonTopTitleBarBinding binding_ilUpdateNickName = CommonTopTitleBarBinding.bind(ilUpdateNickName);

      id = R.id.ivClearNickName;
      ImageView ivClearNickName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNickName == null) {
        break missingId;
      }

      id = R.id.tvSueUpdateNickName;
      TextView tvSueUpdateNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvSueUpdateNickName == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new HomeActivityUpdateNickNameBinding((LinearLayoutCompat) rootView, etUpdateNickName,
          binding_ilUpdateNickName, ivClearNickName, tvSueUpdateNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
