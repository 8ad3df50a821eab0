/*
 * Binds the letter item layout, which holds one required text view. inflate builds the tree, and
 * bind finds tvLetterTitle and wraps it with the root cast to LinearLayout. A missing view ends in
 * an exception that names its ID.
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
 * 字母标题条目的视图绑定
 */
public final class CommonAdapterLetterItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvLetterTitle;

    private CommonAdapterLetterItemBinding(LinearLayout rootView, TextView tvLetterTitle) {
        this.rootView = rootView;
        this.tvLetterTitle = tvLetterTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterLetterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonAdapterLetterItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; when attachToParent is
        // true, the root is then added to parent as its last child.
        View root = inflater.inflate(R.layout.common_adapter_letter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterLetterItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.tvLetterTitle;
            // The generic return is inferred as TextView, so a view of another class under this ID
            // fails with ClassCastException.
            TextView tvLetterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLetterTitle == null) {
                break missingId;
            }

            return new CommonAdapterLetterItemBinding((LinearLayout) rootView, tvLetterTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
