/*
 * A divider decoration set up through chained setters. getItemOffsets reserves dividerHeight below
 * each item in a vertical list, or to its right in a horizontal one, for every item hasDivider
 * accepts. onDraw fills that gap with a rect inset by the margins. The paint starts transparent,
 * so space is reserved but nothing is drawn until color is called.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//线性列表分割线（链式设置：高度、左右边距单位 dp，颜色为色值）
class LinearItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Density is read once, so the dp setters use the density at construction.
     */
    private val density = context.resources.displayMetrics.density

    //分割线高度 px
    private var dividerHeight = density.toInt().coerceAtLeast(1)

    //左右边距 px
    private var marginLeft = 0
    private var marginRight = 0

    //最后一项后是否有分割线
    private var lastHave = false

    /**
     * While the colour stays transparent, onDraw returns at once.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }

    /**
     * This rounds half up. For example, 0.5dp at density 3 is 1.5 + 0.5 = 2.
     */
    private fun dp(value: Float): Int = (value * density + 0.5f).toInt()

    fun height(height: Float): LinearItemDecoration {
        // A fraction of a dp (0.5f) still gives a visible 1px line.
        dividerHeight = dp(height).coerceAtLeast(if (height > 0f) 1 else 0)
        return this
    }

    fun margin(left: Float, right: Float): LinearItemDecoration {
        // In a horizontal list, left and right margins inset the divider's top and bottom.
        marginLeft = dp(left)
        marginRight = dp(right)
        return this
    }

    fun color(color: Int): LinearItemDecoration {
        paint.color = color
        return this
    }

    fun lastHave(lastHave: Boolean): LinearItemDecoration {
        this.lastHave = lastHave
        return this
    }

    /**
     * A missing layout manager, or one that is not Linear, counts as vertical. GridLayoutManager
     * extends LinearLayoutManager, so its orientation is used.
     */
    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a divider, and position 4 gets one only when lastHave
        // is set.
        return lastHave || position < count - 1
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (!hasDivider(view, parent)) {
            // Zeroed so that an item with no divider takes no extra space.
            outRect.set(0, 0, 0, 0)
            return
        }
        if (isVertical(parent)) outRect.set(0, 0, 0, dividerHeight)
        else outRect.set(0, 0, dividerHeight, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerHeight <= 0 || paint.color == Color.TRANSPARENT) return
        val vertical = isVertical(parent)
        // Only attached children are visited, so only visible rows get dividers.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // The cast assumes RecyclerView's own LayoutParams, which its children carry.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (vertical) {
                // Adding translationY keeps the line with the item while it animates.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                c.drawRect(
                    (parent.paddingLeft + marginLeft).toFloat(), top.toFloat(),
                    (parent.width - parent.paddingRight - marginRight).toFloat(),
                    (top + dividerHeight).toFloat(), paint
                )
            } else {
                // translationX plays the same role for horizontal lists.
                val left = child.right + params.rightMargin + child.translationX.toInt()
                c.drawRect(
                    left.toFloat(), (parent.paddingTop + marginLeft).toFloat(),
                    (left + dividerHeight).toFloat(),
                    (parent.height - parent.paddingBottom - marginRight).toFloat(), paint
                )
            }
        }
    }
}
