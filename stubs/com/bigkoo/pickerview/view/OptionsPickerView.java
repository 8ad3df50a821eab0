// Stand-in for the Android-PickerView library (not served here): a bottom sheet of linked wheels (the second wheel
// lists the options of the first wheel's pick); returnData hands the picked indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder options;
    private final View content;
    private final WheelView[] wheels = new WheelView[3];
    private final PickerDialog dialog;
    private List<? extends List<? extends T>> second;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
        // Always inflates layoutRes; the library uses its own layout when no CustomListener is
        // set.
        content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        for (int i = 0; i < wheels.length; i++) {
            int id = options.context.getResources().getIdentifier("options" + (i + 1), "id", options.context.getPackageName());
            wheels[i] = id == 0 ? null : content.findViewById(id);
        }
        if (wheels[0] != null) wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> linkSecond());
        for (WheelView wheel : wheels) if (wheel != null) wheel.setItems(Collections.emptyList());
        // The third wheel stays hidden and reports 0, unlike the library, whose setPicker takes a
        // third nested list.
        if (wheels[2] != null) wheels[2].setVisibility(View.GONE);
        if (options.customListener != null) options.customListener.customLayout(content);
        dialog = new PickerDialog(options.context, content, options.outsideCancelable);
    }

    public void setPicker(List<? extends T> first) {
        setPicker(first, null);
    }

    public void setPicker(List<? extends T> first, List<? extends List<? extends T>> second) {
        this.second = second;
        wheels[0].setItems(first);
        if (wheels[1] != null) wheels[1].setVisibility(second == null ? View.GONE : View.VISIBLE);
        linkSecond();
    }

    private void linkSecond() {
        if (second == null || wheels[1] == null) return;
        int i = wheels[0].getCurrentItem();
        wheels[1].setItems(i < second.size() ? second.get(i) : Collections.<T>emptyList());
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the current picks to the listener. */
    public void returnData() {
        if (options.listener == null) return;
        int o2 = second == null || wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        options.listener.onOptionsSelect(wheels[0].getCurrentItem(), o2, 0, content);
    }
}
