/*
 * Shows a fixed list of five notice categories in a RecyclerView. initView builds icon and title
 * lists, pairs them into NoticeMessage entries, and then wires the adapter, click handler and
 * layout. Tapping an entry with non-empty content opens the system history messages route, passing
 * its targetId and title.
 */
package com.dy.easy.module_im.ui.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.dy.easy.library_base.ui.BaseVMFragment
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.LinearItemDecoration
import com.dy.easy.module_im.R
import com.dy.easy.module_im.adapter.IMNoticeMessageAdapter
import com.dy.easy.module_im.bean.NoticeMessage
import com.dy.easy.module_im.databinding.ImFragmentNoticeMessageBinding

class NoticeMessageFragment : BaseVMFragment<ImFragmentNoticeMessageBinding>() {
    private var imNoticeMessageAdapter: IMNoticeMessageAdapter? = null
    /**
     * The three lists are only ever appended to, so each call of initMessageData adds another five
     * entries.
     */
    private val icons = arrayListOf<Int>()
    private val titles = arrayListOf<String>()
    private var noticeMessageList = arrayListOf<NoticeMessage>()

    override fun initView() {
        initMessageData()
    }

    override fun initData() {
    }

    private fun initMessageData() {
        icons.add(R.drawable.im_drawable_notify_activity)
        icons.add(R.drawable.im_drawable_notify_wallet)
        icons.add(R.drawable.im_drawable_notify_black_bord)
        icons.add(R.drawable.im_drawable_notify_safe_center)
        icons.add(R.drawable.im_drawable_notify_complaint)

        titles.add("活动中心")
        titles.add("我的钱包")
        titles.add("滇约黑板报")
        titles.add("安全中心")
        titles.add("投诉结果")

        // icons and titles are parallel: index i pairs icons[i] with titles[i], so adding to one
        // without the other makes titles[i] throw.
        for (i in icons.indices) {
            noticeMessageList.add(NoticeMessage(icons[i], titles[i]))
        }
        // The adapter is built only after the list is filled, so setList receives all five
        // entries.
        initAdapter()
    }

    private fun initAdapter() {
        imNoticeMessageAdapter = IMNoticeMessageAdapter(R.layout.im_adapter_notice_msg_item)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        imNoticeMessageAdapter?.setList(noticeMessageList)
        imNoticeMessageAdapter?.setOnItemClickListener { adapter, view, position ->
            val noticeMessage = (adapter.getItem(position) as NoticeMessage)
            // Entries whose content is empty ignore taps and do not navigate.
            if(noticeMessage.content.isEmpty()){
                return@setOnItemClickListener
            }
            start("/module_im/system_history_messages",
                mapOf("targetId" to noticeMessage.targetId,"title" to noticeMessage.title))
        }
        mVB.rvNoticeMessage.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(
                LinearItemDecoration(requireContext()).height(10f)
                    .color(ContextCompat.getColor(requireContext(), com.dy.easy.library_common.R.color.color_000))
                    .lastHave(true)
            )
            adapter = imNoticeMessageAdapter
        }
    }
}
