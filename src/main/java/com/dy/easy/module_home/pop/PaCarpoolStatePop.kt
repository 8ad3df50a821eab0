/*
 * Shows a partial-shadow popup of five state filters in a three-column grid and reports the tapped
 * entry through an optional callback. onCreate refills the list, builds the adapter whose click
 * handler updates that same list, then attaches it to the RecyclerView found in the inflated
 * layout.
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

class PaCarpoolStatePop(context: Context) : PartShadowPopupView(context) {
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
        // Clearing before adding keeps the list at five entries; codes run from -1 to 3 in list
        // order, so each code is one less than its position, and position 2 delivers 1.
        list.clear()
        list.add(OrderStateMenu(-1, "全部"))
        list.add(OrderStateMenu(0, "待支付"))
        list.add(OrderStateMenu(1, "待成团"))
        list.add(OrderStateMenu(2, "已成团"))
        list.add(OrderStateMenu(3, "已取消"))
        list[0].isSelect = true

        orderStateAdapter = OrderStateAdapter(R.layout.home_adapter_order_state_item).apply {
            setList(list)
            // Every tap, including one on the current selection, resets all flags, marks the
            // tapped entry, redraws, reports and dismisses.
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

    private lateinit var orderStateAdapter: OrderStateAdapter
    private lateinit var rv: RecyclerView
}
