// Stand-in for the XPopup library (not served here): a drop-down that opens below its anchor, across the
// full width, with the shadow over the rest of the screen below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup frame, FrameLayout.LayoutParams popup, FrameLayout.LayoutParams content) {
        popup.topMargin = anchorInFrame(frame)[3] + popupInfo.offsetY;
        content.leftMargin = popupInfo.offsetX;
    }
}
