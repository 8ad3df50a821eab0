/*
 * Wraps the car-type web screen's view tree: bind pulls a frame container, an included title bar
 * and a plain view out of a root by ID and keeps them, together with the LinearLayout root, in
 * final fields. Both inflate overloads end in bind, and a lookup that finds nothing makes bind
 * throw instead of returning a binding.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_web.R;

public final class WebActivityCarTypeBinding implements ViewBinding {
    public final FrameLayout flCarTypeWeb;
    public final CommonTopTitleBarBinding ilCarType;
    private final LinearLayout rootView;
    public final View viewCatType;

    private WebActivityCarTypeBinding(LinearLayout rootView, FrameLayout flCarTypeWeb, CommonTopTitleBarBinding ilCarType, View viewCatType) {
        this.rootView = rootView;
        this.flCarTypeWeb = flCarTypeWeb;
        this.ilCarType = ilCarType;
        this.viewCatType = viewCatType;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WebActivityCarTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent without attaching lets its layout params apply, and attaching
     * afterwards keeps the returned root the same either way.
     */
    public static WebActivityCarTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.web_activity_car_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityCarTypeBinding bind(View rootView) {
        // The lookups run one at a time and each is nested in the previous success, so a later
        // lookup never runs once an earlier one has failed.
        int id = R.id.flCarTypeWeb;
        FrameLayout flCarTypeWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flCarTypeWeb != null) {
            id = R.id.ilCarType;
            View ilCarType = ViewBindings.findChildViewById(rootView, id);
            if (ilCarType != null) {
                // The included title bar view is turned into its own binding object, which is what
                // callers reach through ilCarType.
                CommonTopTitleBarBinding binding_ilCarType = CommonTopTitleBarBinding.bind(ilCarType);
                id = R.id.viewCatType;
                View viewCatType = ViewBindings.findChildViewById(rootView, id);
                if (viewCatType != null) {
                    return new WebActivityCarTypeBinding((LinearLayout) rootView, flCarTypeWeb, binding_ilCarType, viewCatType);
                }
            }
        }
        // Falling through to here means one of the three checks failed, and id still names that
        // view, for example viewCatType when only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
