/*
 * Binds the trip item layout to typed fields. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up the count text view and then the title text view, and
 * hands both, with the cast root, to the private constructor. If a lookup fails, bind throws an
 * exception naming the first ID not found, so a returned binding never has a null field.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

/**
 * common_adapter_ag_trip 布局的视图绑定
 */
public final class CommonAdapterAgTripBinding implements ViewBinding {
    /**
     * Layout root, cast in bind; a root of another type fails there with ClassCastException.
     */
    private final LinearLayoutCompat rootView;

    public final TextView tvApTripItemCount;

    public final TextView tvApTripItemTitle;

    private CommonAdapterAgTripBinding(LinearLayoutCompat rootView, TextView tvApTripItemCount,
            TextView tvApTripItemTitle) {
        this.rootView = rootView;
        this.tvApTripItemCount = tvApTripItemCount;
        this.tvApTripItemTitle = tvApTripItemTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static CommonAdapterAgTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonAdapterAgTripBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached and added by hand, so bind gets the layout's own root rather
        // than the parent that attaching inflation would return.
        View root = inflater.inflate(R.layout.common_adapter_ag_trip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterAgTripBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.tvApTripItemCount;
            TextView tvApTripItemCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApTripItemCount == null) {
                break missingId;
            }

            id = R.id.tvApTripItemTitle;
            TextView tvApTripItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvApTripItemTitle == null) {
                break missingId;
            }

            return new CommonAdapterAgTripBinding((LinearLayoutCompat) rootView, tvApTripItemCount,
                    tvApTripItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
