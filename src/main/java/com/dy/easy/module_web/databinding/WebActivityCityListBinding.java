/*
 * Binds the city-list web screen: inflate creates the layout, and bind resolves a frame container,
 * an included title bar and a plain view under the LinearLayoutCompat root, then stores them with
 * the root in a holder whose fields never change. Every accessor is a final field set once by the
 * private constructor, so the binding only reflects the views found at bind time.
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

public final class WebActivityCityListBinding implements ViewBinding {
    public final FrameLayout flCityListWeb;
    public final CommonTopTitleBarBinding ilCityList;
    private final LinearLayoutCompat rootView;
    public final View viewCityList;

    private WebActivityCityListBinding(LinearLayoutCompat rootView, FrameLayout flCityListWeb, CommonTopTitleBarBinding ilCityList, View viewCityList) {
        this.rootView = rootView;
        this.flCityListWeb = flCityListWeb;
        this.ilCityList = ilCityList;
        this.viewCityList = viewCityList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static WebActivityCityListBinding inflate(LayoutInflater inflater) {
        // Equivalent to passing a null parent and no attach, so the result has not been added to
        // any container.
        return inflate(inflater, null, false);
    }

    public static WebActivityCityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params while attach stays false; attaching is done
        // separately so bind always gets the inflated root itself.
        View root = inflater.inflate(R.layout.web_activity_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityCityListBinding bind(View rootView) {
        // The order is flCityListWeb, then ilCityList, then viewCityList, and id follows it, so
        // the exception names the first one not found.
        int id = R.id.flCityListWeb;
        FrameLayout flCityListWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flCityListWeb != null) {
            id = R.id.ilCityList;
            View ilCityList = ViewBindings.findChildViewById(rootView, id);
            if (ilCityList != null) {
                // The title bar is an included layout, so its view is wrapped in its shared
                // binding class before it is stored.
                CommonTopTitleBarBinding binding_ilCityList = CommonTopTitleBarBinding.bind(ilCityList);
                id = R.id.viewCityList;
                View viewCityList = ViewBindings.findChildViewById(rootView, id);
                if (viewCityList != null) {
                    return new WebActivityCityListBinding((LinearLayoutCompat) rootView, flCityListWeb, binding_ilCityList, viewCityList);
                }
            }
        }
        // For a root lacking viewCityList but holding the other two, id still equals viewCityList
        // here and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
