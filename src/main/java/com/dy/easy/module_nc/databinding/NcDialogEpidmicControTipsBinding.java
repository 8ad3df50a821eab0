/*
 * Wraps the layout nc_dialog_epidmic_contro_tips, holding its LinearLayout root, a RecyclerView
 * rvEpidemicLine and two TextViews. Both inflate overloads inflate the layout unattached and pass
 * the root to bind. bind finds the three children by id in order and either returns a binding with
 * every field set or throws a NullPointerException naming the first missing id.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_nc.R;

public final class NcDialogEpidmicControTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is held; this class sets no adapter or layout manager on it, so the caller
     * must.
     */
    @NonNull
    public final RecyclerView rvEpidemicLine;

    @NonNull
    public final TextView tvDialogSure;

    @NonNull
    public final TextView tvEpidemicContent;

    private NcDialogEpidmicControTipsBinding(@NonNull LinearLayout rootView,
                                             @NonNull RecyclerView rvEpidemicLine, @NonNull TextView tvDialogSure,
                                             @NonNull TextView tvEpidemicContent) {
        this.rootView = rootView;
        this.rvEpidemicLine = rvEpidemicLine;
        this.tvDialogSure = tvDialogSure;
        this.tvEpidemicContent = tvEpidemicContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogEpidmicControTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogEpidmicControTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params from the parent while
        // inflate still returns the layout root; a true attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.nc_dialog_epidmic_contro_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogEpidmicControTipsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        // Lookup order is rvEpidemicLine, tvDialogSure, tvEpidemicContent; if both TextViews are
        // absent the error names tvDialogSure, since the block is left at the first miss.
        missingId: {
            id = R.id.rvEpidemicLine;
            RecyclerView rvEpidemicLine = ViewBindings.findChildViewById(rootView, id);
            if (rvEpidemicLine == null) {
                break missingId;
            }

            id = R.id.tvDialogSure;
            TextView tvDialogSure = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogSure == null) {
                break missingId;
            }

            id = R.id.tvEpidemicContent;
            TextView tvEpidemicContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEpidemicContent == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout; any other root type throws ClassCastException
            // here.
            return new NcDialogEpidmicControTipsBinding((LinearLayout) rootView, rvEpidemicLine, tvDialogSure,
                    tvEpidemicContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
