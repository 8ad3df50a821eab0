// Stand-in for the XPopup library (not served here): a pop-up laid over the activity's content. The
// subclass's layout (getImplLayoutId) is inflated and onCreate() runs on the first show(); show() adds the
// pop-up to the activity's content frame, dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View content;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated, before the first show. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        ViewGroup frame = activity(getContext()).findViewById(android.R.id.content);
        if (content == null) {
            content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            content.setClickable(true);
            addView(content);
            onCreate();
        }
        if (getParent() != null) {
            return this;
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x66, 0, 0, 0) : Color.TRANSPARENT);
        setOnClickListener(popupInfo.hasShadowBg ? v -> dismiss() : null);
        setClickable(popupInfo.hasShadowBg);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams clp = new FrameLayout.LayoutParams(
                popupInfo.popupWidth > 0 ? popupInfo.popupWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                popupInfo.popupHeight > 0 ? popupInfo.popupHeight : ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
        place(frame, lp, clp);
        content.setLayoutParams(clp);
        frame.addView(this, lp);
        return this;
    }

    /** Places the pop-up in the content frame: here at the frame's top, subclasses below their anchor. */
    protected void place(ViewGroup frame, FrameLayout.LayoutParams popup, FrameLayout.LayoutParams content) {
        content.leftMargin = popupInfo.offsetX;
        content.topMargin = popupInfo.offsetY;
    }

    /** The anchor's rectangle {left, top, right, bottom} in the frame's coordinates. */
    protected int[] anchorInFrame(ViewGroup frame) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return new int[]{0, 0, frame.getWidth(), 0};
        }
        int[] a = new int[2];
        int[] f = new int[2];
        anchor.getLocationInWindow(a);
        frame.getLocationInWindow(f);
        int left = a[0] - f[0];
        int top = a[1] - f[1];
        return new int[]{left, top, left + anchor.getWidth(), top + anchor.getHeight()};
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isShow() {
        return getParent() != null;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
