/*
 * Gives typed access to the views of the emergency contact layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads pass the new root to bind, which looks up five
 * children in order and either builds the binding or throws, naming the first one that is missing.
 * The included title bar is kept as its own binding rather than a view.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_main.R;

public final class MainActivityEmergencyContactBinding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so getRoot returns that class and bind casts the view it
   * is given to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View emergencyContactView;

  /**
   * This is the binding of an included title bar, made from the include's root view.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilEc;

  @NonNull
  public final LinearLayout llAddEmergencyContact;

  @NonNull
  public final LinearLayout llAddEmergencyContactHas;

  @NonNull
  public final RecyclerView rvEc;

  private MainActivityEmergencyContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View emergencyContactView, @NonNull CommonTopTitleBarBinding ilEc,
      @NonNull LinearLayout llAddEmergencyContact,
      @NonNull LinearLayout llAddEmergencyContactHas, @NonNull RecyclerView rvEc) {
    this.rootView = rootView;
    this.emergencyContactView = emergencyContactView;
    this.ilEc = ilEc;
    this.llAddEmergencyContact = llAddEmergencyContact;
    this.llAddEmergencyContactHas = llAddEmergencyContactHas;
    this.rvEc = rvEc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching waits
    // for the check below, so the returned root is the layout's own.
    View root = inflater.inflate(R.layout.main_activity_emergency_contact, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityEmergencyContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means a break leaves it naming the first missing child; for
    // example, if rvEc alone is absent, the four earlier lookups succeed and the error names rvEc.
    missingId: {
      id = R.id.emergencyContactView;
      View emergencyContactView = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactView == null) {
        break missingId;
      }

      id = R.id.ilEc;
      View ilEc = ViewBindings.findChildViewById(rootView, id);
      if (ilEc == null) {
        break missingId;
      }
      CommonTopTitleBarBinding binding_ilEc = CommonTopTitleBarBinding.bind(ilEc);

      id = R.id.llAddEmergencyContact;
      LinearLayout llAddEmergencyContact = ViewBindings.findChildViewById(rootView, id);
      if (llAddEmergencyContact == null) {
        break missingId;
      }

      id = R.id.llAddEmergencyContactHas;
      LinearLayout llAddEmergencyContactHas = ViewBindings.findChildViewById(rootView, id);
      if (llAddEmergencyContactHas == null) {
        break missingId;
      }

      id = R.id.rvEc;
      RecyclerView rvEc = ViewBindings.findChildViewById(rootView, id);
      if (rvEc == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed; the cast fails with
      // ClassCastException if the root is not a LinearLayoutCompat.
      return new MainActivityEmergencyContactBinding((LinearLayoutCompat) rootView,
          emergencyContactView, binding_ilEc, llAddEmergencyContact, llAddEmergencyContactHas,
          rvEc);
    }
    // The ID is turned into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
