// Stand-in for the ShanYan one-key login SDK's ShanYanUIConfig (the vendor SDK is not served here): the look of the
// authorization page. The stand-in never shows that page, so the builder only keeps what it is given (by setter
// name) and the custom views.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShanYanUIConfig {

    private final Map<String, Object[]> options;
    private final List<View> customViews;
    private final View customPrivacyAlertView;

    private ShanYanUIConfig(Builder builder) {
        options = Collections.unmodifiableMap(new LinkedHashMap<>(builder.options));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
        customPrivacyAlertView = builder.customPrivacyAlertView;
    }

    public static final class Builder {
        private final Map<String, Object[]> options = new LinkedHashMap<>();
        private final List<View> customViews = new ArrayList<>();
        private View customPrivacyAlertView;

        private Builder put(String name, Object... values) {
            options.put(name, values);
            return this;
        }

        public Builder addCustomPrivacyAlertView(View view) {
            customPrivacyAlertView = view;
            return this;
        }

        /** A view laid over the page; the listener, when given, hears its taps. */
        public Builder addCustomView(View view, boolean finishOnClick, boolean keepOnTop, ShanYanCustomInterface listener) {
            // finishOnClick and keepOnTop are ignored, so a tap only reaches the listener, while
            // the SDK closes its authorization page after the tap when finishOnClick is set.
            customViews.add(view);
            if (view != null && listener != null) {
                view.setOnClickListener(v -> listener.onClick(v.getContext(), v));
            }
            return this;
        }

        public Builder setLogoHidden(boolean value) {
            return put("setLogoHidden", value);
        }

        public Builder setFullScreen(boolean value) {
            return put("setFullScreen", value);
        }

        public Builder setAuthNavHidden(boolean value) {
            return put("setAuthNavHidden", value);
        }

        public Builder setNavText(String value) {
            return put("setNavText", value);
        }

        public Builder setNavReturnBtnOffsetRightX(int value) {
            return put("setNavReturnBtnOffsetRightX", value);
        }

        public Builder setNavReturnBtnHeight(int value) {
            return put("setNavReturnBtnHeight", value);
        }

        public Builder setNavReturnBtnWidth(int value) {
            return put("setNavReturnBtnWidth", value);
        }

        public Builder setNavReturnImgPath(Drawable value) {
            return put("setNavReturnImgPath", value);
        }

        public Builder setLogBtnImgPath(Drawable value) {
            return put("setLogBtnImgPath", value);
        }

        public Builder setLogBtnWidth(int value) {
            return put("setLogBtnWidth", value);
        }

        public Builder setLogBtnHeight(int value) {
            return put("setLogBtnHeight", value);
        }

        public Builder setLogBtnText(String value) {
            return put("setLogBtnText", value);
        }

        public Builder setLogBtnTextSize(int value) {
            return put("setLogBtnTextSize", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("setLogBtnOffsetY", value);
        }

        public Builder setNumberColor(int value) {
            return put("setNumberColor", value);
        }

        public Builder setNumFieldOffsetX(int value) {
            return put("setNumFieldOffsetX", value);
        }

        public Builder setNumFieldOffsetY(int value) {
            return put("setNumFieldOffsetY", value);
        }

        public Builder setNumberSize(int value) {
            return put("setNumberSize", value);
        }

        public Builder setSloganHidden(boolean value) {
            return put("setSloganHidden", value);
        }

        public Builder setSloganTextColor(int value) {
            return put("setSloganTextColor", value);
        }

        public Builder setSloganTextSize(int value) {
            return put("setSloganTextSize", value);
        }

        public Builder setSloganOffsetBottomY(int value) {
            return put("setSloganOffsetBottomY", value);
        }

        public Builder setOperatorPrivacyAtLast(boolean value) {
            return put("setOperatorPrivacyAtLast", value);
        }

        public Builder setPrivacyOffsetX(int value) {
            return put("setPrivacyOffsetX", value);
        }

        public Builder setPrivacyOffsetY(int value) {
            return put("setPrivacyOffsetY", value);
        }

        public Builder setPrivacyOffsetGravityLeft(boolean value) {
            return put("setPrivacyOffsetGravityLeft", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("setPrivacyTextSize", value);
        }

        public Builder setUncheckedImgPath(Drawable value) {
            return put("setUncheckedImgPath", value);
        }

        public Builder setCheckedImgPath(Drawable value) {
            return put("setCheckedImgPath", value);
        }

        public Builder setPrivacyState(boolean value) {
            return put("setPrivacyState", value);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return put("setAppPrivacyOne", name, url);
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return put("setAppPrivacyTwo", name, url);
        }

        public Builder setAppPrivacyThree(String name, String url) {
            return put("setAppPrivacyThree", name, url);
        }

        public Builder setPrivacyText(String before, String and1, String and2, String and3, String after) {
            return put("setPrivacyText", before, and1, and2, and3, after);
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return put("setcheckBoxOffsetXY", x, y);
        }

        public Builder setAppPrivacyColor(int textColor, int linkColor) {
            return put("setAppPrivacyColor", textColor, linkColor);
        }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("setCheckBoxMargin", left, top, right, bottom);
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
