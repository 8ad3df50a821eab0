/*
 * Wraps the layout nc_dialog_by_car_tips, holding its LinearLayout root plus an ImageView
 * ivDialogClose and a TextView tvDialogKnow. Both inflate overloads inflate the layout and pass
 * its root to bind, which finds the two children by id and throws a NullPointerException naming
 * the first one absent, so a returned binding always has both fields set.
 */
package com.dy.easy.module_nc.databinding;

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

import com.dy.easy.module_nc.R;

public final class NcDialogByCarTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvDialogKnow;

    private NcDialogByCarTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDialogClose,
                                     @NonNull TextView tvDialogKnow) {
        this.rootView = rootView;
        this.ivDialogClose = ivDialogClose;
        this.tvDialogKnow = tvDialogKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogByCarTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogByCarTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated unattached so inflate returns the layout root, not the parent; attaching, when
        // asked, is done by the addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.nc_dialog_by_car_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogByCarTipsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        // ivDialogClose is checked first, so if both children are missing the error names
        // ivDialogClose.
        missingId: {
            id = R.id.ivDialogClose;
            ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.tvDialogKnow;
            TextView tvDialogKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogKnow == null) {
                break missingId;
            }

            return new NcDialogByCarTipsBinding((LinearLayout) rootView, ivDialogClose, tvDialogKnow);
        }
        // getResourceName gives the "package:id/name" form, for example ending in
        // ":id/tvDialogKnow" when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
