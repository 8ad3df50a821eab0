/*
 * Wraps the layout nc_dialog_cancel_check, whose LinearLayout root is also exposed as
 * llDialogView, plus three TextViews and a plain View found by id. Both inflate overloads inflate
 * the layout unattached and pass its root to bind. bind takes llDialogView from the root itself
 * and looks up only the other four by id, throwing a NullPointerException naming the first absent
 * one. A returned binding therefore has all five fields set, with rootView and llDialogView being
 * the same object.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_nc.R;

public final class NcDialogCancelCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root view itself, not a child; changes made through it and through getRoot
     * affect the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llDialogView;

    @NonNull
    public final TextView tvDialogContent;

    @NonNull
    public final TextView tvDialogLeft;

    @NonNull
    public final TextView tvDialogRight;

    /**
     * Typed as View, so any view class carrying this id in the layout is accepted.
     */
    @NonNull
    public final View viewDialogLine;

    private NcDialogCancelCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialogView,
                                       @NonNull TextView tvDialogContent, @NonNull TextView tvDialogLeft,
                                       @NonNull TextView tvDialogRight, @NonNull View viewDialogLine) {
        this.rootView = rootView;
        this.llDialogView = llDialogView;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogLeft = tvDialogLeft;
        this.tvDialogRight = tvDialogRight;
        this.viewDialogLine = viewDialogLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogCancelCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogCancelCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Unattached inflation keeps the return value as the layout root, which bind expects; when
        // attachToParent is true the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.nc_dialog_cancel_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogCancelCheckBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        missingId: {
            // No lookup and no null check here: the root is reused, so this cast needs a
            // LinearLayout root and otherwise throws ClassCastException before any id is checked.
            LinearLayout llDialogView = (LinearLayout) rootView;

            id = R.id.tvDialogContent;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tvDialogLeft;
            TextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLeft == null) {
                break missingId;
            }

            id = R.id.tvDialogRight;
            TextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogRight == null) {
                break missingId;
            }

            id = R.id.viewDialogLine;
            View viewDialogLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogLine == null) {
                break missingId;
            }

            return new NcDialogCancelCheckBinding((LinearLayout) rootView, llDialogView, tvDialogContent,
                    tvDialogLeft, tvDialogRight, viewDialogLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
