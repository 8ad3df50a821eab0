/*
 * Turns the main_bottom_bar_layout layout, rooted in a LinearLayoutCompat, into twelve typed
 * fields. The fields form four groups named home, mine, owner and wallet, and each group has a
 * LinearLayout, an ImageView and a TextView. inflate creates the tree and bind resolves all twelve
 * children by id, so callers work with the views without their own lookups. bind must succeed
 * before any binding exists: a layout lacking any of the twelve ids makes bind throw rather than
 * return a partly filled binding.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

/**
 * Holds one reference per bound view; none of the fields can be reassigned, so inflating again
 * means creating a new binding.
 */
public final class MainBottomBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivMainHome;

  @NonNull
  public final ImageView ivMainMine;

  @NonNull
  public final ImageView ivMainOwner;

  @NonNull
  public final ImageView ivMainWallet;

  @NonNull
  public final LinearLayout llMainHome;

  @NonNull
  public final LinearLayout llMainMine;

  @NonNull
  public final LinearLayout llMainOwner;

  @NonNull
  public final LinearLayout llMainWallet;

  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final TextView tvMainMine;

  @NonNull
  public final TextView tvMainOwner;

  @NonNull
  public final TextView tvMainWallet;

  private MainBottomBarLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivMainHome, @NonNull ImageView ivMainMine, @NonNull ImageView ivMainOwner,
      @NonNull ImageView ivMainWallet, @NonNull LinearLayout llMainHome,
      @NonNull LinearLayout llMainMine, @NonNull LinearLayout llMainOwner,
      @NonNull LinearLayout llMainWallet, @NonNull TextView tvMainHome,
      @NonNull TextView tvMainMine, @NonNull TextView tvMainOwner, @NonNull TextView tvMainWallet) {
    this.rootView = rootView;
    this.ivMainHome = ivMainHome;
    this.ivMainMine = ivMainMine;
    this.ivMainOwner = ivMainOwner;
    this.ivMainWallet = ivMainWallet;
    this.llMainHome = llMainHome;
    this.llMainMine = llMainMine;
    this.llMainOwner = llMainOwner;
    this.llMainWallet = llMainWallet;
    this.tvMainHome = tvMainHome;
    this.tvMainMine = tvMainMine;
    this.tvMainOwner = tvMainOwner;
    this.tvMainWallet = tvMainWallet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters derived from a parent; use the
   * three-argument form when the bar will sit inside a known ViewGroup.
   */
  @NonNull
  public static MainBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the inflater returns the bar's
    // own root rather than the parent; addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_bottom_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomBarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The checks run over the icons first, then the layouts, then the texts. If ivMainMine and
    // tvMainHome are both absent, the exception names only ivMainMine, because the block is left
    // at the first failure.
    missingId: {
      id = R.id.ivMainHome;
      ImageView ivMainHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMainHome == null) {
        break missingId;
      }

      id = R.id.ivMainMine;
      ImageView ivMainMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMine == null) {
        break missingId;
      }

      id = R.id.ivMainOwner;
      ImageView ivMainOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivMainOwner == null) {
        break missingId;
      }

      id = R.id.ivMainWallet;
      ImageView ivMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivMainWallet == null) {
        break missingId;
      }

      id = R.id.llMainHome;
      LinearLayout llMainHome = ViewBindings.findChildViewById(rootView, id);
      if (llMainHome == null) {
        break missingId;
      }

      id = R.id.llMainMine;
      LinearLayout llMainMine = ViewBindings.findChildViewById(rootView, id);
      if (llMainMine == null) {
        break missingId;
      }

      id = R.id.llMainOwner;
      LinearLayout llMainOwner = ViewBindings.findChildViewById(rootView, id);
      if (llMainOwner == null) {
        break missingId;
      }

      id = R.id.llMainWallet;
      LinearLayout llMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMainWallet == null) {
        break missingId;
      }

      id = R.id.tvMainHome;
      TextView tvMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvMainHome == null) {
        break missingId;
      }

      id = R.id.tvMainMine;
      TextView tvMainMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMine == null) {
        break missingId;
      }

      id = R.id.tvMainOwner;
      TextView tvMainOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvMainOwner == null) {
        break missingId;
      }

      id = R.id.tvMainWallet;
      TextView tvMainWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMainWallet == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share a type, so swapping two of
      // the same type still compiles but wires the wrong view to a field.
      return new MainBottomBarLayoutBinding((LinearLayoutCompat) rootView, ivMainHome, ivMainMine,
          ivMainOwner, ivMainWallet, llMainHome, llMainMine, llMainOwner, llMainWallet, tvMainHome,
          tvMainMine, tvMainOwner, tvMainWallet);
    }
    // Only reached after a break, so id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
