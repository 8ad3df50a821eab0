/*
 * Wraps a withdrawal bank card row, a LinearLayout holding two image views and a name text view,
 * in typed fields. Both inflate overloads inflate the row layout and pass the root to bind. bind
 * looks up each child by ID and builds the instance only when all three exist. The fields are
 * final, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterWithdrawBankCardItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBankCardSelected;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvBankName;

    /**
     * Called only from bind, with children that were already checked for null.
     */
    private MainAdapterWithdrawBankCardItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBankCardSelected, @NonNull ImageView ivBankLogo,
            @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.ivBankCardSelected = ivBankCardSelected;
        this.ivBankLogo = ivBankLogo;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterWithdrawBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does, and only when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static MainAdapterWithdrawBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_withdraw_bank_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterWithdrawBankCardItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the ID that was not found.
        int id;
        // Order: selected image, logo image, bank name. If the logo is missing, the selected image
        // is found first, the name is skipped, and the message names R.id.ivBankLogo.
        missingId: {
            id = R.id.ivBankCardSelected;
            ImageView ivBankCardSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivBankCardSelected == null) {
                break missingId;
            }

            id = R.id.ivBankLogo;
            ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout makes this cast throw ClassCastException.
            return new MainAdapterWithdrawBankCardItemBinding((LinearLayout) rootView,
                    ivBankCardSelected, ivBankLogo, tvBankName);
        }
        // Reached only via break; the resource name of the missing ID becomes part of the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
