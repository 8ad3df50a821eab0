/*
 * Wraps the view tree of the ret_activity_collect_manager layout in one object that holds a typed,
 * non-null reference to each of its eight required child views. Callers start from either inflate
 * overload, which inflates the layout and passes the root to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up every ID in a fixed order. It then either builds the object
 * through the private constructor or throws, naming the first ID it could not find, so a returned
 * binding never holds a missing view.
 */
package com.dy.easy.module_retrieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_retrieve.R;

public final class RetActivityCollectManagerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayoutCompat so callers need no cast.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;

    /**
     * Holds the nested binding of the included title bar rather than the bare view, so the bar's
     * own children are reached through this object.
     */
    @NonNull
    public final CommonTopTitleBarBinding ilCollect;

    @NonNull
    public final LinearLayout llCollectCollection;

    @NonNull
    public final LinearLayout llCollectCompany;

    @NonNull
    public final LinearLayout llCollectFamily;

    @NonNull
    public final RecyclerView rvCollect;

    @NonNull
    public final TextView tvCollectCompanyAddress;

    @NonNull
    public final TextView tvCollectFamilyAddress;

    @NonNull
    public final View viewCollect;

    private RetActivityCollectManagerBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
            @NonNull CommonTopTitleBarBinding ilCollect, @NonNull LinearLayout llCollectCollection,
            @NonNull LinearLayout llCollectCompany, @NonNull LinearLayout llCollectFamily,
            @NonNull RecyclerView rvCollect, @NonNull TextView tvCollectCompanyAddress,
            @NonNull TextView tvCollectFamilyAddress, @NonNull View viewCollect) {
        this.rootView = rootView;
        this.ilCollect = ilCollect;
        this.llCollectCollection = llCollectCollection;
        this.llCollectCompany = llCollectCompany;
        this.llCollectFamily = llCollectFamily;
        this.rvCollect = rvCollect;
        this.tvCollectCompanyAddress = tvCollectCompanyAddress;
        this.tvCollectFamilyAddress = tvCollectFamilyAddress;
        this.viewCollect = viewCollect;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RetActivityCollectManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container; use the
        // three-argument overload when the view will sit inside one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetActivityCollectManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and the inflated root, not the parent, is returned. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.ret_activity_collect_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetActivityCollectManagerBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Each lookup writes its ID into id before searching, so after a break id holds exactly
        // the ID that came back null. The block ends in a return, so the code after it runs only
        // through a break.
        missingId: {
            id = R.id.ilCollect;
            // findChildViewById searches below rootView. The result is cast to the declared type
            // at assignment, so a view of another class under this ID throws ClassCastException
            // instead of reaching the break.
            View ilCollect = ViewBindings.findChildViewById(rootView, id);
            if (ilCollect == null) {
                break missingId;
            }
            // Binding the include runs its own lookups, which can throw their own missing-view
            // error before any later ID here is checked.
            CommonTopTitleBarBinding binding_ilCollect = CommonTopTitleBarBinding.bind(ilCollect);

            id = R.id.llCollectCollection;
            LinearLayout llCollectCollection = ViewBindings.findChildViewById(rootView, id);
            if (llCollectCollection == null) {
                break missingId;
            }

            id = R.id.llCollectCompany;
            LinearLayout llCollectCompany = ViewBindings.findChildViewById(rootView, id);
            if (llCollectCompany == null) {
                break missingId;
            }

            id = R.id.llCollectFamily;
            LinearLayout llCollectFamily = ViewBindings.findChildViewById(rootView, id);
            if (llCollectFamily == null) {
                break missingId;
            }

            id = R.id.rvCollect;
            RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
            if (rvCollect == null) {
                break missingId;
            }

            id = R.id.tvCollectCompanyAddress;
            TextView tvCollectCompanyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectCompanyAddress == null) {
                break missingId;
            }

            id = R.id.tvCollectFamilyAddress;
            TextView tvCollectFamilyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectFamilyAddress == null) {
                break missingId;
            }

            id = R.id.viewCollect;
            View viewCollect = ViewBindings.findChildViewById(rootView, id);
            if (viewCollect == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException.
            return new RetActivityCollectManagerBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView,
                    binding_ilCollect, llCollectCollection, llCollectCompany, llCollectFamily, rvCollect,
                    tvCollectCompanyAddress, tvCollectFamilyAddress, viewCollect);
        }
        // Example: if llCollectFamily is the first absent view, the three earlier lookups
        // succeeded, id is R.id.llCollectFamily, and getResourceName gives a
        // package:id/llCollectFamily name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
