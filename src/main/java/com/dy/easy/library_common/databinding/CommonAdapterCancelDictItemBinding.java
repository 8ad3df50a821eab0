/*
 * Binds the common_adapter_cancel_dict_item layout. inflate turns the layout into a view tree and
 * passes its root to bind. bind finds the image view and then the text view, and gives both, with
 * the root cast to ConstraintLayout, to the private constructor. Lookups run in that order, so
 * when both views are absent only the image view's ID is reported.
 */
package com.dy.easy.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.R;

/**
 * common_adapter_cancel_dict_item 布局的视图绑定
 */
public final class CommonAdapterCancelDictItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView ivAdapterItemCancelDict;

    public final TextView tvAdapterItemCancelDictText;

    private CommonAdapterCancelDictItemBinding(ConstraintLayout rootView,
            ImageView ivAdapterItemCancelDict, TextView tvAdapterItemCancelDictText) {
        this.rootView = rootView;
        this.ivAdapterItemCancelDict = ivAdapterItemCancelDict;
        this.tvAdapterItemCancelDictText = tvAdapterItemCancelDictText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonAdapterCancelDictItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, so the root's layout_
        // attributes from the XML are ignored.
        return inflate(inflater, null, false);
    }

    public static CommonAdapterCancelDictItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_adapter_cancel_dict_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonAdapterCancelDictItemBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block with id holding the ID that failed; success
        // returns from inside, so the lines after the block run only on a miss.
        missingId: {
            id = R.id.ivAdapterItemCancelDict;
            ImageView ivAdapterItemCancelDict = ViewBindings.findChildViewById(rootView, id);
            if (ivAdapterItemCancelDict == null) {
                break missingId;
            }

            id = R.id.tvAdapterItemCancelDictText;
            TextView tvAdapterItemCancelDictText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterItemCancelDictText == null) {
                break missingId;
            }

            return new CommonAdapterCancelDictItemBinding((ConstraintLayout) rootView,
                    ivAdapterItemCancelDict, tvAdapterItemCancelDictText);
        }
        // getResourceName turns the int ID into its package:type/entry name, such as one ending in
        // id/ivAdapterItemCancelDict.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
