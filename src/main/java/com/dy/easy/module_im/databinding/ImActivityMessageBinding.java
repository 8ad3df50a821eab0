/*
 * Binds the im_activity_message layout, whose ConstraintLayout root holds an included tab layout,
 * an included title bar and a FragmentContainerView. inflate creates the layout and defers to
 * bind. bind finds the three ids in order and wraps the two includes in their own bindings. It
 * throws a NullPointerException naming the first missing id.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTabNoScroLayoutBinding;
import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_im.R;

// 消息中心
public final class ImActivityMessageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonTabNoScroLayoutBinding ilMsgTab;

  public final CommonTopTitleBarBinding messageTopBar;

  /**
   * Container for fragments; this class does nothing with it beyond holding the reference.
   */
  public final FragmentContainerView msgFc;

  private ImActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabNoScroLayoutBinding ilMsgTab,
      @NonNull CommonTopTitleBarBinding messageTopBar, @NonNull FragmentContainerView msgFc) {
    this.rootView = rootView;
    this.ilMsgTab = ilMsgTab;
    this.messageTopBar = messageTopBar;
    this.msgFc = msgFc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching, when requested, is done by hand.
    View root = inflater.inflate(R.layout.im_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view; for example, a missing msgFc
    // leaves id at R.id.msgFc.
    missingId: {
      id = R.id.ilMsgTab;
      View ilMsgTab = ViewBindings.findChildViewById(rootView, id);
      if (ilMsgTab == null) {
        break missingId;
      }
      CommonTabNoScroLayoutBinding binding_ilMsgTab = CommonTabNoScroLayoutBinding.bind(ilMsgTab);

      id = R.id.messageTopBar;
      View messageTopBar = ViewBindings.findChildViewById(rootView, id);
      if (messageTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_messageTopBar = CommonTopTitleBarBinding.bind(messageTopBar);

      id = R.id.msgFc;
      FragmentContainerView msgFc = ViewBindings.findChildViewById(rootView, id);
      if (msgFc == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ImActivityMessageBinding((ConstraintLayout) rootView, binding_ilMsgTab,
          binding_messageTopBar, msgFc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
