/*
 * Binds the selected passenger item layout. inflate builds the tree from
 * common_adapter_selected_passenger_item. bind then looks up ivPassengerDelete, tvPassengerIdCard,
 * tvPassengerName and tvPassengerSeat in that order, and passes all four, with the root cast to
 * LinearLayout, to the private constructor. bind never returns a partial binding: the first lookup
 * that misses stops the rest and throws.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

/**
 * 已选乘客条目的视图绑定
 */
public final class CommonAdapterSelectedPassengerItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivPassengerDelete;

    public final TextView tvPassengerIdCard;

    public final TextView tvPassengerName;

    public final TextView tvPassengerSeat;

    private CommonAdapterSelectedPassengerItemBinding(LinearLayout rootView,
            ImageView ivPassengerDelete, TextView tvPassengerIdCard, TextView tvPassengerName,
            TextView tvPassengerSeat) {
        this.rootView = rootView;
        this.ivPassengerDelete = ivPassengerDelete;
        this.tvPassengerIdCard = tvPassengerIdCard;
        this.tvPassengerName = tvPassengerName;
        this.tvPassengerSeat = tvPassengerSeat;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterSelectedPassengerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Both inflate overloads end in bind, so the same view checks apply however the item is
     * created.
     */
    public static CommonAdapterSelectedPassengerItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_adapter_selected_passenger_item, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterSelectedPassengerItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if tvPassengerName and tvPassengerSeat are both absent, id is left at
        // R.id.tvPassengerName when the block breaks, so only that name appears in the message.
        missingId: {
            id = R.id.ivPassengerDelete;
            // Only descendants of rootView are searched, so an ID placed on the root itself counts
            // as missing.
            ImageView ivPassengerDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivPassengerDelete == null) {
                break missingId;
            }

            id = R.id.tvPassengerIdCard;
            TextView tvPassengerIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerIdCard == null) {
                break missingId;
            }

            id = R.id.tvPassengerName;
            TextView tvPassengerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerName == null) {
                break missingId;
            }

            id = R.id.tvPassengerSeat;
            TextView tvPassengerSeat = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengerSeat == null) {
                break missingId;
            }

            return new CommonAdapterSelectedPassengerItemBinding((LinearLayout) rootView,
                    ivPassengerDelete, tvPassengerIdCard, tvPassengerName, tvPassengerSeat);
        }
        // getResourceName resolves the int ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to report a required view that the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
