/*
 * Binds a contact row, a ConstraintLayout holding one image and two text views, to typed final
 * fields. An instance comes either from inflate, which inflates the row layout and delegates to
 * bind, or from bind on a view that is already inflated. The private constructor, called only from
 * bind after all three children are found, sets each field exactly once.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterEmergencyContactLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivEmcTrash;

    @NonNull
    public final TextView tvEmcTrashMobile;

    @NonNull
    public final TextView tvEmcTrashName;

    /**
     * Private so that no instance can exist with an unchecked child; bind is its only caller.
     */
    private MainAdapterEmergencyContactLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivEmcTrash, @NonNull TextView tvEmcTrashMobile,
            @NonNull TextView tvEmcTrashName) {
        this.rootView = rootView;
        this.ivEmcTrash = ivEmcTrash;
        this.tvEmcTrashMobile = tvEmcTrashMobile;
        this.tvEmcTrashName = tvEmcTrashName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterEmergencyContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attachment happens solely through
     * addView, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static MainAdapterEmergencyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_emergency_contact_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterEmergencyContactLayoutBinding bind(@NonNull View rootView) {
        // Tracks which ID is being searched, so the error path can name the missing view.
        int id;
        // Three lookups run in order: trash image, mobile text, name text. If only the name view
        // is absent, the first two succeed, id stays at R.id.tvEmcTrashName, and that name goes
        // into the exception.
        missingId: {
            id = R.id.ivEmcTrash;
            ImageView ivEmcTrash = ViewBindings.findChildViewById(rootView, id);
            if (ivEmcTrash == null) {
                break missingId;
            }

            id = R.id.tvEmcTrashMobile;
            TextView tvEmcTrashMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvEmcTrashMobile == null) {
                break missingId;
            }

            id = R.id.tvEmcTrashName;
            TextView tvEmcTrashName = ViewBindings.findChildViewById(rootView, id);
            if (tvEmcTrashName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new MainAdapterEmergencyContactLayoutBinding((ConstraintLayout) rootView,
                    ivEmcTrash, tvEmcTrashMobile, tvEmcTrashName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
