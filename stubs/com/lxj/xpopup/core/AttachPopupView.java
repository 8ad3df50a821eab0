// Stand-in for the XPopup library (not served here): a small pop-up attached below its anchor, its right
// edge at the anchor's right edge (kept on screen), moved by the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(ViewGroup frame, FrameLayout.LayoutParams popup, FrameLayout.LayoutParams content) {
        int[] anchor = anchorInFrame(frame);
        int width = popupInfo.popupWidth > 0 ? popupInfo.popupWidth : 0;
        content.leftMargin = Math.max(0, anchor[2] - width + popupInfo.offsetX);
        content.topMargin = anchor[3] + popupInfo.offsetY;
        if (width == 0) {
            content.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            content.leftMargin = Math.max(0, anchor[0] + popupInfo.offsetX);
        }
    }
}
