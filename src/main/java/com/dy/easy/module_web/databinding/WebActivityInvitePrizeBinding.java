/*
 * Binds the invite-prize web screen: inflate loads the layout, and bind locates, in order, a frame
 * container, an included title bar, two TextViews and a plain view, and then builds the holder
 * with the LinearLayoutCompat root. The TextView lookups and casts sit between the title bar and
 * the plain view, so a tree missing either label fails before viewInvitePrize is checked. Apart
 * from the private root, which getRoot exposes, every field is public and final, set once by the
 * private constructor.
 */
package com.dy.easy.module_web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dy.easy.library_common.databinding.CommonTopTitleBarBinding;
import com.dy.easy.module_web.R;

public final class WebActivityInvitePrizeBinding implements ViewBinding {
    public final FrameLayout flInvitePrizeWeb;
    public final CommonTopTitleBarBinding ilInvitePrize;
    private final LinearLayoutCompat rootView;
    public final TextView tvInviteCarOwner;
    public final TextView tvInvitePassenger;
    public final View viewInvitePrize;

    /**
     * Private, and reached only from bind after all five child lookups have succeeded.
     */
    private WebActivityInvitePrizeBinding(LinearLayoutCompat rootView, FrameLayout flInvitePrizeWeb, CommonTopTitleBarBinding ilInvitePrize, TextView tvInviteCarOwner, TextView tvInvitePassenger, View viewInvitePrize) {
        this.rootView = rootView;
        this.flInvitePrizeWeb = flInvitePrizeWeb;
        this.ilInvitePrize = ilInvitePrize;
        this.tvInviteCarOwner = tvInviteCarOwner;
        this.tvInvitePassenger = tvInvitePassenger;
        this.viewInvitePrize = viewInvitePrize;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static WebActivityInvitePrizeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached for the caller.
        return inflate(inflater, null, false);
    }

    public static WebActivityInvitePrizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attach is false, inflate returns the layout's own root rather than the parent,
        // which is what bind needs to search; the parent is added to only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.web_activity_invite_prize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebActivityInvitePrizeBinding bind(View rootView) {
        // id records the lookup in progress; with five nested checks, a tree that has the first
        // two views but lacks tvInviteCarOwner leaves id at tvInviteCarOwner for the message.
        int id = R.id.flInvitePrizeWeb;
        FrameLayout flInvitePrizeWeb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (flInvitePrizeWeb != null) {
            id = R.id.ilInvitePrize;
            View ilInvitePrize = ViewBindings.findChildViewById(rootView, id);
            if (ilInvitePrize != null) {
                CommonTopTitleBarBinding binding_ilInvitePrize = CommonTopTitleBarBinding.bind(ilInvitePrize);
                id = R.id.tvInviteCarOwner;
                // The found view is cast straight to TextView, so a view of another type under
                // this ID throws ClassCastException instead of reaching the null check.
                TextView tvInviteCarOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvInviteCarOwner != null) {
                    id = R.id.tvInvitePassenger;
                    TextView tvInvitePassenger = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvInvitePassenger != null) {
                        id = R.id.viewInvitePrize;
                        View viewInvitePrize = ViewBindings.findChildViewById(rootView, id);
                        if (viewInvitePrize != null) {
                            // Only the path where every child exists ends here; the root must be a
                            // LinearLayoutCompat for the cast to hold.
                            return new WebActivityInvitePrizeBinding((LinearLayoutCompat) rootView, flInvitePrizeWeb, binding_ilInvitePrize, tvInviteCarOwner, tvInvitePassenger, viewInvitePrize);
                        }
                    }
                }
            }
        }
        // Converts the last ID tried into its resource name so the exception says which of the
        // five views is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
