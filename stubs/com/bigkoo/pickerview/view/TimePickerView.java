// Stand-in for the Android-PickerView library (not served here): a bottom dialog with one NumberPicker for each
// shown field (year, month, day, hour, minute, second), kept within the range; confirm hands the picked date to
// the listener, cancel closes it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder options;
    private final Calendar picked = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        if (options.date != null) picked.setTimeInMillis(options.date.getTimeInMillis());
    }

    public void show() {
        if (dialog == null) dialog = build();
        refresh();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog build() {
        Dialog d = new Dialog(options.context);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button("取消", options.cancelColor);
        cancel.setOnClickListener(v -> d.dismiss());
        TextView title = new TextView(options.context);
        title.setText(options.title);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        Button submit = button("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (options.listener != null) options.listener.onTimeSelect(picked.getTime(), v);
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) continue;
            final int field = FIELDS[i];
            final String unit = UNITS[i];
            NumberPicker p = new NumberPicker(options.context);
            p.setFormatter(value -> value + unit);
            p.setOnValueChangedListener((view, oldValue, value) -> {
                picked.set(field, field == Calendar.MONTH ? value - 1 : value);
                clamp();
                refresh();
            });
            pickers[i] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        d.setContentView(root);
        if (d.getWindow() != null) {
            d.getWindow().setGravity(Gravity.BOTTOM);
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return d;
    }

    private Button button(String text, int color) {
        Button b = new Button(options.context);
        b.setText(text);
        b.setTextColor(color != 0 ? color : Color.BLACK);
        b.setBackgroundColor(Color.TRANSPARENT);
        return b;
    }

    /** Keeps the picked date inside the range. */
    private void clamp() {
        if (options.startDate != null && picked.before(options.startDate)) picked.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && picked.after(options.endDate)) picked.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** Sets each wheel's bounds from the range and the fields above it, and its value from the picked date. */
    private void refresh() {
        clamp();
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = picked.getActualMinimum(field);
            int max = picked.getActualMaximum(field);
            if (options.startDate != null && sameAbove(options.startDate, i)) min = options.startDate.get(field);
            if (options.endDate != null && sameAbove(options.endDate, i)) max = options.endDate.get(field);
            p.setMinValue(0);
            p.setMaxValue(Math.max(max, min) + offset);
            p.setMinValue(min + offset);
            p.setValue(picked.get(field) + offset);
        }
    }

    /** True when [bound] has the same values as the picked date in every field above [index]. */
    private boolean sameAbove(Calendar bound, int index) {
        if (index == 0) return true;
        for (int i = 0; i < index; i++) if (bound.get(FIELDS[i]) != picked.get(FIELDS[i])) return false;
        return true;
    }
}
