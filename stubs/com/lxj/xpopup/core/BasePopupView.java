// Stand-in for the XPopup library (not served here): a pop-up view whose content is its subclass's layout, shown in
// a PopupWindow below the view it was built at (or in the middle of the screen without one).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {

    /** What the builder set. */
    public static class PopupInfo {
        public View atView;
        public boolean hasShadowBg = true;
        public int offsetX;
        public int offsetY;
        public int width;
        public int height;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the pop-up's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content is inflated and before the pop-up first shows. */
    protected void onCreate() {
    }

    /** Width when the builder sets none. */
    protected int defaultWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (window == null) {
            int w = popupInfo.width > 0 ? popupInfo.width : defaultWidth();
            int h = popupInfo.height > 0 ? popupInfo.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            window = new PopupWindow(this, w, h, true);
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(new ColorDrawable(popupInfo.hasShadowBg ? 0x22000000 : 0));
        }
        if (window.isShowing()) return this;
        if (popupInfo.atView != null) {
            window.showAsDropDown(popupInfo.atView, popupInfo.offsetX, popupInfo.offsetY);
        } else {
            Activity activity = activityOf(getContext());
            if (activity != null) window.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
