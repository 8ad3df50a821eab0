/*
 * Turns the main_activity_add_emergency_contact layout into an object holding one typed, non-null
 * reference per required child view. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks each child up by id in a fixed order and calls the private constructor only
 * when every lookup succeeds. The included title bar is held as its own CommonTopTitleBarBinding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityAddEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View addEmcView;

  @NonNull
  public final AppCompatEditText etAddEmcMobile;

  @NonNull
  public final AppCompatEditText etAddEmcName;

  /**
   * Holds a binding over the included title bar, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilAddEmc;

  @NonNull
  public final LinearLayout llAddEmcOpenContact;

  @NonNull
  public final TextView tvAddEmcSure;

  private MainActivityAddEmergencyContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View addEmcView, @NonNull AppCompatEditText etAddEmcMobile,
      @NonNull AppCompatEditText etAddEmcName, @NonNull CommonTopTitleBarBinding ilAddEmc,
      @NonNull LinearLayout llAddEmcOpenContact, @NonNull TextView tvAddEmcSure) {
    this.rootView = rootView;
    this.addEmcView = addEmcView;
    this.etAddEmcMobile = etAddEmcMobile;
    this.etAddEmcName = etAddEmcName;
    this.ilAddEmc = ilAddEmc;
    this.llAddEmcOpenContact = llAddEmcOpenContact;
    this.tvAddEmcSure = tvAddEmcSure;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's own root comes back rather than the parent.
    // Attaching happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_activity_add_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAddEmergencyContactBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // id is set before each lookup, so after a break it names the first view not found; e.g. with
    // addEmcView present and etAddEmcMobile absent, the message names etAddEmcMobile and the later
    // ids go unchecked.
    missingId: {
      id = R.id.addEmcView;
      View addEmcView = ViewBindings.findChildViewById(rootView, id);
      if (addEmcView == null) {
        break missingId;
      }

      id = R.id.etAddEmcMobile;
      AppCompatEditText etAddEmcMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAddEmcMobile == null) {
        break missingId;
      }

      id = R.id.etAddEmcName;
      AppCompatEditText etAddEmcName = ViewBindings.findChildViewById(rootView, id);
      if (etAddEmcName == null) {
        break missingId;
      }

      id = R.id.ilAddEmc;
      View ilAddEmc = ViewBindings.findChildViewById(rootView, id);
      if (ilAddEmc == null) {
        break missingId;
      }
      // Runs only once the include's root was found; checks on the title bar's inner views belong
      // to CommonTopTitleBarBinding.bind.
      CommonTopTitleBarBinding binding_ilAddEmc = CommonTopTitleBarBinding.bind(ilAddEmc);

      id = R.id.llAddEmcOpenContact;
      LinearLayout llAddEmcOpenContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddEmcOpenContact == null) {
        break missingId;
      }

      id = R.id.tvAddEmcSure;
      TextView tvAddEmcSure = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEmcSure == null) {
        break missingId;
      }

      // A layout root of any type other than LinearLayoutCompat makes this cast throw
      // ClassCastException.
      return new MainActivityAddEmergencyContactBinding((LinearLayoutCompat) rootView, addEmcView,
          etAddEmcMobile, etAddEmcName, binding_ilAddEmc, llAddEmcOpenContact, tvAddEmcSure);
    }
    // getResourceName turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
