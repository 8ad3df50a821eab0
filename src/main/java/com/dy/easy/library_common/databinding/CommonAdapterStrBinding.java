/*
 * Binds a layout with one text view, tvStr. inflate inflates common_adapter_str and calls bind.
 * bind finds the view and returns it with the root cast to LinearLayout, or throws naming tvStr's
 * ID when the view is absent.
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
 * 单行文本条目的视图绑定
 */
public final class CommonAdapterStrBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvStr;

    private CommonAdapterStrBinding(LinearLayout rootView, TextView tvStr) {
        this.rootView = rootView;
        this.tvStr = tvStr;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterStrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonAdapterStrBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done after inflation with addView, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.common_adapter_str, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterStrBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.tvStr;
            TextView tvStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStr == null) {
                break missingId;
            }

            return new CommonAdapterStrBinding((LinearLayout) rootView, tvStr);
        }
        // Reached only when the lookup broke out; id still holds R.id.tvStr, whose resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
