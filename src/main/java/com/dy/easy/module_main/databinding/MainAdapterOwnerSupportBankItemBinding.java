/*
 * Wraps a bank entry row, a LinearLayout with a logo image and a name text view, in typed fields.
 * Instances come only from bind, either called directly or reached through inflate after the row
 * layout is inflated. bind checks both children before building, so neither field is ever null.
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

public final class MainAdapterOwnerSupportBankItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBankLogo;

    @NonNull
    public final TextView tvBankName;

    /**
     * Private; bind guarantees that both arguments were found before calling this.
     */
    private MainAdapterOwnerSupportBankItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBankLogo, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.ivBankLogo = ivBankLogo;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterOwnerSupportBankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false when inflating; attachment, if requested, goes through addView,
     * and a null parent with attachToParent true fails there.
     */
    @NonNull
    public static MainAdapterOwnerSupportBankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_owner_support_bank_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterOwnerSupportBankItemBinding bind(@NonNull View rootView) {
        // Holds the ID most recently searched, so it names the child that caused a break.
        int id;
        // Two lookups: logo first, then name. If the logo is missing, the name is never searched
        // and the message names R.id.ivBankLogo.
        missingId: {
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

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new MainAdapterOwnerSupportBankItemBinding((LinearLayout) rootView, ivBankLogo,
                    tvBankName);
        }
        // Only a break reaches this; the numeric ID becomes a resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
