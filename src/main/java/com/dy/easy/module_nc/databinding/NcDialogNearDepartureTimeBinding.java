/*
 * Wraps the layout nc_dialog_near_departure_time, holding its LinearLayout root and three
 * TextViews: tvCancel, tvSure and tvTimeTips. Both inflate overloads inflate the layout unattached
 * and hand the root to bind. bind finds the three by id in that order and returns a binding with
 * all of them set, or throws a NullPointerException naming the first absent id.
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

public final class NcDialogNearDepartureTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like tvSure and tvTimeTips, set once by the constructor and never null, since bind creates
     * no instance unless all three were found.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTimeTips;

    private NcDialogNearDepartureTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                             @NonNull TextView tvSure, @NonNull TextView tvTimeTips) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
        this.tvTimeTips = tvTimeTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogNearDepartureTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogNearDepartureTimeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the layout root as the return value while still using
        // parent for layout params; a true attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.nc_dialog_near_departure_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogNearDepartureTimeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTimeTips;
            TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            return new NcDialogNearDepartureTimeBinding((LinearLayout) rootView, tvCancel, tvSure, tvTimeTips);
        }
        // With tvCancel present but tvSure missing, id holds R.id.tvSure here and the message ends
        // in ":id/tvSure".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
