/*
 * Gives typed access to the car-ride web screen: inflate loads the layout and passes its root to
 * bind, which looks up a frame container, an included title bar, a title TextView and a plain view
 * in that fixed order and stores them with the LinearLayout root. If any child is missing, binding
 * stops with a NullPointerException that names it, so a partly filled binding is never returned.
 * The fields are final and are set once, by the private constructor.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_web.R;

public final class WebActivityCarRideBinding implements ViewBinding {
    public final FrameLayout flCarRideWeb;
    public final CommonTopTitleBarBinding ilCarRide;
    private final LinearLayout rootView;
    public final TextView tvRideGoldTitle;
    public final View viewCarRide;

    private WebActivityCarRideBinding(LinearLayout rootView, FrameLayout flCarRideWeb, CommonTopTitleBarBinding ilCarRide, TextView tvRideGoldTitle, View viewCarRide) {
        this.rootView = rootView;
        this.flCarRideWeb = flCarRideWeb;
        this.ilCarRide = ilCarRide;
        this.tvRideGoldTitle = tvRideGoldTitle;
        this.viewCarRide = viewCarRide;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WebActivityCarRideBinding inflate(LayoutInflater inflater) {
        // Shortcut for a detached root, so attaching it later is up to the caller.
        return inflate(inflater, null, false);
    }

    public static WebActivityCarRideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attachToParent is true, so the parent only shapes layout
        // params and the add happens just below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.web_activity_car_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityCarRideBinding bind(View rootView) {
        // Holds the ID currently being looked up; each step overwrites it, so the failure path
        // reports whichever view was missing first.
        int id = R.id.flCarRideWeb;
        FrameLayout flCarRideWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flCarRideWeb != null) {
            id = R.id.ilCarRide;
            View ilCarRide = ViewBindings.findChildViewById(rootView, id);
            if (ilCarRide != null) {
                // The included title bar gets its own binding before the remaining lookups run.
                CommonTopTitleBarBinding binding_ilCarRide = CommonTopTitleBarBinding.bind(ilCarRide);
                id = R.id.tvRideGoldTitle;
                TextView tvRideGoldTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvRideGoldTitle != null) {
                    id = R.id.viewCarRide;
                    View viewCarRide = ViewBindings.findChildViewById(rootView, id);
                    if (viewCarRide != null) {
                        // Reached only when all four lookups succeeded; the root must really be a
                        // LinearLayout for this cast.
                        return new WebActivityCarRideBinding((LinearLayout) rootView, flCarRideWeb, binding_ilCarRide, tvRideGoldTitle, viewCarRide);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so a missing
        // tvRideGoldTitle shows up by that name instead of as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
