/*
 * Shows a partial-shadow popup listing four sort options vertically and reports the chosen
 * PopStrBean to the constructor's listener. The options are built once in init, so their selection
 * flags survive across onCreate and change only when a different option is tapped; none starts
 * selected.
 */
package com.dy.easy.module_home.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.PopStrAdapter
import com.dy.easy.module_home.bean.PopStrBean
import com.dy.easy.module_home.enum_.OrderPoolSortEnum
import com.lxj.xpopup.impl.PartShadowPopupView

class OrderPoolSortPop(
    context: Context,
    private val listener: (PopStrBean) -> Unit
) : PartShadowPopupView(context) {
    private var sorts: MutableList<PopStrBean> = mutableListOf()

    init {
        sorts.add(
            PopStrBean(
                "智能排序",
                false,
                OrderPoolSortEnum.default_
            )
        )
        sorts.add(
            PopStrBean(
                "出发时间排序",
                false,
                OrderPoolSortEnum.start_time_asc
            )
        )
        sorts.add(
            PopStrBean(
                "距离起点最近",
                false,
                OrderPoolSortEnum.start_distance_asc
            )
        )
        sorts.add(
            PopStrBean(
                "价格最高",
                false,
                OrderPoolSortEnum.amount_desc
            )
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_pop_rv
    }

    override fun onCreate() {
        super.onCreate()

        popStrAdapter = PopStrAdapter(R.layout.home_pop_sort_item).apply {
            setList(sorts)
            setOnItemClickListener { _, _, position ->
                if (sorts[position].isSelect) return@setOnItemClickListener

                // Clearing all flags before setting the tapped one keeps at most one option
                // selected.
                resetList()
                sorts[position].isSelect = true
                notifyDataSetChanged()
                // The listener receives the bean itself with isSelect already true, so a caller
                // that keeps it shares that object with this popup.
                listener.invoke(sorts[position])
                dismiss()
            }
        }

        rv = findViewById(R.id.popRv)

        rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = popStrAdapter
        }
    }

    private fun resetList() {
        sorts.forEach {
            it.isSelect = false
        }
    }

    private lateinit var popStrAdapter: PopStrAdapter
    private lateinit var rv: RecyclerView
}
