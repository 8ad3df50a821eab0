/*
 * Binds the about-us layout: a title bar taken from the common library, the tvVersionCode text and
 * the viewAbout view, all under a LinearLayoutCompat root. The title bar is exposed as its own
 * CommonTopTitleBarBinding rather than a plain view, so callers reach its children through
 * ilAbout. inflate creates the tree from main_activity_about_us and hands it to bind, which
 * resolves the ids in declaration order.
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
import com.dy.easy.module_main.R;

public final class MainActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding made by CommonTopTitleBarBinding.bind from the view found under R.id.ilAbout.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilAbout;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final View viewAbout;

  private MainActivityAboutUsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTopTitleBarBinding ilAbout, @NonNull TextView tvVersionCode,
      @NonNull View viewAbout) {
    this.rootView = rootView;
    this.ilAbout = ilAbout;
    this.tvVersionCode = tvVersionCode;
    this.viewAbout = viewAbout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAboutUsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id still in "id".
    int id;
    missingId: {
      id = R.id.ilAbout;
      View ilAbout = ViewBindings.findChildViewById(rootView, id);
      if (ilAbout == null) {
        break missingId;
      }
      // The null check above guards only the ilAbout view itself; what the nested bind does with
      // that view's children is left to CommonTopTitleBarBinding.
      CommonTopTitleBarBinding binding_ilAbout = CommonTopTitleBarBinding.bind(ilAbout);

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      id = R.id.viewAbout;
      View viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      return new MainActivityAboutUsBinding((LinearLayoutCompat) rootView, binding_ilAbout,
          tvVersionCode, viewAbout);
    }
    // Reached only through a break, with id holding the first of ilAbout, tvVersionCode or
    // viewAbout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
