/*
 * Binds the car-owner fragment layout. The fields cover a title ConstraintLayout, a status layout,
 * a message icon, a tips row, a ViewFlipper and four ViewStubs under a LinearLayout root. inflate
 * creates the hierarchy and passes it to bind. bind resolves ten children by id in order, but it
 * takes llCarOwnerTitle straight from the root instead of looking it up. Any child not found ends
 * binding with a NullPointerException that names its id.
 */
package com.dy.easy.cp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.cp.R;
import com.dy.easy.library_common.widget.DyStatusLayout;

/**
 * A view Binding Util Class For Layout <b>cp_fragment_car_owner.xml</b>
 *
 */
public final class CpFragmentCarOwnerBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ConstraintLayout carOwnerTitle;

  /**
   * Typed as a plain View, so the lookup accepts an element of any class with this id.
   */
  public final View carOwnerView;

  public final DyStatusLayout dyStatusLayout;

  public final ImageView ivCarOwnerMsg;

  public final LinearLayout llCarOwnerTips;

  /**
   * Holds the same object as rootView and getRoot, so any change to its children or padding
   * applies to the whole fragment layout.
   */
  public final LinearLayout llCarOwnerTitle;

  /**
   * The four ViewStub fields keep the stub objects found at bind time. After ViewStub.inflate() a
   * stub removes itself from the hierarchy, so callers work with the view that inflate returns for
   * the inflated content.
   */
  public final ViewStub vsCarOwnerAuth;

  public final ViewStub vsCarOwnerAuthCommit;

  public final ViewStub vsCoCarOwner;

  public final ViewStub vsCoCarOwnerAccount;

  public final ViewFlipper vtCarOwnerWarn;

  private CpFragmentCarOwnerBinding(LinearLayout rootView, ConstraintLayout carOwnerTitle,
      View carOwnerView, DyStatusLayout dyStatusLayout, ImageView ivCarOwnerMsg,
      LinearLayout llCarOwnerTips, LinearLayout llCarOwnerTitle, ViewStub vsCarOwnerAuth,
      ViewStub vsCarOwnerAuthCommit, ViewStub vsCoCarOwner, ViewStub vsCoCarOwnerAccount,
      ViewFlipper vtCarOwnerWarn) {
    this.rootView = rootView;
    this.carOwnerTitle = carOwnerTitle;
    this.carOwnerView = carOwnerView;
    this.dyStatusLayout = dyStatusLayout;
    this.ivCarOwnerMsg = ivCarOwnerMsg;
    this.llCarOwnerTips = llCarOwnerTips;
    this.llCarOwnerTitle = llCarOwnerTitle;
    this.vsCarOwnerAuth = vsCarOwnerAuth;
    this.vsCarOwnerAuthCommit = vsCarOwnerAuthCommit;
    this.vsCoCarOwner = vsCoCarOwner;
    this.vsCoCarOwnerAccount = vsCoCarOwnerAccount;
    this.vtCarOwnerWarn = vtCarOwnerWarn;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CpFragmentCarOwnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CpFragmentCarOwnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the value returned is the fragment root that bind
    // casts, never the parent.
    View root = inflater.inflate(R.layout.cp_fragment_car_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind must run while the stubs are still in the hierarchy, because a stub that has already been
   * inflated is no longer there to be found.
   */
  public static CpFragmentCarOwnerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.carOwnerTitle;
      ConstraintLayout carOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerTitle == null) {
        break missingId;
      }

      // If all ids before this one exist and carOwnerView does not, id still holds
      // R.id.carOwnerView when the break happens, so the error names exactly that view.
      id = R.id.carOwnerView;
      View carOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerView == null) {
        break missingId;
      }

      id = R.id.dyStatusLayout;
      DyStatusLayout dyStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dyStatusLayout == null) {
        break missingId;
      }

      id = R.id.ivCarOwnerMsg;
      ImageView ivCarOwnerMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarOwnerMsg == null) {
        break missingId;
      }

      id = R.id.llCarOwnerTips;
      LinearLayout llCarOwnerTips = ViewBindings.findChildViewById(rootView, id);
      if (llCarOwnerTips == null) {
        break missingId;
      }

      // The title layout is the root view itself
      LinearLayout llCarOwnerTitle = (LinearLayout) rootView;

      // The lookups resume after llCarOwnerTitle; because that field needs no id, it can never be
      // the view named in the error.
      id = R.id.vsCarOwnerAuth;
      ViewStub vsCarOwnerAuth = ViewBindings.findChildViewById(rootView, id);
      if (vsCarOwnerAuth == null) {
        break missingId;
      }

      id = R.id.vsCarOwnerAuthCommit;
      ViewStub vsCarOwnerAuthCommit = ViewBindings.findChildViewById(rootView, id);
      if (vsCarOwnerAuthCommit == null) {
        break missingId;
      }

      id = R.id.vsCoCarOwner;
      ViewStub vsCoCarOwner = ViewBindings.findChildViewById(rootView, id);
      if (vsCoCarOwner == null) {
        break missingId;
      }

      id = R.id.vsCoCarOwnerAccount;
      ViewStub vsCoCarOwnerAccount = ViewBindings.findChildViewById(rootView, id);
      if (vsCoCarOwnerAccount == null) {
        break missingId;
      }

      id = R.id.vtCarOwnerWarn;
      // The variable type makes the call cast the found view to ViewFlipper; an element of another
      // class with this id throws ClassCastException instead of breaking to the error path.
      ViewFlipper vtCarOwnerWarn = ViewBindings.findChildViewById(rootView, id);
      if (vtCarOwnerWarn == null) {
        break missingId;
      }

      // The cast to LinearLayout at this line also guarantees the earlier cast for
      // llCarOwnerTitle, since both read the same rootView.
      return new CpFragmentCarOwnerBinding((LinearLayout) rootView, carOwnerTitle, carOwnerView,
          dyStatusLayout, ivCarOwnerMsg, llCarOwnerTips, llCarOwnerTitle, vsCarOwnerAuth,
          vsCarOwnerAuthCommit, vsCoCarOwner, vsCoCarOwnerAccount, vtCarOwnerWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
