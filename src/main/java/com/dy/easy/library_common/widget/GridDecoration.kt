/*
 * Sets item offsets for a grid. Column spacing is split so that every cell gives up the same total
 * width, and row spacing goes only above rows after the first. The column comes from the item's
 * span index and the row from the span size lookup, with plain position arithmetic as the
 * fallback.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

//网格列表间距：hSpace 为列间距，vSpace 为行间距（外边缘不留间距）
class GridDecoration(
    context: Context,
    @DimenRes hSpace: Int,
    @DimenRes vSpace: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Dimension resources are turned into pixels once, at construction.
     */
    private val hSpacePx = context.resources.getDimensionPixelSize(hSpace)
    private val vSpacePx = context.resources.getDimensionPixelSize(vSpace)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position keeps the outRect as passed.
        if (position == RecyclerView.NO_POSITION) return
        val manager = parent.layoutManager as? GridLayoutManager
        // Any layout manager that is not a GridLayoutManager is treated as one column.
        val spanCount = manager?.spanCount ?: 1
        // The span index is the span where the item starts. The fallback position % spanCount
        // holds only if every item spans 1.
        val column = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex
            ?: (position % spanCount)
        // getSpanGroupIndex counts rows with span sizes taken into account.
        val row = manager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount)
            ?: (position / spanCount)
        // Each column gives up the same share of width, e.g. 3 columns and 9px: 0/6, 3/3, 6/0.
        outRect.left = column * hSpacePx / spanCount
        // With integer division, 4 columns and 10px give column 0 left 0 and right 8, and column 1
        // left 2 and right 5.
        outRect.right = hSpacePx - (column + 1) * hSpacePx / spanCount
        outRect.top = if (row > 0) vSpacePx else 0
        // No bottom offset, so the last row gets no space below it.
        outRect.bottom = 0
    }
}
