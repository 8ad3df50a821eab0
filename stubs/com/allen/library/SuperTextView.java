// Stand-in for the SuperTextView library (not served here): a row with a text on the left and one on the right.
// Its own XML attributes can't be read here, so the left text is the row's android:text and the right one its
// android:hint.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public interface OnRightTvClickListener {
        void onClickListener();
    }

    private final TextView left;
    private final TextView right;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        right = new TextView(context);
        left.setTextColor(0xFF333333);
        right.setTextColor(0xFF666666);
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            left.setText(text(context, attrs, "text"));
            right.setText(text(context, attrs, "hint"));
        }
    }

    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID, name, 0);
        if (res != 0) return context.getText(res);
        String value = attrs.getAttributeValue(ANDROID, name);
        return value == null ? "" : value;
    }

    public TextView getLeftTextView() {
        return left;
    }

    public SuperTextView setRightString(CharSequence text) {
        right.setText(text);
        return this;
    }

    public SuperTextView setRightTvClickListener(OnRightTvClickListener listener) {
        right.setOnClickListener(v -> listener.onClickListener());
        return this;
    }
}
