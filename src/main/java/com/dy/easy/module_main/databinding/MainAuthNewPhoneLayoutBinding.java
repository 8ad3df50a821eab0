/*
 * Binds the new-phone entry layout, a LinearLayout with two AppCompatEditText inputs and one text
 * view, to typed fields. Callers reach it through inflate, which inflates the layout and delegates
 * to bind, or through bind on a view that already exists. bind checks each child by ID before
 * calling the private constructor, so every field is non-null once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAuthNewPhoneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText etNewPhone;

    @NonNull
    public final AppCompatEditText etNewPhoneCode;

    @NonNull
    public final TextView tvSendNewPhoneCode;

    /**
     * Private; bind is the only caller and runs every lookup before it.
     */
    private MainAuthNewPhoneLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText etNewPhone, @NonNull AppCompatEditText etNewPhoneCode,
            @NonNull TextView tvSendNewPhoneCode) {
        this.rootView = rootView;
        this.etNewPhone = etNewPhone;
        this.etNewPhoneCode = etNewPhoneCode;
        this.tvSendNewPhoneCode = tvSendNewPhoneCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAuthNewPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is unattached and must be added by
        // the caller.
        return inflate(inflater, null, false);
    }

    /**
     * The parent shapes the root's layout params during inflation; the root is attached only by
     * the explicit addView, which needs a non-null parent.
     */
    @NonNull
    public static MainAuthNewPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_auth_new_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAuthNewPhoneLayoutBinding bind(@NonNull View rootView) {
        // Assigned before every break, so the error path always reports the ID being searched.
        int id;
        // Inputs are searched first, then the send text. If etNewPhoneCode is absent, etNewPhone
        // is found, tvSendNewPhoneCode is never searched, and R.id.etNewPhoneCode is reported.
        missingId: {
            id = R.id.etNewPhone;
            // The result is cast to the declared type on assignment, so a view with this ID that
            // is not an AppCompatEditText throws ClassCastException here.
            AppCompatEditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
            if (etNewPhone == null) {
                break missingId;
            }

            id = R.id.etNewPhoneCode;
            AppCompatEditText etNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (etNewPhoneCode == null) {
                break missingId;
            }

            id = R.id.tvSendNewPhoneCode;
            TextView tvSendNewPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendNewPhoneCode == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MainAuthNewPhoneLayoutBinding((LinearLayout) rootView, etNewPhone,
                    etNewPhoneCode, tvSendNewPhoneCode);
        }
        // getResourceName turns the numeric ID into a resource name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
