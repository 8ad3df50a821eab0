// Stand-in for the XPopup library (not served here): the builder that places a custom pop-up at a view.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
        }

        /** The pop-up shows just below this view. */
        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder hasShadowBg(boolean shadow) {
            info.hasShadowBg = shadow;
            return this;
        }

        public Builder offsetX(int x) {
            info.offsetX = x;
            return this;
        }

        public Builder offsetY(int y) {
            info.offsetY = y;
            return this;
        }

        public Builder popupWidth(int width) {
            info.width = width;
            return this;
        }

        public Builder popupHeight(int height) {
            info.height = height;
            return this;
        }

        public BasePopupView asCustom(BasePopupView view) {
            view.popupInfo = info;
            return view;
        }
    }
}
