/*
 * Binds the ret_activity_carpool_ret_map_search layout, whose LinearLayout root holds fifteen
 * required children: five LinearLayouts, one AppCompatEditText, three RecyclerViews, five
 * TextViews and one plain View. Both inflate overloads inflate the layout and then delegate to
 * bind. bind resolves the children one id at a time and builds the object only after all fifteen
 * are found, so every public field of a constructed instance is non-null. A missing child ends the
 * lookup chain with a NullPointerException that names the first absent id.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_retrieve.R;

public final class RetActivityCarpoolRetMapSearchBinding implements ViewBinding {
    /**
     * Typed LinearLayout despite its cl prefix, because the lookup below assigns it to a
     * LinearLayout variable.
     */
    public final LinearLayout clRetSearchTopBar;
    /**
     * AppCompatEditText, so callers can read and watch its text directly without a cast.
     */
    public final AppCompatEditText etRetAddress;
    public final LinearLayout llCarpoolMapSelectPoint;
    public final LinearLayout llRetMainCollectionAddress;
    public final LinearLayout llRetMainCompanyAddress;
    public final LinearLayout llRetMainFamilyAddress;
    /**
     * Private and exposed only through getRoot; it is stored as LinearLayout because bind casts
     * the root to that type.
     */
    private final LinearLayout rootView;
    /**
     * rvDBPlace, rvRecommendPoint and rvSearchPlace are handed over with no adapter or layout
     * manager set here; the caller has to configure them.
     */
    public final RecyclerView rvDBPlace;
    public final RecyclerView rvRecommendPoint;
    public final RecyclerView rvSearchPlace;
    public final TextView tvRetAddress;
    public final TextView tvRetCancel;
    public final TextView tvRetMainCollectionAddress;
    public final TextView tvRetMainCompanyAddress;
    public final TextView tvRetMainFamilyAddress;
    public final View viewRet;

    /**
     * Private, so instances can only be built by bind after it has checked every view; the
     * parameter order must match the call at the end of bind.
     */
    private RetActivityCarpoolRetMapSearchBinding(LinearLayout rootView, LinearLayout clRetSearchTopBar, AppCompatEditText etRetAddress, LinearLayout llCarpoolMapSelectPoint, LinearLayout llRetMainCollectionAddress, LinearLayout llRetMainCompanyAddress, LinearLayout llRetMainFamilyAddress, RecyclerView rvDBPlace, RecyclerView rvRecommendPoint, RecyclerView rvSearchPlace, TextView tvRetAddress, TextView tvRetCancel, TextView tvRetMainCollectionAddress, TextView tvRetMainCompanyAddress, TextView tvRetMainFamilyAddress, View viewRet) {
        this.rootView = rootView;
        this.clRetSearchTopBar = clRetSearchTopBar;
        this.etRetAddress = etRetAddress;
        this.llCarpoolMapSelectPoint = llCarpoolMapSelectPoint;
        this.llRetMainCollectionAddress = llRetMainCollectionAddress;
        this.llRetMainCompanyAddress = llRetMainCompanyAddress;
        this.llRetMainFamilyAddress = llRetMainFamilyAddress;
        this.rvDBPlace = rvDBPlace;
        this.rvRecommendPoint = rvRecommendPoint;
        this.rvSearchPlace = rvSearchPlace;
        this.tvRetAddress = tvRetAddress;
        this.tvRetCancel = tvRetCancel;
        this.tvRetMainCollectionAddress = tvRetMainCollectionAddress;
        this.tvRetMainCompanyAddress = tvRetMainCompanyAddress;
        this.tvRetMainFamilyAddress = tvRetMainFamilyAddress;
        this.viewRet = viewRet;
    }

    /**
     * Implements ViewBinding by returning the same root view that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating without a parent, so the root gets no layout params from a container
     * and is not attached anywhere.
     */
    public static RetActivityCarpoolRetMapSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RetActivityCarpoolRetMapSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches the root afterwards if asked. With attachToParent
        // true a non-null parent is required, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.ret_activity_carpool_ret_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nests fifteen lookups so that the constructor is reached only when every required child
     * exists; any failure falls through to the throw at the end.
     */
    public static RetActivityCarpoolRetMapSearchBinding bind(View rootView) {
        // id is overwritten before each lookup and not after, so on failure it holds the first id
        // that could not be found. For example, if everything through rvDBPlace resolves but
        // rvRecommendPoint is absent, id is R.id.rvRecommendPoint and the exception names it.
        int id = R.id.clRetSearchTopBar;
        LinearLayout clRetSearchTopBar = ViewBindings.findChildViewById(rootView, id);
        if (clRetSearchTopBar != null) {
            id = R.id.etRetAddress;
            AppCompatEditText etRetAddress = ViewBindings.findChildViewById(rootView, id);
            if (etRetAddress != null) {
                id = R.id.llCarpoolMapSelectPoint;
                LinearLayout llCarpoolMapSelectPoint = ViewBindings.findChildViewById(rootView, id);
                if (llCarpoolMapSelectPoint != null) {
                    id = R.id.llRetMainCollectionAddress;
                    LinearLayout llRetMainCollectionAddress = ViewBindings.findChildViewById(rootView, id);
                    if (llRetMainCollectionAddress != null) {
                        id = R.id.llRetMainCompanyAddress;
                        LinearLayout llRetMainCompanyAddress = ViewBindings.findChildViewById(rootView, id);
                        if (llRetMainCompanyAddress != null) {
                            id = R.id.llRetMainFamilyAddress;
                            LinearLayout llRetMainFamilyAddress = ViewBindings.findChildViewById(rootView, id);
                            if (llRetMainFamilyAddress != null) {
                                id = R.id.rvDBPlace;
                                RecyclerView rvDBPlace = ViewBindings.findChildViewById(rootView, id);
                                if (rvDBPlace != null) {
                                    id = R.id.rvRecommendPoint;
                                    RecyclerView rvRecommendPoint = ViewBindings.findChildViewById(rootView, id);
                                    if (rvRecommendPoint != null) {
                                        id = R.id.rvSearchPlace;
                                        RecyclerView rvSearchPlace = ViewBindings.findChildViewById(rootView, id);
                                        if (rvSearchPlace != null) {
                                            id = R.id.tvRetAddress;
                                            TextView tvRetAddress = ViewBindings.findChildViewById(rootView, id);
                                            if (tvRetAddress != null) {
                                                id = R.id.tvRetCancel;
                                                TextView tvRetCancel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvRetCancel != null) {
                                                    id = R.id.tvRetMainCollectionAddress;
                                                    TextView tvRetMainCollectionAddress = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRetMainCollectionAddress != null) {
                                                        id = R.id.tvRetMainCompanyAddress;
                                                        TextView tvRetMainCompanyAddress = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvRetMainCompanyAddress != null) {
                                                            id = R.id.tvRetMainFamilyAddress;
                                                            TextView tvRetMainFamilyAddress = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvRetMainFamilyAddress != null) {
                                                                id = R.id.viewRet;
                                                                View viewRet = ViewBindings.findChildViewById(rootView, id);
                                                                if (viewRet != null) {
                                                                    // The cast assumes the layout's root element is a
                                                                    // LinearLayout; any other root type would throw
                                                                    // ClassCastException here, after every child lookup
                                                                    // has already succeeded.
                                                                    return new RetActivityCarpoolRetMapSearchBinding((LinearLayout) rootView, clRetSearchTopBar, etRetAddress, llCarpoolMapSelectPoint, llRetMainCollectionAddress, llRetMainCompanyAddress, llRetMainFamilyAddress, rvDBPlace, rvRecommendPoint, rvSearchPlace, tvRetAddress, tvRetCancel, tvRetMainCollectionAddress, tvRetMainCompanyAddress, tvRetMainFamilyAddress, viewRet);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing id into its full "package:id/name" resource name for the message.
        // If the id is not defined in these resources, getResourceName throws
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
