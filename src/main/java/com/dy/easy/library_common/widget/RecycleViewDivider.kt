/*
 * A fixed-size divider. The constructor checks the orientation, getItemOffsets reserves
 * dividerHeight after every item including the last, and onDraw fills that gap for each attached
 * child across the parent's padded width or height. Unlike LinearItemDecoration, it has no
 * margins, no end-of-list rule and no transparency skip.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表分割线
 * @param orientation 列表方向：HORIZONTAL 时分割线画在每项右侧，VERTICAL 时画在每项下方
 * @param dividerHeight 分割线宽/高 px
 * @param dividerColor 分割线颜色
 */
class RecycleViewDivider(
    context: Context,
    private val orientation: Int,
    private val dividerHeight: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * A solid fill paint makes each divider a filled rectangle.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    init {
        // require throws IllegalArgumentException for any other value, so later code only ever
        // sees these two.
        require(orientation == LinearLayoutManager.VERTICAL || orientation == LinearLayoutManager.HORIZONTAL) {
            "orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL"
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Every item gets the gap, so a divider also follows the last item.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, dividerHeight)
        else outRect.set(0, 0, dividerHeight, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The cast relies on children carrying RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin. Translation is not added, so it
                // stays at the layout position while the item animates.
                val top = child.bottom + params.bottomMargin
                c.drawRect(
                    parent.paddingLeft.toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(),
                    (top + dividerHeight).toFloat(), paint
                )
            } else {
                // The horizontal case starts past the right margin, with the same layout-position
                // rule.
                val left = child.right + params.rightMargin
                c.drawRect(
                    left.toFloat(), parent.paddingTop.toFloat(),
                    (left + dividerHeight).toFloat(),
                    (parent.height - parent.paddingBottom).toFloat(), paint
                )
            }
        }
    }
}
