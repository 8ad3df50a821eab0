/*
 * Shows a partial-shadow popup offering five state filters in a three-column grid, three on the
 * first row and two on the second. onCreate rebuilds the list with the first entry selected, and
 * each tap moves the single selection, refreshes the grid, reports the entry's code and label
 * through the optional callback, then closes the popup.
 */
package com.dy.easy.module_home.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.OrderStateAdapter
import com.dy.easy.module_home.bean.OrderStateMenu
import com.lxj.xpopup.impl.PartShadowPopupView

class FreeOrderStatePop(context: Context) : PartShadowPopupView(context) {
    private var mItemClick: ((Int, String) -> Unit)? = null

    fun setOnItemClickListener(itemClick: ((Int, String) -> Unit)) {
        this.mItemClick = itemClick
    }

    private val list = ArrayList<OrderStateMenu>()

    override fun getImplLayoutId(): Int {
        return R.layout.home_pop_order_state
    }

    override fun onCreate() {
        super.onCreate()
        list.clear()
        // Codes are not in list order, so callers must rely on the code rather than the position:
        // tapping position 3 delivers -1 and position 4 delivers 2.
        list.add(OrderStateMenu(0, "全部"))
        list.add(OrderStateMenu(3, "已完成"))
        list.add(OrderStateMenu(1, "待出行"))
        list.add(OrderStateMenu(-1, "已取消"))
        list.add(OrderStateMenu(2, "行程中"))
        list[0].isSelect = true

        orderStateAdapter = OrderStateAdapter(R.layout.home_adapter_order_state_item).apply {
            setList(list)
            // Exactly one entry stays selected after a tap, because all flags are cleared before
            // the tapped one is set, and notifyDataSetChanged redraws every cell since any of them
            // may have changed.
            setOnItemClickListener { adapter, _, position ->
                list.forEach {
                    it.isSelect = false
                }
                list[position].isSelect = true
                adapter.notifyDataSetChanged()
                mItemClick?.invoke(list[position].code, list[position].title)
                dismiss()
            }
        }

        rv = findViewById<RecyclerView>(R.id.rvOrderState).apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridDecoration(
                    context,
                    com.dy.easy.library_common.R.dimen.m_10,
                    com.dy.easy.library_common.R.dimen.m_10
                )
            )

            adapter = orderStateAdapter
        }
    }

    /**
     * Both are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var orderStateAdapter: OrderStateAdapter
    private lateinit var rv: RecyclerView
}
