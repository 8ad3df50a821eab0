/*
 * Wraps the layout nc_adapter_shift_seat_item in one object holding typed references to its
 * LinearLayout root and ten child views found by id. Either inflate overload creates the view tree
 * and hands its root to bind, and bind can also be called directly on a root inflated elsewhere.
 * bind looks each id up in a fixed order and builds the instance only when all ten are found, so a
 * returned binding has every field non-null; otherwise it throws before any object exists. The
 * fields are final and set once, so a binding keeps pointing at the same views.
 */
package com.dy.easy.module_nc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.module_nc.R;

public final class NcAdapterShiftSeatItemBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSeatSale;

    @NonNull
    public final ImageView ivSeatSelected;

    @NonNull
    public final LinearLayout llDriverSeat;

    @NonNull
    public final LinearLayout llSeatEmpty;

    @NonNull
    public final LinearLayout llSeatSale;

    @NonNull
    public final RelativeLayout rlSeatView;

    @NonNull
    public final TextView tvSeatCurrentPrice;

    @NonNull
    public final TextView tvSeatName;

    @NonNull
    public final TextView tvSeatNameEmpty;

    @NonNull
    public final TextView tvSeatOriginalPrice;

    /**
     * Private, so bind is the only way to create an instance, which keeps every field non-null.
     */
    private NcAdapterShiftSeatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSeatSale,
                                          @NonNull ImageView ivSeatSelected, @NonNull LinearLayout llDriverSeat,
                                          @NonNull LinearLayout llSeatEmpty, @NonNull LinearLayout llSeatSale,
                                          @NonNull RelativeLayout rlSeatView, @NonNull TextView tvSeatCurrentPrice,
                                          @NonNull TextView tvSeatName, @NonNull TextView tvSeatNameEmpty,
                                          @NonNull TextView tvSeatOriginalPrice) {
        this.rootView = rootView;
        this.ivSeatSale = ivSeatSale;
        this.ivSeatSelected = ivSeatSelected;
        this.llDriverSeat = llDriverSeat;
        this.llSeatEmpty = llSeatEmpty;
        this.llSeatSale = llSeatSale;
        this.rlSeatView = rlSeatView;
        this.tvSeatCurrentPrice = tvSeatCurrentPrice;
        this.tvSeatName = tvSeatName;
        this.tvSeatNameEmpty = tvSeatNameEmpty;
        this.tvSeatOriginalPrice = tvSeatOriginalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attach; without a parent the inflater has no layout params to
     * give the root, so whoever adds it later must supply them.
     */
    @NonNull
    public static NcAdapterShiftSeatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NcAdapterShiftSeatItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes can be resolved against it;
        // inflating with attach true would make inflate return the parent instead of the layout
        // root, which bind needs.
        View root = inflater.inflate(R.layout.nc_adapter_shift_seat_item, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NcAdapterShiftSeatItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves its id for the error below.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the missing view's id
        // and skips the later lookups, so only the first missing id in this order is reported.
        missingId: {
            id = R.id.ivSeatSale;
            ImageView ivSeatSale = ViewBindings.findChildViewById(rootView, id);
            if (ivSeatSale == null) {
                break missingId;
            }

            id = R.id.ivSeatSelected;
            ImageView ivSeatSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSeatSelected == null) {
                break missingId;
            }

            id = R.id.llDriverSeat;
            LinearLayout llDriverSeat = ViewBindings.findChildViewById(rootView, id);
            if (llDriverSeat == null) {
                break missingId;
            }

            id = R.id.llSeatEmpty;
            LinearLayout llSeatEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llSeatEmpty == null) {
                break missingId;
            }

            id = R.id.llSeatSale;
            LinearLayout llSeatSale = ViewBindings.findChildViewById(rootView, id);
            if (llSeatSale == null) {
                break missingId;
            }

            id = R.id.rlSeatView;
            RelativeLayout rlSeatView = ViewBindings.findChildViewById(rootView, id);
            if (rlSeatView == null) {
                break missingId;
            }

            id = R.id.tvSeatCurrentPrice;
            TextView tvSeatCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvSeatName;
            TextView tvSeatName = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatName == null) {
                break missingId;
            }

            id = R.id.tvSeatNameEmpty;
            TextView tvSeatNameEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatNameEmpty == null) {
                break missingId;
            }

            id = R.id.tvSeatOriginalPrice;
            TextView tvSeatOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatOriginalPrice == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type ends in a
            // ClassCastException rather than the missing-view error.
            return new NcAdapterShiftSeatItemBinding((LinearLayout) rootView, ivSeatSale, ivSeatSelected,
                    llDriverSeat, llSeatEmpty, llSeatSale, rlSeatView, tvSeatCurrentPrice, tvSeatName, tvSeatNameEmpty,
                    tvSeatOriginalPrice);
        }
        // Turns the id into its full resource name; for example, if every view before tvSeatName
        // is present but tvSeatName is not, id equals R.id.tvSeatName and the message is "Missing
        // required view with ID: " followed by the package and ":id/tvSeatName".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
