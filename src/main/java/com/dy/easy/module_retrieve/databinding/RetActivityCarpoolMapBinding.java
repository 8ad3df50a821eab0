/*
 * Holds the views of the ret_activity_carpool_map layout as typed final fields: a LinearLayout
 * root with a MapView, two ImageViews, two LinearLayouts, five TextViews and one plain View.
 * Callers either use an inflate overload or pass an already inflated root to bind, and both paths
 * end in bind. bind looks up each of the eleven children by id and builds the instance only when
 * all of them are found. If any child is missing, bind throws instead of leaving a field null.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dy.easy.module_retrieve.R;

public final class RetActivityCarpoolMapBinding implements ViewBinding {
    public final ImageView ivMapSearch;
    public final ImageView ivMapSearchIcon;
    public final LinearLayout llMapSearch;
    public final LinearLayout llMapSearchPoint;
    /**
     * Private and reached only through getRoot; it is typed as LinearLayout because bind casts the
     * root view to that type.
     */
    private final LinearLayout rootView;
    /**
     * Baidu map SDK view; this class only holds the reference and calls no lifecycle methods on
     * it.
     */
    public final MapView searchMap;
    public final TextView tvMapPointAddress;
    public final TextView tvMapSearch;
    public final TextView tvMapSearchSure;
    public final TextView tvRetMapAdd;
    public final TextView tvRetMapCancel;
    public final View viewRet;

    /**
     * Private, so instances come only from bind, which passes every argument already checked as
     * non-null.
     */
    private RetActivityCarpoolMapBinding(LinearLayout rootView, ImageView ivMapSearch, ImageView ivMapSearchIcon, LinearLayout llMapSearch, LinearLayout llMapSearchPoint, MapView searchMap, TextView tvMapPointAddress, TextView tvMapSearch, TextView tvMapSearchSure, TextView tvRetMapAdd, TextView tvRetMapCancel, View viewRet) {
        this.rootView = rootView;
        this.ivMapSearch = ivMapSearch;
        this.ivMapSearchIcon = ivMapSearchIcon;
        this.llMapSearch = llMapSearch;
        this.llMapSearchPoint = llMapSearchPoint;
        this.searchMap = searchMap;
        this.tvMapPointAddress = tvMapPointAddress;
        this.tvMapSearch = tvMapSearch;
        this.tvMapSearchSure = tvMapSearchSure;
        this.tvRetMapAdd = tvRetMapAdd;
        this.tvRetMapCancel = tvRetMapCancel;
        this.viewRet = viewRet;
    }

    /**
     * Satisfies ViewBinding by returning the exact root view given to bind.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container.
     */
    public static RetActivityCarpoolMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RetActivityCarpoolMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching and then adds the root by hand; with
        // attachToParent true and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ret_activity_carpool_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed in the fixed order below before the constructor runs, so a bound
     * instance never holds a null view.
     */
    public static RetActivityCarpoolMapBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when the chain stops it still holds the id
        // that failed. For example, if ivMapSearch and ivMapSearchIcon are found but llMapSearch
        // is not, id ends as R.id.llMapSearch and the message names that view.
        int id = R.id.ivMapSearch;
        ImageView ivMapSearch = ViewBindings.findChildViewById(rootView, id);
        if (ivMapSearch != null) {
            id = R.id.ivMapSearchIcon;
            ImageView ivMapSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMapSearchIcon != null) {
                id = R.id.llMapSearch;
                LinearLayout llMapSearch = ViewBindings.findChildViewById(rootView, id);
                if (llMapSearch != null) {
                    id = R.id.llMapSearchPoint;
                    LinearLayout llMapSearchPoint = ViewBindings.findChildViewById(rootView, id);
                    if (llMapSearchPoint != null) {
                        id = R.id.searchMap;
                        MapView searchMap = ViewBindings.findChildViewById(rootView, id);
                        if (searchMap != null) {
                            id = R.id.tvMapPointAddress;
                            TextView tvMapPointAddress = ViewBindings.findChildViewById(rootView, id);
                            if (tvMapPointAddress != null) {
                                id = R.id.tvMapSearch;
                                TextView tvMapSearch = ViewBindings.findChildViewById(rootView, id);
                                if (tvMapSearch != null) {
                                    id = R.id.tvMapSearchSure;
                                    TextView tvMapSearchSure = ViewBindings.findChildViewById(rootView, id);
                                    if (tvMapSearchSure != null) {
                                        id = R.id.tvRetMapAdd;
                                        TextView tvRetMapAdd = ViewBindings.findChildViewById(rootView, id);
                                        if (tvRetMapAdd != null) {
                                            id = R.id.tvRetMapCancel;
                                            TextView tvRetMapCancel = ViewBindings.findChildViewById(rootView, id);
                                            if (tvRetMapCancel != null) {
                                                id = R.id.viewRet;
                                                View viewRet = ViewBindings.findChildViewById(rootView, id);
                                                if (viewRet != null) {
                                                    // The cast throws ClassCastException if the layout's
                                                    // root is not a LinearLayout.
                                                    return new RetActivityCarpoolMapBinding((LinearLayout) rootView, ivMapSearch, ivMapSearchIcon, llMapSearch, llMapSearchPoint, searchMap, tvMapPointAddress, tvMapSearch, tvMapSearchSure, tvRetMapAdd, tvRetMapCancel, viewRet);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the failing id into its "package:id/name" form for the message
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
