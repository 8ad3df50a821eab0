/*
 * Receives the wheel plus the tapped row's in-range index.
 */
package com.dy.easy.library_common.widget.wheel;

/**
 * 滚轮点击监听：itemIndex 为被点击的那一项在适配器中的下标
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
