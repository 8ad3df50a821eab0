/*
 * Wraps the view tree of the ret_activity_flutter_ret_map_search layout, with a LinearLayout root,
 * in one object holding typed references to eighteen required child views, among them a Baidu
 * MapView, an edit field, a list and many text views. Both inflate overloads end in bind, which
 * can also be applied to a view tree inflated elsewhere. bind resolves the IDs one after another
 * in a fixed order and stops at the first that is absent, reporting its resource name in a
 * NullPointerException. A binding is therefore only ever built once all eighteen views are found.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.module_retrieve.R;

public final class RetActivityFlutterRetMapSearchBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; it is the same object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clFlutterRetSearchTopBar;

    @NonNull
    public final AppCompatEditText etFlutterRetAddress;

    @NonNull
    public final LinearLayout llFrDistanceAndCost;

    @NonNull
    public final LinearLayout llFrTip;

    @NonNull
    public final RecyclerView rvFrPlace;

    /**
     * The binding only stores this reference and calls nothing on it, so any lifecycle handling
     * the map view needs is left to whoever owns the binding.
     */
    @NonNull
    public final MapView searchFrMap;

    @NonNull
    public final TextView tvBookTravelTime;

    @NonNull
    public final TextView tvFlutterRetAddress;

    @NonNull
    public final TextView tvFlutterRetCancel;

    @NonNull
    public final TextView tvFrAddress;

    @NonNull
    public final TextView tvFrChangeAddress;

    @NonNull
    public final TextView tvFrCostType;

    @NonNull
    public final TextView tvFrDistance;

    @NonNull
    public final TextView tvFrEstimatedTime;

    @NonNull
    public final TextView tvFrFjCost;

    @NonNull
    public final TextView tvFrGoPark;

    @NonNull
    public final TextView tvFrSure;

    @NonNull
    public final View viewFlutterRet;

    /**
     * Private, so instances come only from bind, after every argument has been checked non-null;
     * the argument order here must match the order bind passes them in its return.
     */
    private RetActivityFlutterRetMapSearchBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clFlutterRetSearchTopBar, @NonNull AppCompatEditText etFlutterRetAddress,
            @NonNull LinearLayout llFrDistanceAndCost, @NonNull LinearLayout llFrTip,
            @NonNull RecyclerView rvFrPlace, @NonNull MapView searchFrMap, @NonNull TextView tvBookTravelTime,
            @NonNull TextView tvFlutterRetAddress, @NonNull TextView tvFlutterRetCancel,
            @NonNull TextView tvFrAddress, @NonNull TextView tvFrChangeAddress,
            @NonNull TextView tvFrCostType, @NonNull TextView tvFrDistance,
            @NonNull TextView tvFrEstimatedTime, @NonNull TextView tvFrFjCost,
            @NonNull TextView tvFrGoPark, @NonNull TextView tvFrSure, @NonNull View viewFlutterRet) {
        this.rootView = rootView;
        this.clFlutterRetSearchTopBar = clFlutterRetSearchTopBar;
        this.etFlutterRetAddress = etFlutterRetAddress;
        this.llFrDistanceAndCost = llFrDistanceAndCost;
        this.llFrTip = llFrTip;
        this.rvFrPlace = rvFrPlace;
        this.searchFrMap = searchFrMap;
        this.tvBookTravelTime = tvBookTravelTime;
        this.tvFlutterRetAddress = tvFlutterRetAddress;
        this.tvFlutterRetCancel = tvFlutterRetCancel;
        this.tvFrAddress = tvFrAddress;
        this.tvFrChangeAddress = tvFrChangeAddress;
        this.tvFrCostType = tvFrCostType;
        this.tvFrDistance = tvFrDistance;
        this.tvFrEstimatedTime = tvFrEstimatedTime;
        this.tvFrFjCost = tvFrFjCost;
        this.tvFrGoPark = tvFrGoPark;
        this.tvFrSure = tvFrSure;
        this.viewFlutterRet = viewFlutterRet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetActivityFlutterRetMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root view's layout parameters are not
        // derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetActivityFlutterRetMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller asks to attach; the parent is passed only
        // so the inflater can build layout parameters, and the add happens by hand below so that
        // the returned root is the layout's own view.
        View root = inflater.inflate(R.layout.ret_activity_flutter_ret_map_search, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent at this point throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetActivityFlutterRetMapSearchBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // The labelled block lets one shared error path serve all eighteen checks. The ID of the
        // failing lookup is carried out of the block in id, which each step overwrites before
        // searching.
        missingId: {
            id = R.id.clFlutterRetSearchTopBar;
            // findChildViewById searches under rootView. Because the result is cast to
            // ConstraintLayout on assignment, a different view class under this ID fails with
            // ClassCastException rather than the missing-view error.
            ConstraintLayout clFlutterRetSearchTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clFlutterRetSearchTopBar == null) {
                break missingId;
            }

            id = R.id.etFlutterRetAddress;
            AppCompatEditText etFlutterRetAddress = ViewBindings.findChildViewById(rootView, id);
            if (etFlutterRetAddress == null) {
                break missingId;
            }

            id = R.id.llFrDistanceAndCost;
            LinearLayout llFrDistanceAndCost = ViewBindings.findChildViewById(rootView, id);
            if (llFrDistanceAndCost == null) {
                break missingId;
            }

            id = R.id.llFrTip;
            LinearLayout llFrTip = ViewBindings.findChildViewById(rootView, id);
            if (llFrTip == null) {
                break missingId;
            }

            id = R.id.rvFrPlace;
            RecyclerView rvFrPlace = ViewBindings.findChildViewById(rootView, id);
            if (rvFrPlace == null) {
                break missingId;
            }

            id = R.id.searchFrMap;
            // Looked up like any other view; a layout that puts another class under searchFrMap
            // fails here with a ClassCastException.
            MapView searchFrMap = ViewBindings.findChildViewById(rootView, id);
            if (searchFrMap == null) {
                break missingId;
            }

            id = R.id.tvBookTravelTime;
            TextView tvBookTravelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBookTravelTime == null) {
                break missingId;
            }

            id = R.id.tvFlutterRetAddress;
            TextView tvFlutterRetAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFlutterRetAddress == null) {
                break missingId;
            }

            id = R.id.tvFlutterRetCancel;
            TextView tvFlutterRetCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvFlutterRetCancel == null) {
                break missingId;
            }

            id = R.id.tvFrAddress;
            TextView tvFrAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFrAddress == null) {
                break missingId;
            }

            id = R.id.tvFrChangeAddress;
            TextView tvFrChangeAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFrChangeAddress == null) {
                break missingId;
            }

            id = R.id.tvFrCostType;
            TextView tvFrCostType = ViewBindings.findChildViewById(rootView, id);
            if (tvFrCostType == null) {
                break missingId;
            }

            id = R.id.tvFrDistance;
            TextView tvFrDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvFrDistance == null) {
                break missingId;
            }

            id = R.id.tvFrEstimatedTime;
            TextView tvFrEstimatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFrEstimatedTime == null) {
                break missingId;
            }

            id = R.id.tvFrFjCost;
            TextView tvFrFjCost = ViewBindings.findChildViewById(rootView, id);
            if (tvFrFjCost == null) {
                break missingId;
            }

            id = R.id.tvFrGoPark;
            TextView tvFrGoPark = ViewBindings.findChildViewById(rootView, id);
            if (tvFrGoPark == null) {
                break missingId;
            }

            id = R.id.tvFrSure;
            TextView tvFrSure = ViewBindings.findChildViewById(rootView, id);
            if (tvFrSure == null) {
                break missingId;
            }

            // Last check; reaching the return below means all eighteen lookups found a view.
            id = R.id.viewFlutterRet;
            View viewFlutterRet = ViewBindings.findChildViewById(rootView, id);
            if (viewFlutterRet == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a LinearLayout; any other root
            // type throws ClassCastException here, after all lookups have already succeeded.
            return new RetActivityFlutterRetMapSearchBinding((LinearLayout) rootView, clFlutterRetSearchTopBar,
                    etFlutterRetAddress, llFrDistanceAndCost, llFrTip, rvFrPlace, searchFrMap, tvBookTravelTime,
                    tvFlutterRetAddress, tvFlutterRetCancel, tvFrAddress, tvFrChangeAddress, tvFrCostType,
                    tvFrDistance, tvFrEstimatedTime, tvFrFjCost, tvFrGoPark, tvFrSure, viewFlutterRet);
        }
        // getResourceName turns the numeric id into its package:type/entry name. Example: if
        // tvFrCostType is the first absent view, the eleven lookups before it passed and the
        // message ends with a name of the form package:id/tvFrCostType.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
