/*
 * Binds the station item layout, whose only required child is tvStationName. inflate builds the
 * tree and hands its root to bind, which finds that text view and wraps it with the root cast to
 * LinearLayout.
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
 * 站点条目的视图绑定
 */
public final class CommonAdapterStationItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvStationName;

    private CommonAdapterStationItemBinding(LinearLayout rootView, TextView tvStationName) {
        this.rootView = rootView;
        this.tvStationName = tvStationName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterStationItemBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument inflate with no parent, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    public static CommonAdapterStationItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_adapter_station_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterStationItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets a miss break to the error path with id still set; a hit returns
        // from inside, so the error path never runs after success.
        missingId: {
            id = R.id.tvStationName;
            TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
            if (tvStationName == null) {
                break missingId;
            }

            return new CommonAdapterStationItemBinding((LinearLayout) rootView, tvStationName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
