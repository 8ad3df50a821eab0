/*
 * Wraps the layout nc_dialog_seat_price_detail, holding its LinearLayout root, an ImageView
 * ivClose and five TextViews. Both inflate overloads inflate the layout without attaching, add it
 * to the parent when asked, and pass the root to bind. bind resolves the six ids in declaration
 * order and returns a binding only when all are found; the first absent id is turned into its
 * resource name and thrown in a NullPointerException. This class only holds the views and sets no
 * text on the five TextViews.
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

public final class NcDialogSeatPriceDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAdultSeatFee;

    @NonNull
    public final TextView tvChildSeatFee;

    @NonNull
    public final TextView tvRideGoldFee;

    @NonNull
    public final TextView tvTotalFee;

    @NonNull
    public final TextView tvTransferFee;

    /**
     * Private, so instances come only from bind, after all six lookups succeeded.
     */
    private NcDialogSeatPriceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                           @NonNull TextView tvAdultSeatFee, @NonNull TextView tvChildSeatFee,
                                           @NonNull TextView tvRideGoldFee, @NonNull TextView tvTotalFee,
                                           @NonNull TextView tvTransferFee) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAdultSeatFee = tvAdultSeatFee;
        this.tvChildSeatFee = tvChildSeatFee;
        this.tvRideGoldFee = tvRideGoldFee;
        this.tvTotalFee = tvTotalFee;
        this.tvTransferFee = tvTransferFee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogSeatPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogSeatPriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Unattached inflation returns the layout root itself, which bind needs; a true
        // attachToParent relies on parent being non-null for the addView below.
        View root = inflater.inflate(R.layout.nc_dialog_seat_price_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogSeatPriceDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        // Checked in order ivClose, tvAdultSeatFee, tvChildSeatFee, tvRideGoldFee, tvTotalFee,
        // tvTransferFee; once one is missing, the later views are not looked up.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvAdultSeatFee;
            TextView tvAdultSeatFee = ViewBindings.findChildViewById(rootView, id);
            if (tvAdultSeatFee == null) {
                break missingId;
            }

            id = R.id.tvChildSeatFee;
            TextView tvChildSeatFee = ViewBindings.findChildViewById(rootView, id);
            if (tvChildSeatFee == null) {
                break missingId;
            }

            id = R.id.tvRideGoldFee;
            TextView tvRideGoldFee = ViewBindings.findChildViewById(rootView, id);
            if (tvRideGoldFee == null) {
                break missingId;
            }

            id = R.id.tvTotalFee;
            TextView tvTotalFee = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFee == null) {
                break missingId;
            }

            id = R.id.tvTransferFee;
            TextView tvTransferFee = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferFee == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a LinearLayout throws ClassCastException
            // here even though all six children were found.
            return new NcDialogSeatPriceDetailBinding((LinearLayout) rootView, ivClose, tvAdultSeatFee,
                    tvChildSeatFee, tvRideGoldFee, tvTotalFee, tvTransferFee);
        }
        // If tvTotalFee alone is absent, id is R.id.tvTotalFee and the message is "Missing
        // required view with ID: " followed by the package and ":id/tvTotalFee".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
