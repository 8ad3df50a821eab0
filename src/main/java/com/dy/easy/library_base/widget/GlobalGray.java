/*
 * Turns app windows gray: one paint carries a color matrix with saturation 0, and reflection swaps
 * the window manager's mViews list of root views for an observable list whose add callback gives
 * each added root view a hardware layer drawn through that paint. Nothing is undone when enable is
 * false; the call just returns.
 */
package com.dy.easy.library_base.widget;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class GlobalGray {

    /**
     * 全局灰色
     * @param enable true 开启  false 不处理
     */
    public static void enable(boolean enable) {
        if (!enable) {
            return;
        }
        try {
            final Paint paint = new Paint();
            final ColorMatrix cm = new ColorMatrix();
            // Saturation 0 reduces every color to its gray level, for any layer drawn with this
            // shared paint.
            cm.setSaturation(0f);

            paint.setColorFilter(new ColorMatrixColorFilter(cm));

            // 通过反射把 WindowManagerGlobal.mViews 换成可监听的列表，新加入的窗口根视图都使用灰色画笔绘制
            Class clazz = Class.forName("android.view.WindowManagerGlobal");
            Method getInstanceMethod = clazz.getDeclaredMethod("getInstance");
            getInstanceMethod.setAccessible(true);
            Object mInstance = getInstanceMethod.invoke(clazz);
            Field mRootsField = clazz.getDeclaredField("mViews");
            mRootsField.setAccessible(true);
            Object rootViews = mRootsField.get(mInstance);

            ObservableArrayList<View> observableArrayList = new ObservableArrayList<>();

            observableArrayList.addOnListChangedListener(new ObservableArrayList.OnListChangeListener() {
                @Override
                public void onAdd(ArrayList list, int index, int count) {
                    View view = (View) list.get(index);

                    if (view != null) {
                        // A hardware layer draws the whole root view through the paint's color
                        // filter.
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                    }
                }

                @Override
                public void onChange(ArrayList list, int index, int count) {

                }

                @Override
                public void onRemove(ArrayList list, int index, int count) {

                }
            });

            // Existing root views are copied in first so the replacement list keeps them; a field
            // value that is not an ArrayList throws ClassCastException here.
            observableArrayList.addAll((ArrayList) rootViews);
            // Set last, so any earlier failure leaves the original list in place.
            mRootsField.set(mInstance, observableArrayList);
        } catch (Exception e) {
            // Failures are only printed, and windows stay in color.
            e.printStackTrace();
        }

    }
}
