/*
 * Binds the travel order item layout. inflate builds the view tree and passes the root to bind.
 * bind looks up the inner llTravelOrderRoot container and then four text views (end address, start
 * address, time, title), in that order. All five go, with the root cast to LinearLayout, to the
 * private constructor. The first lookup that misses ends bind with an exception naming that ID.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

/**
 * 行程单的item
 */
public final class CommonAdapterTravelOrderItemBinding implements ViewBinding {
    /**
     * The inflated root itself; llTravelOrderRoot is a separate view below it.
     */
    private final LinearLayout rootView;

    /**
     * Found with findChildViewById, which only searches below the root, so this is never rootView
     * itself even though both are LinearLayouts.
     */
    public final LinearLayout llTravelOrderRoot;

    public final TextView tvTravelOrderEndAddress;

    public final TextView tvTravelOrderStartAddress;

    public final TextView tvTravelOrderTime;

    public final TextView tvTravelOrderTitle;

    private CommonAdapterTravelOrderItemBinding(LinearLayout rootView,
            LinearLayout llTravelOrderRoot, TextView tvTravelOrderEndAddress,
            TextView tvTravelOrderStartAddress, TextView tvTravelOrderTime,
            TextView tvTravelOrderTitle) {
        this.rootView = rootView;
        this.llTravelOrderRoot = llTravelOrderRoot;
        this.tvTravelOrderEndAddress = tvTravelOrderEndAddress;
        this.tvTravelOrderStartAddress = tvTravelOrderStartAddress;
        this.tvTravelOrderTime = tvTravelOrderTime;
        this.tvTravelOrderTitle = tvTravelOrderTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterTravelOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonAdapterTravelOrderItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_adapter_travel_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterTravelOrderItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order decides which ID is reported: with tvTravelOrderStartAddress and
        // tvTravelOrderTitle both missing, the block breaks at the start address, and the title is
        // never checked.
        missingId: {
            id = R.id.llTravelOrderRoot;
            LinearLayout llTravelOrderRoot = ViewBindings.findChildViewById(rootView, id);
            if (llTravelOrderRoot == null) {
                break missingId;
            }

            id = R.id.tvTravelOrderEndAddress;
            TextView tvTravelOrderEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelOrderEndAddress == null) {
                break missingId;
            }

            id = R.id.tvTravelOrderStartAddress;
            TextView tvTravelOrderStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelOrderStartAddress == null) {
                break missingId;
            }

            id = R.id.tvTravelOrderTime;
            TextView tvTravelOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelOrderTime == null) {
                break missingId;
            }

            id = R.id.tvTravelOrderTitle;
            TextView tvTravelOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTravelOrderTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so no field of the binding is null.
            return new CommonAdapterTravelOrderItemBinding((LinearLayout) rootView, llTravelOrderRoot,
                    tvTravelOrderEndAddress, tvTravelOrderStartAddress, tvTravelOrderTime,
                    tvTravelOrderTitle);
        }
        // id still holds the ID that failed, and getResourceName turns it into its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException with the ID name tells a caller which required view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
