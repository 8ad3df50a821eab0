/*
 * Shows place search results as rows with name and address. When a place has child places, they
 * appear in a wrapping row-by-row grid driven by a nested SearchItemAdapter. A tap on a child is
 * passed, together with its parent place, to the callback stored by setOnItemAdapterClickListener.
 * While no callback is set, the tap is ignored.
 */
package com.dy.easy.module_retrieve.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.module_retrieve.R
import com.dy.easy.module_retrieve.bean.MapChildPlace
import com.dy.easy.module_retrieve.bean.MapSearchPlace
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class SearchPlaceAdapter(private val mContext: Context, layoutId: Int) :
    BaseQuickAdapter<MapSearchPlace, BaseViewHolder>(layoutId) {
    /**
     * Read at tap time rather than at bind time, so a callback set after rows are bound still
     * receives taps.
     */
    private var mItemClick: ((MapSearchPlace, MapChildPlace) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MapSearchPlace) {
        // The child list is hidden when childPlace is null or empty, and the delete icon is hidden
        // on every row. The nested adapter below is still built either way.
        holder.setText(R.id.tvRetAdapterMainTitle, item.name)
            .setText(R.id.tvRetAdapterSubTitle, item.address)
            .setGone(R.id.rvPlaceAdapter, item.childPlace.isNullOrEmpty())
            .setGone(R.id.ivRetAdapterDelete, true)
            .getView<RecyclerView>(R.id.rvPlaceAdapter)
            .apply {
                // A new layout manager and a new nested adapter are made on every bind. This way a
                // recycled row never shows the previous item's children.
                layoutManager = FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP)
                val itemAdapter =
                    SearchItemAdapter(R.layout.ret_adapter_search_item_place).apply {
                        // The nested list is a copy of childPlace in the same order, so position i
                        // in it is childPlace[i].
                        setNewInstance(item.childPlace.toMutableList())
                        setOnItemClickListener { adapter, view, i ->
                            mItemClick?.invoke(item, item.childPlace!![i])
                        }
                    }
                adapter = itemAdapter
            }
    }

    /**
     * 设置事件点击回调
     */
    fun setOnItemAdapterClickListener(itemClick: (MapSearchPlace, MapChildPlace) -> Unit) {
        mItemClick = itemClick
    }
}
