/*
 * Lets the user drill down a tree of Sub items in a three-column grid until a leaf is tapped,
 * whose code and name go to the callback before the popup closes. The constructor list is the top
 * level; subs holds whichever level is on screen and is replaced by the click handler, which
 * reuses the same adapter for every level.
 */
package com.dy.easy.module_home.pop

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dy.easy.library_common.bean.Sub
import com.dy.easy.library_common.widget.GridDecoration
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.OrderPoolAddressAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

class OrderPoolAddressPop(context: Context, private var subList: List<Sub>,private val sameCity: Int) : PartShadowPopupView(context) {
    private var mItemClick: ((String, String) -> Unit)? = null

    fun setOnItemClickListener(itemClick: ((String, String) -> Unit)) {
        this.mItemClick = itemClick
    }

    override fun getImplLayoutId(): Int {
        return R.layout.home_pop_grid_rv
    }

    /**
     * Nothing in this class moves subs back up a level, so after a drill-down only the deeper
     * level can be shown.
     */
    private var subs: List<Sub> = emptyList()

    override fun onCreate() {
        super.onCreate()
        subs = subList

        rv = findViewById(R.id.popGridRv)

        orderPoolAddressAdapter = OrderPoolAddressAdapter(com.dy.easy.library_common.R.layout.common_adapter_ag_trip).apply {
            setList(subs)
            setOnItemClickListener { _, _, position ->
                if (!subs[position].subList.isNullOrEmpty()) {
                    // When sameCity is 0, each child's code is overwritten with the parent's, so
                    // picking a child under a parent with code "A" reports "A" with the child's
                    // name; this writes into the Sub objects themselves, so the caller's list sees
                    // the change too.
                    if(sameCity == 0){
                        subs[position].subList.forEach {
                            it.code = subs[position].code
                        }
                    }
                    subs = subs[position].subList

                    setList(subs)
                }else{
                    // A tap reaches here only when the item has a null or empty subList, which
                    // makes it a leaf.
                    mItemClick?.invoke(subs[position].code, subs[position].name)
                    dismiss()
                }
            }
        }

        rv.apply {
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(
                GridDecoration(
                    context,
                    com.dy.easy.library_common.R.dimen.m_10,
                    com.dy.easy.library_common.R.dimen.m_10
                )
            )

            adapter = orderPoolAddressAdapter
        }
    }

    private lateinit var orderPoolAddressAdapter: OrderPoolAddressAdapter
    private lateinit var rv: RecyclerView
}
