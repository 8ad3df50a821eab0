/*
 * Binds the system message detail layout to typed fields. The layout is a LinearLayout that holds
 * a title bar include, a plain View and a FrameLayout named for web content. Callers either
 * inflate R.layout.web_activity_system_message_detail or pass an existing root to bind. bind
 * resolves every child up front, so a returned binding always holds all three references. If a
 * child is missing, bind fails fast with its resource name.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_web.R;

public final class WebActivitySystemMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSystemMessageWeb;

  @NonNull
  public final CommonTopTitleBarBinding ilSystemMessage;

  @NonNull
  public final View viewSystemMessage;

  private WebActivitySystemMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSystemMessageWeb,
      @NonNull CommonTopTitleBarBinding ilSystemMessage, @NonNull View viewSystemMessage) {
    this.rootView = rootView;
    this.flSystemMessageWeb = flSystemMessageWeb;
    this.ilSystemMessage = ilSystemMessage;
    this.viewSystemMessage = viewSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller attaches itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivitySystemMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here. If it were true, inflate would return the parent,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.web_activity_system_message_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivitySystemMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is flSystemMessageWeb, ilSystemMessage, viewSystemMessage. The first null
      // result jumps to the error path, and the id it carries names that view.
      id = R.id.flSystemMessageWeb;
      FrameLayout flSystemMessageWeb = ViewBindings.findChildViewById(rootView, id);
      if (flSystemMessageWeb == null) {
        break missingId;
      }

      id = R.id.ilSystemMessage;
      View ilSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (ilSystemMessage == null) {
        break missingId;
      }
      // Runs only after a null check, so the nested bind always receives a real view.
      CommonTopTitleBarBinding binding_ilSystemMessage = CommonTopTitleBarBinding.bind(ilSystemMessage);

      id = R.id.viewSystemMessage;
      View viewSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewSystemMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is some other ViewGroup than LinearLayout.
      return new WebActivitySystemMessageDetailBinding((LinearLayout) rootView, flSystemMessageWeb,
          binding_ilSystemMessage, viewSystemMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id last assigned before the break, so it points at the exact
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
