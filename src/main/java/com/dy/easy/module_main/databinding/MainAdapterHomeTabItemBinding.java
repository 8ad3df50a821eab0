/*
 * Binds one home tab cell, a LinearLayout holding an image and two text views, to typed fields.
 * inflate builds the cell from its layout and passes the root to bind, and bind can also wrap a
 * cell that already exists. All lookups happen once, inside bind. Because the fields are final,
 * later access needs no further search.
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

public final class MainAdapterHomeTabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTabImage;

    @NonNull
    public final TextView tvAntiEpidemic;

    @NonNull
    public final TextView tvTabName;

    /**
     * Only bind calls this, after each child has been found, so every field is set to a non-null
     * view.
     */
    private MainAdapterHomeTabItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTabImage, @NonNull TextView tvAntiEpidemic,
            @NonNull TextView tvTabName) {
        this.rootView = rootView;
        this.ivTabImage = ivTabImage;
        this.tvAntiEpidemic = tvAntiEpidemic;
        this.tvTabName = tvTabName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent lends layout params to the root; attaching is left to the explicit addView, which
     * requires a non-null parent.
     */
    @NonNull
    public static MainAdapterHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_home_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterHomeTabItemBinding bind(@NonNull View rootView) {
        // Always assigned before a break, so it is set whenever the error path reads it.
        int id;
        // Lookups go image, then anti-epidemic text, then tab name. If tvAntiEpidemic is missing,
        // the search stops there, tvTabName is never looked up, and the exception names
        // R.id.tvAntiEpidemic.
        missingId: {
            id = R.id.ivTabImage;
            ImageView ivTabImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTabImage == null) {
                break missingId;
            }

            id = R.id.tvAntiEpidemic;
            TextView tvAntiEpidemic = ViewBindings.findChildViewById(rootView, id);
            if (tvAntiEpidemic == null) {
                break missingId;
            }

            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
            // thrown.
            return new MainAdapterHomeTabItemBinding((LinearLayout) rootView, ivTabImage,
                    tvAntiEpidemic, tvTabName);
        }
        // Reached only when a lookup returned null; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
