/*
 * Gives typed access to the invoice web screen: bind finds a frame container, an included title
 * bar and a plain view under the LinearLayout root, and stores them in final fields through a
 * private constructor. The inflate overloads create the tree from the layout resource and always
 * end in bind, so a binding exists only when all three views do.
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

public final class WebActivityInvoiceBinding implements ViewBinding {
    public final FrameLayout flInvoiceWeb;
    public final CommonTopTitleBarBinding ilInvoice;
    private final LinearLayout rootView;
    public final View viewInvoice;

    private WebActivityInvoiceBinding(LinearLayout rootView, FrameLayout flInvoiceWeb, CommonTopTitleBarBinding ilInvoice, View viewInvoice) {
        this.rootView = rootView;
        this.flInvoiceWeb = flInvoiceWeb;
        this.ilInvoice = ilInvoice;
        this.viewInvoice = viewInvoice;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WebActivityInvoiceBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    public static WebActivityInvoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params during inflation, and attaching is a separate addView
        // step that fails with a null parent.
        View root = inflater.inflate(R.layout.web_activity_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityInvoiceBinding bind(View rootView) {
        // The three lookups are nested, and id is updated before each one so the failure path
        // knows which view stopped the chain.
        int id = R.id.flInvoiceWeb;
        FrameLayout flInvoiceWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flInvoiceWeb != null) {
            id = R.id.ilInvoice;
            View ilInvoice = ViewBindings.findChildViewById(rootView, id);
            if (ilInvoice != null) {
                // The included title bar becomes its own binding before viewInvoice is searched
                // for.
                CommonTopTitleBarBinding binding_ilInvoice = CommonTopTitleBarBinding.bind(ilInvoice);
                id = R.id.viewInvoice;
                View viewInvoice = ViewBindings.findChildViewById(rootView, id);
                if (viewInvoice != null) {
                    // The root is cast to LinearLayout, so this holds only when that is the
                    // layout's root type.
                    return new WebActivityInvoiceBinding((LinearLayout) rootView, flInvoiceWeb, binding_ilInvoice, viewInvoice);
                }
            }
        }
        // Throwing here keeps half-bound screens from reaching callers, and the message carries
        // the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
