/*
 * Receives the wheel plus its previous and new selected indices.
 */
package com.dy.easy.library_common.widget.wheel;

/**
 * 滚轮选中项变化监听：每当 currentItem 改变时回调（滚动经过的每一项都会回调一次）
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
