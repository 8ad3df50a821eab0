/*
 * Wraps one coupon row, a LinearLayout holding an image and five text views, and gives callers
 * direct references to those views. Callers get an instance from either inflate overload, which
 * inflates the row layout and hands the root to bind, or by calling bind on a row that already
 * exists. bind looks up every required child by ID and runs the private constructor only once all
 * six are found. A built instance therefore never holds a null child.
 */
package com.dy.easy.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_main.R;

public final class MainAdapterCouponsItemBinding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout; getRoot hands it back so a caller can
     * attach the row or reuse it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCouponType;

    @NonNull
    public final TextView tvAdapterCouponGoUse;

    @NonNull
    public final TextView tvAdapterCouponsMoney;

    @NonNull
    public final TextView tvAdapterCouponsTitle;

    @NonNull
    public final TextView tvAdapterCouponsType;

    @NonNull
    public final TextView tvAdapterCouponsValidityTime;

    /**
     * Private, so bind is the only way in and no instance can skip the lookups.
     */
    private MainAdapterCouponsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponType,
            @NonNull TextView tvAdapterCouponGoUse, @NonNull TextView tvAdapterCouponsMoney,
            @NonNull TextView tvAdapterCouponsTitle, @NonNull TextView tvAdapterCouponsType,
            @NonNull TextView tvAdapterCouponsValidityTime) {
        this.rootView = rootView;
        this.ivCouponType = ivCouponType;
        this.tvAdapterCouponGoUse = tvAdapterCouponGoUse;
        this.tvAdapterCouponsMoney = tvAdapterCouponsMoney;
        this.tvAdapterCouponsTitle = tvAdapterCouponsTitle;
        this.tvAdapterCouponsType = tvAdapterCouponsType;
        this.tvAdapterCouponsValidityTime = tvAdapterCouponsValidityTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainAdapterCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent: the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params are resolved against it;
     * attachToRoot stays false, and any attaching is done by the explicit addView below. When
     * attachToParent is true, parent must be non-null, or that addView call fails.
     */
    @NonNull
    public static MainAdapterCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_adapter_coupons_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainAdapterCouponsItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if the money text
        // view is absent, the image and go-use lookups succeed and id is left at
        // R.id.tvAdapterCouponsMoney. The title, type and validity views are then never searched.
        missingId: {
            id = R.id.ivCouponType;
            ImageView ivCouponType = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponType == null) {
                break missingId;
            }

            id = R.id.tvAdapterCouponGoUse;
            TextView tvAdapterCouponGoUse = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterCouponGoUse == null) {
                break missingId;
            }

            id = R.id.tvAdapterCouponsMoney;
            TextView tvAdapterCouponsMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterCouponsMoney == null) {
                break missingId;
            }

            id = R.id.tvAdapterCouponsTitle;
            TextView tvAdapterCouponsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterCouponsTitle == null) {
                break missingId;
            }

            id = R.id.tvAdapterCouponsType;
            TextView tvAdapterCouponsType = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterCouponsType == null) {
                break missingId;
            }

            id = R.id.tvAdapterCouponsValidityTime;
            TextView tvAdapterCouponsValidityTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAdapterCouponsValidityTime == null) {
                break missingId;
            }

            // The root is cast, not searched, so a layout whose root is not a LinearLayout fails
            // here with ClassCastException.
            return new MainAdapterCouponsItemBinding((LinearLayout) rootView, ivCouponType,
                    tvAdapterCouponGoUse, tvAdapterCouponsMoney, tvAdapterCouponsTitle,
                    tvAdapterCouponsType, tvAdapterCouponsValidityTime);
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
