/*
 * Binds an upload thumbnail cell, a ConstraintLayout root holding two image views, ivUploadDel and
 * ivUploadPhoto, to typed final fields. inflate inflates the cell layout and passes the root to
 * bind, and bind can also wrap an existing cell. bind finds both images before calling the private
 * constructor, so an instance always holds both.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterUploadImageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivUploadDel;

    @NonNull
    public final ImageView ivUploadPhoto;

    /**
     * Private so that only bind, after its checks, can create an instance.
     */
    private MainAdapterUploadImageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivUploadDel, @NonNull ImageView ivUploadPhoto) {
        this.rootView = rootView;
        this.ivUploadDel = ivUploadDel;
        this.ivUploadPhoto = ivUploadPhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the root its layout params during inflation; the root is added to it only
     * through addView, and only when a non-null parent is passed with attachToParent true.
     */
    @NonNull
    public static MainAdapterUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_upload_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterUploadImageItemBinding bind(@NonNull View rootView) {
        // Records the current lookup so a failure reports the right child.
        int id;
        // ivUploadDel is searched before ivUploadPhoto. If both are missing, only R.id.ivUploadDel
        // is reported, because the search stops at the first miss.
        missingId: {
            id = R.id.ivUploadDel;
            ImageView ivUploadDel = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadDel == null) {
                break missingId;
            }

            id = R.id.ivUploadPhoto;
            ImageView ivUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadPhoto == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MainAdapterUploadImageItemBinding((ConstraintLayout) rootView, ivUploadDel,
                    ivUploadPhoto);
        }
        // Converts the ID of the first missing child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
