/*
 * Binds normal_refresh_layout: a SmartRefreshLayout root, with a ClassicsHeader, a ClassicsFooter
 * and a RecyclerView found beneath it. The root is exposed twice: getRoot returns it, and the
 * public smartRefreshLayout field holds that same object. Both inflate paths end in bind. bind
 * checks footer, header and recycler view in that order and throws on the first one that is
 * absent.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NormalRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView refreshRecycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * bind passes the same root reference as both rootView and smartRefreshLayout, so the two always
   * point to one view.
   */
  private NormalRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView refreshRecycleView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshRecycleView = refreshRecycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.normal_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalRefreshLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure message can name the missing view.
    int id;
    // Order is footer, header, recycler view; if both refreshHeader and refreshRecycleView are
    // missing, the exception names refreshHeader because it is tested first.
    missingId: {
      id = R.id.refreshFooter;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refreshHeader;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshRecycleView;
      RecyclerView refreshRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecycleView == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no id lookup and can never be reported missing;
      // a root of another class throws ClassCastException here, before the constructor call
      // repeats the cast.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new NormalRefreshLayoutBinding((SmartRefreshLayout) rootView, refreshFooter,
          refreshHeader, refreshRecycleView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
