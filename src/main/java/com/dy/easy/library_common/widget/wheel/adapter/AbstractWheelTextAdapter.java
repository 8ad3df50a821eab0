package com.dy.easy.library_common.widget.wheel.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

/**
 * 滚轮文字适配器：子类给出条目数与每项文字。
 * 每项视图由 itemResource 布局生成（0 时为一个居中的 TextView）；文字写入布局中 id 为
 * itemTextResource 的 TextView，itemTextResource 为 0 时布局根视图本身须是 TextView。
 */
public abstract class AbstractWheelTextAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;
    @LayoutRes
    protected final int itemResourceId;
    @IdRes
    protected final int itemTextResourceId;

    protected AbstractWheelTextAdapter(Context context, @LayoutRes int itemResource) {
        this(context, itemResource, 0);
    }

    protected AbstractWheelTextAdapter(Context context, @LayoutRes int itemResource, @IdRes int itemTextResource) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
    }

    /** 条目数 */
    public abstract int getItemsCount();

    /** 第 index 项显示的文字 */
    protected abstract CharSequence getItemText(int index);

    /**
     * Returns the view of item index, reusing convertView (a view this adapter made before) when
     * given. Returns null when index is out of range.
     */
    public View getItem(int index, View convertView) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : createItemView();
        // Item views are measured and drawn without a parent; a TextView that was laid out once needs
        // layout params to re-measure itself on new text.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        TextView textView = findTextView(view);
        if (textView != null) {
            textView.setText(getItemText(index));
        }
        return view;
    }

    private View createItemView() {
        if (itemResourceId != 0) {
            return inflater.inflate(itemResourceId, null, false);
        }
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setMaxLines(1);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    private TextView findTextView(View view) {
        if (itemTextResourceId != 0) {
            View text = view.findViewById(itemTextResourceId);
            return text instanceof TextView ? (TextView) text : null;
        }
        return view instanceof TextView ? (TextView) view : null;
    }
}
