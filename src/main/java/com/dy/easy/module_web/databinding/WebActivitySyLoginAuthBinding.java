/*
 * Gives typed access to the views of the login authorisation web screen. inflate builds the tree
 * from R.layout.web_activity_sy_login_auth and passes its root to bind. bind looks up each
 * required child by id and either returns a binding that holds all of them or throws an exception
 * that names the first one that is absent. The fields are final, so a binding never changes after
 * bind creates it.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_web.R;

public final class WebActivitySyLoginAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTopTitleBarBinding ilAuthBar;

  @NonNull
  public final View viewBar;

  @NonNull
  public final WebView webProtocol;

  private WebActivitySyLoginAuthBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTopTitleBarBinding ilAuthBar, @NonNull View viewBar,
      @NonNull WebView webProtocol) {
    this.rootView = rootView;
    this.ilAuthBar = ilAuthBar;
    this.viewBar = viewBar;
    this.webProtocol = webProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivitySyLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element are not applied, because no
    // container exists to resolve them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivitySyLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are built for that container.
    // Attaching happens by hand below, so the returned binding wraps the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.web_activity_sy_login_auth, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivitySyLoginAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order: ilAuthBar, then viewBar, then webProtocol. If several views
    // are absent, the message names the earliest one.
    missingId: {
      id = R.id.ilAuthBar;
      View ilAuthBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAuthBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilAuthBar = CommonTopTitleBarBinding.bind(ilAuthBar);

      id = R.id.viewBar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.webProtocol;
      WebView webProtocol = ViewBindings.findChildViewById(rootView, id);
      if (webProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new WebActivitySyLoginAuthBinding((LinearLayout) rootView, binding_ilAuthBar, viewBar,
          webProtocol);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
