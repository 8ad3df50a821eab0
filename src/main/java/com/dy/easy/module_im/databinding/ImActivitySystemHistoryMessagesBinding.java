/*
 * Binds the im_activity_system_history_messages layout, rooted at a LinearLayoutCompat, to a
 * status layout, an included title bar, a RecyclerView and a plain view. inflate inflates the
 * layout and hands the root to bind. bind resolves the four ids in order and wraps the include in
 * CommonTopTitleBarBinding. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dy.easy.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.library_common.widget.DyStatusLayout;
import com.dy.easy.module_im.R;

// 系统历史消息
public final class ImActivitySystemHistoryMessagesBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * If the view under this id is of another type, the typed assignment in bind throws
   * ClassCastException.
   */
  public final DyStatusLayout dyStatusLayout;

  public final CommonTopTitleBarBinding ilSystemHistoryMsgTopBar;

  public final RecyclerView rvShMsg;

  /**
   * Typed as plain View, so any view carrying this id satisfies bind.
   */
  public final View systemHistoryMsgView;

  private ImActivitySystemHistoryMessagesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DyStatusLayout dyStatusLayout,
      @NonNull CommonTopTitleBarBinding ilSystemHistoryMsgTopBar, @NonNull RecyclerView rvShMsg,
      @NonNull View systemHistoryMsgView) {
    this.rootView = rootView;
    this.dyStatusLayout = dyStatusLayout;
    this.ilSystemHistoryMsgTopBar = ilSystemHistoryMsgTopBar;
    this.rvShMsg = rvShMsg;
    this.systemHistoryMsgView = systemHistoryMsgView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivitySystemHistoryMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivitySystemHistoryMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.im_activity_system_history_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivitySystemHistoryMessagesBinding bind(@NonNull View rootView) {
    // Holds the id being resolved. After a break it names the missing view, which the code after
    // the block turns into a resource name.
    int id;
    missingId: {
      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      // Found before the title bar wrap, so a missing dyStatusLayout is reported ahead of any
      // problem with the include.
      id = R.id.ilSystemHistoryMsgTopBar;
      View ilSystemHistoryMsgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilSystemHistoryMsgTopBar == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilSystemHistoryMsgTopBar = CommonTopTitleBarBinding.bind(ilSystemHistoryMsgTopBar);

      id = R.id.rvShMsg;
      RecyclerView rvShMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvShMsg == null) {
        break missingId;
      }

      id = R.id.systemHistoryMsgView;
      View systemHistoryMsgView = ViewBindings.findChildViewById(rootView, id);
      if (systemHistoryMsgView == null) {
        break missingId;
      }

      return new ImActivitySystemHistoryMessagesBinding((LinearLayoutCompat) rootView, dyStatusLayout,
          binding_ilSystemHistoryMsgTopBar, rvShMsg, systemHistoryMsgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
