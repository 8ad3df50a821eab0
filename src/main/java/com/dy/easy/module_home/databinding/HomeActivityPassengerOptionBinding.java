/*
 * Binds the home_activity_passenger_option layout to typed, final references: three text inputs, a
 * nested title-bar binding, and several image, row and text views. The inflate overloads create
 * the view tree and pass its root to bind. bind resolves nineteen required children by id in
 * declaration order and stops at the first one absent. Only when all are found does it call the
 * private constructor, whose fields are never reassigned. getRoot returns the top
 * LinearLayoutCompat.
 */
package com.dy.easy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_home.R;

/**
 * Fields are final and non-null once built; an instance cannot exist with any view missing,
 * because bind throws first.
 */
public final class HomeActivityPassengerOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View addPassengerView;

  /**
   * Declared as AppCompatEditText; if the view under this id is a different class, bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatEditText etAddPassengerIdCardNo;

  @NonNull
  public final AppCompatEditText etAddPassengerMobile;

  @NonNull
  public final AppCompatEditText etAddPassengerName;

  /**
   * Nested binding for an included layout; reach its inner views through its own fields, not
   * through this class.
   */
  @NonNull
  public final CommonTopTitleBarBinding ilAddPassenger;

  @NonNull
  public final ImageView ivChildSelect;

  @NonNull
  public final ImageView ivCrSelect;

  @NonNull
  public final ImageView ivYeSelect;

  @NonNull
  public final LinearLayout llAddPassengerChild;

  @NonNull
  public final LinearLayout llAddPassengerCr;

  @NonNull
  public final LinearLayout llAddPassengerIdCardType;

  @NonNull
  public final LinearLayout llAddPassengerYe;

  @NonNull
  public final TextView tvAddPassengerIdCard;

  @NonNull
  public final TextView tvAddPassengerSave;

  @NonNull
  public final TextView tvAddressBooks;

  @NonNull
  public final TextView tvIdCardNoTitle;

  @NonNull
  public final TextView tvIdCardTypeTitle;

  @NonNull
  public final TextView tvPassengerNameTitle;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Private, so bind is the single entry point and has already checked every argument.
   */
  private HomeActivityPassengerOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View addPassengerView, @NonNull AppCompatEditText etAddPassengerIdCardNo,
      @NonNull AppCompatEditText etAddPassengerMobile,
      @NonNull AppCompatEditText etAddPassengerName, @NonNull CommonTopTitleBarBinding ilAddPassenger,
      @NonNull ImageView ivChildSelect, @NonNull ImageView ivCrSelect,
      @NonNull ImageView ivYeSelect, @NonNull LinearLayout llAddPassengerChild,
      @NonNull LinearLayout llAddPassengerCr, @NonNull LinearLayout llAddPassengerIdCardType,
      @NonNull LinearLayout llAddPassengerYe, @NonNull TextView tvAddPassengerIdCard,
      @NonNull TextView tvAddPassengerSave, @NonNull TextView tvAddressBooks,
      @NonNull TextView tvIdCardNoTitle, @NonNull TextView tvIdCardTypeTitle,
      @NonNull TextView tvPassengerNameTitle, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.addPassengerView = addPassengerView;
    this.etAddPassengerIdCardNo = etAddPassengerIdCardNo;
    this.etAddPassengerMobile = etAddPassengerMobile;
    this.etAddPassengerName = etAddPassengerName;
    this.ilAddPassenger = ilAddPassenger;
    this.ivChildSelect = ivChildSelect;
    this.ivCrSelect = ivCrSelect;
    this.ivYeSelect = ivYeSelect;
    this.llAddPassengerChild = llAddPassengerChild;
    this.llAddPassengerCr = llAddPassengerCr;
    this.llAddPassengerIdCardType = llAddPassengerIdCardType;
    this.llAddPassengerYe = llAddPassengerYe;
    this.tvAddPassengerIdCard = tvAddPassengerIdCard;
    this.tvAddPassengerSave = tvAddPassengerSave;
    this.tvAddressBooks = tvAddressBooks;
    this.tvIdCardNoTitle = tvIdCardNoTitle;
    this.tvIdCardTypeTitle = tvIdCardTypeTitle;
    this.tvPassengerNameTitle = tvPassengerNameTitle;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityPassengerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against,
    // and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityPassengerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so root is always the layout's own root, which bind
    // expects. Passing parent still lets the root's layout params be generated for that container.
    View root = inflater.inflate(R.layout.home_activity_passenger_option, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static HomeActivityPassengerOptionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.addPassengerView;
      // Each lookup searches below rootView. id is updated before every call, so at any exit it
      // names the view just looked for.
      View addPassengerView = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerView == null) {
        break missingId;
      }

      id = R.id.etAddPassengerIdCardNo;
      AppCompatEditText etAddPassengerIdCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etAddPassengerIdCardNo == null) {
        break missingId;
      }

      id = R.id.etAddPassengerMobile;
      AppCompatEditText etAddPassengerMobile = ViewBindings.findChildViewById(rootView, id);
      if (etAddPassengerMobile == null) {
        break missingId;
      }

      id = R.id.etAddPassengerName;
      AppCompatEditText etAddPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (etAddPassengerName == null) {
        break missingId;
      }

      id = R.id.ilAddPassenger;
      // Found as a plain View because it is an included layout's root; it is wrapped next.
      View ilAddPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ilAddPassenger == null) {
        break missingId;
      }
      // Built immediately after its root is found. If a later id is missing, this nested binding
      // is discarded along with the other locals.
      CommonTopTitleBarBinding binding_ilAddPassenger = CommonTopTitleBarBinding.bind(ilAddPassenger);

      id = R.id.ivChildSelect;
      ImageView ivChildSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivChildSelect == null) {
        break missingId;
      }

      id = R.id.ivCrSelect;
      ImageView ivCrSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCrSelect == null) {
        break missingId;
      }

      id = R.id.ivYeSelect;
      ImageView ivYeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivYeSelect == null) {
        break missingId;
      }

      id = R.id.llAddPassengerChild;
      LinearLayout llAddPassengerChild = ViewBindings.findChildViewById(rootView, id);
      if (llAddPassengerChild == null) {
        break missingId;
      }

      id = R.id.llAddPassengerCr;
      LinearLayout llAddPassengerCr = ViewBindings.findChildViewById(rootView, id);
      if (llAddPassengerCr == null) {
        break missingId;
      }

      id = R.id.llAddPassengerIdCardType;
      LinearLayout llAddPassengerIdCardType = ViewBindings.findChildViewById(rootView, id);
      if (llAddPassengerIdCardType == null) {
        break missingId;
      }

      id = R.id.llAddPassengerYe;
      LinearLayout llAddPassengerYe = ViewBindings.findChildViewById(rootView, id);
      if (llAddPassengerYe == null) {
        break missingId;
      }

      id = R.id.tvAddPassengerIdCard;
      TextView tvAddPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassengerIdCard == null) {
        break missingId;
      }

      id = R.id.tvAddPassengerSave;
      TextView tvAddPassengerSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPassengerSave == null) {
        break missingId;
      }

      id = R.id.tvAddressBooks;
      TextView tvAddressBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBooks == null) {
        break missingId;
      }

      id = R.id.tvIdCardNoTitle;
      TextView tvIdCardNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardNoTitle == null) {
        break missingId;
      }

      id = R.id.tvIdCardTypeTitle;
      TextView tvIdCardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvPassengerNameTitle;
      TextView tvPassengerNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerNameTitle == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new HomeActivityPassengerOptionBinding((LinearLayoutCompat) rootView, addPassengerView,
          etAddPassengerIdCardNo, etAddPassengerMobile, etAddPassengerName, binding_ilAddPassenger,
          ivChildSelect, ivCrSelect, ivYeSelect, llAddPassengerChild, llAddPassengerCr,
          llAddPassengerIdCardType, llAddPassengerYe, tvAddPassengerIdCard, tvAddPassengerSave,
          tvAddressBooks, tvIdCardNoTitle, tvIdCardTypeTitle, tvPassengerNameTitle, tvTakePhoto);
    }
    // Example: if the first seven views are found and ivYeSelect is absent, id holds
    // R.id.ivYeSelect. The message then gives that id's full resource name, so the layout that
    // lacks it can be traced.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers see no declared exception; a layout that lacks any of these ids fails
    // here at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
