/*
 * Wraps the layout nc_dialog_line_remark, holding its LinearLayout root, a WebView remarkWeb and a
 * TextView tvSure. Both inflate overloads inflate the layout unattached and pass the root to bind.
 * bind finds the two children by id and returns a binding only when both exist, otherwise throwing
 * a NullPointerException naming the missing id.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_nc.R;

public final class NcDialogLineRemarkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is held; this class loads no content and changes no WebView settings.
     */
    @NonNull
    public final WebView remarkWeb;

    @NonNull
    public final TextView tvSure;

    private NcDialogLineRemarkBinding(@NonNull LinearLayout rootView, @NonNull WebView remarkWeb,
                                      @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.remarkWeb = remarkWeb;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NcDialogLineRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcDialogLineRemarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Unattached inflation so the returned view is the layout root for bind; with
        // attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.nc_dialog_line_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcDialogLineRemarkBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        // remarkWeb is checked before tvSure, so when both are absent the message names remarkWeb.
        missingId: {
            id = R.id.remarkWeb;
            WebView remarkWeb = ViewBindings.findChildViewById(rootView, id);
            if (remarkWeb == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new NcDialogLineRemarkBinding((LinearLayout) rootView, remarkWeb, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
