/*
 * Binds a top tab item whose root RelativeLayout is also exposed as rlTabLayout, together with two
 * text views and a plain View for the line. bind looks up the three children by ID. The layout
 * field needs no lookup because it is the root itself. Instances come only through bind, whether
 * called directly or via inflate.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterTopTabItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, so changes made through either field affect the same view.
     */
    @NonNull
    public final RelativeLayout rlTabLayout;

    @NonNull
    public final TextView tvTabName;

    @NonNull
    public final TextView tvTabType;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTabLine;

    private MainAdapterTopTabItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlTabLayout, @NonNull TextView tvTabName,
            @NonNull TextView tvTabType, @NonNull View viewTabLine) {
        this.rootView = rootView;
        this.rlTabLayout = rlTabLayout;
        this.tvTabName = tvTabName;
        this.tvTabType = tvTabType;
        this.viewTabLine = viewTabLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterTopTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; attaching is done by addView, which needs a non-null
     * parent when attachToParent is true.
     */
    @NonNull
    public static MainAdapterTopTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_top_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterTopTabItemBinding bind(@NonNull View rootView) {
        // Left unset until the first lookup, but it is assigned before every break, so the error
        // path always has a value.
        int id;
        missingId: {
            // The root is cast instead of searched, so a root that is not a RelativeLayout throws
            // ClassCastException before any ID is checked.
            RelativeLayout rlTabLayout = (RelativeLayout) rootView;

            // Children are searched in order: name, type, line. If tvTabType is absent, tvTabName
            // is found first, id stays at R.id.tvTabType, and viewTabLine is never looked up.
            id = R.id.tvTabName;
            TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvTabName == null) {
                break missingId;
            }

            id = R.id.tvTabType;
            TextView tvTabType = ViewBindings.findChildViewById(rootView, id);
            if (tvTabType == null) {
                break missingId;
            }

            id = R.id.viewTabLine;
            View viewTabLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTabLine == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as rlTabLayout.
            return new MainAdapterTopTabItemBinding((RelativeLayout) rootView, rlTabLayout,
                    tvTabName, tvTabType, viewTabLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
