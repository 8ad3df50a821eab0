/*
 * Binds the city station item layout. inflate produces the view tree, and bind finds the
 * RecyclerView and then the city name text view. Both go, with the root cast to LinearLayout, to
 * the private constructor. bind only finds the views; it sets no adapter and no text.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

/**
 * 城市及其站点列表条目的视图绑定
 */
public final class CommonAdapterCityStationItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvStation;

    public final TextView tvCityName;

    private CommonAdapterCityStationItemBinding(LinearLayout rootView, RecyclerView rvStation,
            TextView tvCityName) {
        this.rootView = rootView;
        this.rvStation = rvStation;
        this.tvCityName = tvCityName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterCityStationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonAdapterCityStationItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_adapter_city_station_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterCityStationItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.rvStation;
            // findChildViewById searches below the root, not the root itself, and returns null if
            // the root is not a ViewGroup, which leads to the exception below.
            RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
            if (rvStation == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
            if (tvCityName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even though both
            // children were found.
            return new CommonAdapterCityStationItemBinding((LinearLayout) rootView, rvStation,
                    tvCityName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
