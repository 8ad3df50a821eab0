/*
 * Holds a feedback label row, a ConstraintLayout root with a single text view that bind finds and
 * checks. Both inflate overloads end in bind, so once an instance exists its text view field is
 * never null.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterFeedBackLabelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAdapterFeedBackItem;

    private MainAdapterFeedBackLabelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvAdapterFeedBackItem) {
        this.rootView = rootView;
        this.tvAdapterFeedBackItem = tvAdapterFeedBackItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterFeedBackLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true with a null parent makes the addView call below fail.
     */
    @NonNull
    public static MainAdapterFeedBackLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_feed_back_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterFeedBackLabelItemBinding bind(@NonNull View rootView) {
        // With only one lookup, a failure message always names R.id.tvAdapterFeedBackItem.
        int id;
        missingId: {
            id = R.id.tvAdapterFeedBackItem;
            TextView tvAdapterFeedBackItem = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterFeedBackItem == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up; any other root type throws
            // ClassCastException here.
            return new MainAdapterFeedBackLabelItemBinding((ConstraintLayout) rootView,
                    tvAdapterFeedBackItem);
        }
        // getResourceName converts the numeric ID into its resource name, which is appended to the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
