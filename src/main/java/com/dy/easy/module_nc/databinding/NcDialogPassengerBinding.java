/*
 * Wraps the layout nc_dialog_passenger, holding its LinearLayout root and seven children found by
 * id: an ImageView, two LinearLayouts, a RecyclerView and three TextViews. Either inflate overload
 * inflates the layout unattached, optionally adds it to a parent, and passes the root to bind.
 * bind looks the seven ids up in a fixed order, stops at the first one not found and throws a
 * NullPointerException naming it. Only a full set reaches the private constructor, so every field
 * of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_nc.R;

public final class NcDialogPassengerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Held as LinearLayout, so the view with this id must be a LinearLayout or the assignment from
     * findChildViewById fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout llAddChildPassenger;

    @NonNull
    public final LinearLayout llAddPassenger;

    /**
     * Only the view is held; adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView rvPassenger;

    @NonNull
    public final TextView tvAddPassenger;

    @NonNull
    public final TextView tvPassengerTitle;

    @NonNull
    public final TextView tvSure;

    /**
     * Private, reached only from bind after every lookup succeeded.
     */
    private NcDialogPassengerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                     @NonNull LinearLayout llAddChildPassenger, @NonNull LinearLayout llAddPassenger,
                                     @NonNull RecyclerView rvPassenger, @NonNull TextView tvAddPassenger,
                                     @NonNull TextView tvPassengerTitle, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llAddChildPassenger = llAddChildPassenger;
        this.llAddPassenger = llAddPassenger;
        this.rvPassenger = rvPassenger;
        this.tvAddPassenger = tvAddPassenger;
        this.tvPassengerTitle = tvPassengerTitle;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Attach false keeps inflate returning the layout root rather than the parent; the parent,
        // if given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.nc_dialog_passenger, parent, false);
        // Needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogPassengerBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        // Order is ivClose, llAddChildPassenger, llAddPassenger, rvPassenger, tvAddPassenger,
        // tvPassengerTitle, tvSure; for example, if only rvPassenger and tvSure are absent, the
        // block exits at rvPassenger and that is the id reported.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llAddChildPassenger;
            LinearLayout llAddChildPassenger = ViewBindings.findChildViewById(rootView, id);
            if (llAddChildPassenger == null) {
                break missingId;
            }

            id = R.id.llAddPassenger;
            LinearLayout llAddPassenger = ViewBindings.findChildViewById(rootView, id);
            if (llAddPassenger == null) {
                break missingId;
            }

            id = R.id.rvPassenger;
            RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rvPassenger == null) {
                break missingId;
            }

            id = R.id.tvAddPassenger;
            TextView tvAddPassenger = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPassenger == null) {
                break missingId;
            }

            id = R.id.tvPassengerTitle;
            TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerTitle == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            return new NcDialogPassengerBinding((LinearLayout) rootView, ivClose, llAddChildPassenger,
                    llAddPassenger, rvPassenger, tvAddPassenger, tvPassengerTitle, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
