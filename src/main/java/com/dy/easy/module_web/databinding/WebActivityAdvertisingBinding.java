/*
 * Binds the advertising web screen's layout to typed fields: inflate builds the view tree from its
 * layout resource and hands the root to bind, which finds a frame container, an included title bar
 * and a plain view by ID and keeps them in one immutable holder. Callers either inflate a fresh
 * tree or call bind on one they already have, and getRoot returns the LinearLayoutCompat that
 * contains all three children.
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

public final class WebActivityAdvertisingBinding implements ViewBinding {
    public final FrameLayout flAdvertisingWeb;
    public final CommonTopTitleBarBinding ilAdvertising;
    private final LinearLayoutCompat rootView;
    public final View viewAdvertising;

    /**
     * Private, so instances come only from bind, after every child lookup has returned non-null.
     */
    private WebActivityAdvertisingBinding(LinearLayoutCompat rootView, FrameLayout flAdvertisingWeb, CommonTopTitleBarBinding ilAdvertising, View viewAdvertising) {
        this.rootView = rootView;
        this.flAdvertisingWeb = flAdvertisingWeb;
        this.ilAdvertising = ilAdvertising;
        this.viewAdvertising = viewAdvertising;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static WebActivityAdvertisingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and comes back detached.
        return inflate(inflater, null, false);
    }

    public static WebActivityAdvertisingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so it only supplies layout params, and
        // addView then attaches the root when asked; a null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.web_activity_advertising, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityAdvertisingBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain stops it holds the first ID that
        // came back null; if flAdvertisingWeb is found but ilAdvertising is not, the message names
        // ilAdvertising.
        int id = R.id.flAdvertisingWeb;
        FrameLayout flAdvertisingWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flAdvertisingWeb != null) {
            id = R.id.ilAdvertising;
            View ilAdvertising = ViewBindings.findChildViewById(rootView, id);
            if (ilAdvertising != null) {
                CommonTopTitleBarBinding binding_ilAdvertising = CommonTopTitleBarBinding.bind(ilAdvertising);
                id = R.id.viewAdvertising;
                View viewAdvertising = ViewBindings.findChildViewById(rootView, id);
                if (viewAdvertising != null) {
                    // The cast assumes the layout's root is a LinearLayoutCompat, and any other
                    // root type throws ClassCastException here.
                    return new WebActivityAdvertisingBinding((LinearLayoutCompat) rootView, flAdvertisingWeb, binding_ilAdvertising, viewAdvertising);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
