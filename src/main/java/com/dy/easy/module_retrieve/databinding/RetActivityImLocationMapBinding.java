/*
 * Wraps the view tree of the ret_activity_im_location_map layout in one object holding typed
 * references to thirteen required child views: a custom XEditText, a Baidu MapView, image views,
 * linear layouts, a list and text views. inflate builds the tree and passes its root to bind,
 * which resolves each ID in a fixed order. bind either returns a complete binding through the
 * private constructor or throws a NullPointerException naming the first ID it could not find.
 * Callers reach views through the public final fields and the root through getRoot.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.library_common.widget.XEditText;
import com.dy.easy.module_retrieve.R;

public final class RetActivityImLocationMapBinding implements ViewBinding {
    /**
     * Private; getRoot hands it out already typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the common library's XEditText, so bind throws ClassCastException if the layout
     * places a plain EditText under this ID.
     */
    @NonNull
    public final XEditText etRetAddress;

    @NonNull
    public final MapView imLocationMap;

    @NonNull
    public final ImageView ivClearAddress;

    @NonNull
    public final ImageView ivLocationPoint;

    @NonNull
    public final ImageView ivMapSearch;

    @NonNull
    public final LinearLayout llInputPoint;

    @NonNull
    public final LinearLayout llMapSearchPoint;

    @NonNull
    public final LinearLayout llSearchPoint;

    @NonNull
    public final RecyclerView rvRetAddress;

    @NonNull
    public final TextView tvCancelInput;

    @NonNull
    public final TextView tvPointAddress;

    @NonNull
    public final TextView tvRetCancel;

    @NonNull
    public final TextView tvRetSend;

    /**
     * Only bind calls this, and only after every argument has been found; it stores the references
     * without touching the views.
     */
    private RetActivityImLocationMapBinding(@NonNull LinearLayout rootView, @NonNull XEditText etRetAddress,
            @NonNull MapView imLocationMap, @NonNull ImageView ivClearAddress,
            @NonNull ImageView ivLocationPoint, @NonNull ImageView ivMapSearch,
            @NonNull LinearLayout llInputPoint, @NonNull LinearLayout llMapSearchPoint,
            @NonNull LinearLayout llSearchPoint, @NonNull RecyclerView rvRetAddress,
            @NonNull TextView tvCancelInput, @NonNull TextView tvPointAddress,
            @NonNull TextView tvRetCancel, @NonNull TextView tvRetSend) {
        this.rootView = rootView;
        this.etRetAddress = etRetAddress;
        this.imLocationMap = imLocationMap;
        this.ivClearAddress = ivClearAddress;
        this.ivLocationPoint = ivLocationPoint;
        this.ivMapSearch = ivMapSearch;
        this.llInputPoint = llInputPoint;
        this.llMapSearchPoint = llMapSearchPoint;
        this.llSearchPoint = llSearchPoint;
        this.rvRetAddress = rvRetAddress;
        this.tvCancelInput = tvCancelInput;
        this.tvPointAddress = tvPointAddress;
        this.tvRetCancel = tvRetCancel;
        this.tvRetSend = tvRetSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetActivityImLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the inflated root has no container-derived layout parameters
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetActivityImLocationMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating with attachToRoot false, so the layout's own
        // root is what gets bound and returned; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.ret_activity_im_location_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetActivityImLocationMapBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // id is overwritten before each lookup, so a break leaves the failing ID in it for the
        // error path after the block. The return at the block's end means that path is reached
        // only by a break.
        missingId: {
            id = R.id.etRetAddress;
            // Searches under rootView and casts to XEditText on assignment; the first lookup that
            // yields null ends binding.
            XEditText etRetAddress = ViewBindings.findChildViewById(rootView, id);
            if (etRetAddress == null) {
                break missingId;
            }

            id = R.id.imLocationMap;
            // The map view is found and stored like the other children; nothing in this class
            // calls into it.
            MapView imLocationMap = ViewBindings.findChildViewById(rootView, id);
            if (imLocationMap == null) {
                break missingId;
            }

            id = R.id.ivClearAddress;
            ImageView ivClearAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivClearAddress == null) {
                break missingId;
            }

            id = R.id.ivLocationPoint;
            ImageView ivLocationPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationPoint == null) {
                break missingId;
            }

            id = R.id.ivMapSearch;
            ImageView ivMapSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivMapSearch == null) {
                break missingId;
            }

            id = R.id.llInputPoint;
            LinearLayout llInputPoint = ViewBindings.findChildViewById(rootView, id);
            if (llInputPoint == null) {
                break missingId;
            }

            id = R.id.llMapSearchPoint;
            LinearLayout llMapSearchPoint = ViewBindings.findChildViewById(rootView, id);
            if (llMapSearchPoint == null) {
                break missingId;
            }

            id = R.id.llSearchPoint;
            LinearLayout llSearchPoint = ViewBindings.findChildViewById(rootView, id);
            if (llSearchPoint == null) {
                break missingId;
            }

            id = R.id.rvRetAddress;
            RecyclerView rvRetAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvRetAddress == null) {
                break missingId;
            }

            id = R.id.tvCancelInput;
            TextView tvCancelInput = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelInput == null) {
                break missingId;
            }

            id = R.id.tvPointAddress;
            TextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPointAddress == null) {
                break missingId;
            }

            id = R.id.tvRetCancel;
            TextView tvRetCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvRetCancel == null) {
                break missingId;
            }

            id = R.id.tvRetSend;
            TextView tvRetSend = ViewBindings.findChildViewById(rootView, id);
            if (tvRetSend == null) {
                break missingId;
            }

            // The cast assumes the root of ret_activity_im_location_map is a LinearLayout; any
            // other root type throws ClassCastException once all thirteen lookups have passed.
            return new RetActivityImLocationMapBinding((LinearLayout) rootView, etRetAddress, imLocationMap,
                    ivClearAddress, ivLocationPoint, ivMapSearch, llInputPoint, llMapSearchPoint, llSearchPoint,
                    rvRetAddress, tvCancelInput, tvPointAddress, tvRetCancel, tvRetSend);
        }
        // Example: if ivMapSearch is absent while the four views before it exist, id is
        // R.id.ivMapSearch and the message carries a package:id/ivMapSearch resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
