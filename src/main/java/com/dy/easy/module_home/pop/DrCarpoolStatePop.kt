/*
 * Shows a partial-shadow popup with a three-column grid of three state filters and reports the
 * tapped one to a caller-supplied callback. onCreate rebuilds the menu list, wires the adapter's
 * click handler to that same list, then binds the RecyclerView; the selection flags live only in
 * the list items.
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

class DrCarpoolStatePop(context: Context) : PartShadowPopupView(context) {
    /**
     * Stays null until setOnItemClickListener is called; a tap before that still moves the
     * selection and dismisses, but reports nothing.
     */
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
        // Clearing first keeps entries from doubling if onCreate runs again on this instance; the
        // first entry is selected by default.
        list.clear()
        list.add(OrderStateMenu(-1, "全部"))
        list.add(OrderStateMenu(21, "服务中"))
        list.add(OrderStateMenu(22, "已完成"))
        list[0].isSelect = true

        orderStateAdapter = OrderStateAdapter(R.layout.home_adapter_order_state_item).apply {
            setList(list)
            // Tapping the entry that is already selected is not ignored: it still fires the
            // callback and dismisses.
            setOnItemClickListener { adapter, _, position ->
                list.forEach {
                    it.isSelect = false
                }
                list[position].isSelect = true
                adapter.notifyDataSetChanged()
                // Passes the entry's code, not its position, so tapping position 1 delivers 21.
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

    private lateinit var orderStateAdapter: OrderStateAdapter
    private lateinit var rv: RecyclerView
}
