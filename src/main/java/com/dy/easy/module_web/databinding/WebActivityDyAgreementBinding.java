/*
 * Maps the agreement web screen's layout onto fields: bind finds a frame container, an included
 * title bar and a plain view under a LinearLayoutCompat root and passes them to a private
 * constructor that fills final fields. Both inflate overloads create the tree from the layout
 * resource and route it through bind, so each instance has passed the same missing-view checks.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_web.R;

public final class WebActivityDyAgreementBinding implements ViewBinding {
    public final FrameLayout flAgreementWeb;
    public final CommonTopTitleBarBinding ilAgreement;
    private final LinearLayoutCompat rootView;
    public final View viewAgreement;

    private WebActivityDyAgreementBinding(LinearLayoutCompat rootView, FrameLayout flAgreementWeb, CommonTopTitleBarBinding ilAgreement, View viewAgreement) {
        this.rootView = rootView;
        this.flAgreementWeb = flAgreementWeb;
        this.ilAgreement = ilAgreement;
        this.viewAgreement = viewAgreement;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static WebActivityDyAgreementBinding inflate(LayoutInflater inflater) {
        // Detached variant, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    public static WebActivityDyAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent controls only the manual addView below, and that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.web_activity_dy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityDyAgreementBinding bind(View rootView) {
        // The lookup sequence is fixed, and id is reassigned just before each step so the failure
        // branch can name the exact view that was absent.
        int id = R.id.flAgreementWeb;
        FrameLayout flAgreementWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flAgreementWeb != null) {
            id = R.id.ilAgreement;
            View ilAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ilAgreement != null) {
                // Wraps the included title bar in its own binding, and only after that is
                // viewAgreement looked up.
                CommonTopTitleBarBinding binding_ilAgreement = CommonTopTitleBarBinding.bind(ilAgreement);
                id = R.id.viewAgreement;
                View viewAgreement = ViewBindings.findChildViewById(rootView, id);
                if (viewAgreement != null) {
                    // Returns only when all three children exist, and the cast requires the
                    // layout's root to be a LinearLayoutCompat.
                    return new WebActivityDyAgreementBinding((LinearLayoutCompat) rootView, flAgreementWeb, binding_ilAgreement, viewAgreement);
                }
            }
        }
        // Reports a missing view as a NullPointerException carrying its resource name instead of
        // returning null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
