/*
 * Gives typed access to the views of the feedback layout: an edit box, two lists, two text views,
 * a plain view, a picture-selection row and an included title bar. Both inflate overloads end in
 * bind, which looks up eight children in a fixed order and either builds the binding or throws,
 * naming the first missing one. The instance only holds references set once in the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityFeedBackBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayoutCompat, so the layout's root must be that class
   * or a subclass of it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etFeedBack;

  /**
   * This is the binding of an included title bar rather than a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilFeedBackTopBar;

  @NonNull
  public final LinearLayout llMainFeedBackSelectPic;

  @NonNull
  public final RecyclerView rvFdImg;

  @NonNull
  public final RecyclerView rvFeedBackTag;

  @NonNull
  public final TextView tvMainFeedBackCount;

  @NonNull
  public final TextView tvMainFeedBackSure;

  @NonNull
  public final View viewFd;

  private MainActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etFeedBack, @NonNull CommonTopTitleBarBinding ilFeedBackTopBar,
      @NonNull LinearLayout llMainFeedBackSelectPic, @NonNull RecyclerView rvFdImg,
      @NonNull RecyclerView rvFeedBackTag, @NonNull TextView tvMainFeedBackCount,
      @NonNull TextView tvMainFeedBackSure, @NonNull View viewFd) {
    this.rootView = rootView;
    this.etFeedBack = etFeedBack;
    this.ilFeedBackTopBar = ilFeedBackTopBar;
    this.llMainFeedBackSelectPic = llMainFeedBackSelectPic;
    this.rvFdImg = rvFdImg;
    this.rvFeedBackTag = rvFeedBackTag;
    this.tvMainFeedBackCount = tvMainFeedBackCount;
    this.tvMainFeedBackSure = tvMainFeedBackSure;
    this.viewFd = viewFd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to make layout params for the root; attaching is done separately so that
    // bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.main_activity_feed_back, parent, false);
    // A true attachToParent needs a non-null parent; the one-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of each child is stored before it is searched for, so breaking out leaves id naming
    // the first view that was not found; for example, if etFeedBack and the title bar are found
    // but llMainFeedBackSelectPic is not, the message names llMainFeedBackSelectPic and the five
    // later lookups are skipped.
    missingId: {
      id = R.id.etFeedBack;
      AppCompatEditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.ilFeedBackTopBar;
      View ilFeedBackTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFeedBackTopBar == null) {
        break missingId;
      }
      // The found view is the include's root and is handed to the included layout's binding, which
      // holds the views inside the title bar.
      CommonTopTitleBarBinding binding_ilFeedBackTopBar = CommonTopTitleBarBinding.bind(ilFeedBackTopBar);

      id = R.id.llMainFeedBackSelectPic;
      LinearLayout llMainFeedBackSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (llMainFeedBackSelectPic == null) {
        break missingId;
      }

      // The two RecyclerView IDs are looked up separately; if both are missing, only rvFdImg is
      // reported, since it is checked first.
      id = R.id.rvFdImg;
      RecyclerView rvFdImg = ViewBindings.findChildViewById(rootView, id);
      if (rvFdImg == null) {
        break missingId;
      }

      id = R.id.rvFeedBackTag;
      RecyclerView rvFeedBackTag = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedBackTag == null) {
        break missingId;
      }

      id = R.id.tvMainFeedBackCount;
      TextView tvMainFeedBackCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFeedBackCount == null) {
        break missingId;
      }

      id = R.id.tvMainFeedBackSure;
      TextView tvMainFeedBackSure = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFeedBackSure == null) {
        break missingId;
      }

      id = R.id.viewFd;
      View viewFd = ViewBindings.findChildViewById(rootView, id);
      if (viewFd == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed; the unchecked cast throws
      // ClassCastException for a root of another class.
      return new MainActivityFeedBackBinding((LinearLayoutCompat) rootView, etFeedBack,
          binding_ilFeedBackTopBar, llMainFeedBackSelectPic, rvFdImg, rvFeedBackTag,
          tvMainFeedBackCount, tvMainFeedBackSure, viewFd);
    }
    // getResourceName turns the failed ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
