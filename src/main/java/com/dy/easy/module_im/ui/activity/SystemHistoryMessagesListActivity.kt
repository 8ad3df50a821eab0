/*
 * Shows a list of system messages under a title bar whose text comes from the injected title
 * extra. initView injects extras first, then styles the status bar, wires the back arrow and the
 * status layout, and installs the adapter on a vertical list. Tapping an item's arrow opens the
 * web detail route with that item's title and link.
 */
package com.dy.easy.module_im.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_base.ui.BaseActivity
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.ext.start
import com.dy.easy.library_common.widget.DyStatusLayout
import com.dy.easy.module_im.adapter.SystemMsgAdapter
import com.dy.easy.module_im.bean.SystemMsgBean
import com.dy.easy.module_im.databinding.ImActivitySystemHistoryMessagesBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_im/system_history_messages")
class SystemHistoryMessagesListActivity : BaseActivity<ImActivitySystemHistoryMessagesBinding>() {

    /**
     * The getter is renamed because a String getTitle() would clash with Activity.getTitle(),
     * which returns CharSequence.
     */
    @get:JvmName("getTitle_2")
    @set:JvmName("setTitle")
    lateinit var title: String

    lateinit var targetId: String

    private lateinit var systemMsgAdapter: SystemMsgAdapter

    override fun initView() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_FFF)
            statusBarView(mVB.systemHistoryMsgView)
            init()
        }
        // Requires a title extra in the intent; without one, the lateinit property is still unset
        // here and reading it throws.
        mVB.ilSystemHistoryMsgTopBar.tvTopBarTitle.text = title
        initListener()
        initAdapter()

    }

    private fun initListener() {
        mVB.ilSystemHistoryMsgTopBar.ivTopBarBack.setOnClickListener {
            finish()
        }

        mVB.dyStatusLayout.setIStatusListener(object :DyStatusLayout.IStatusListener{
            // When the status layout asks to load, it only switches itself to the loading state.
            override fun loadingListener() {
                mVB.dyStatusLayout.showLoading()
            }
        })
    }

    private fun initAdapter() {
        systemMsgAdapter = SystemMsgAdapter(com.dy.easy.module_im.R.layout.im_adapter_system_history_msg_item).apply {
            addChildClickViewIds(com.dy.easy.module_im.R.id.tvMsgItemArrow)
            setOnItemChildClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as SystemMsgBean
                this@SystemHistoryMessagesListActivity.start(
                    "/module_web/system_messages_detail",
                    mapOf(
                        "title" to item.title,
                        "link" to item.link
                    )
                )
            }
        }

        mVB.rvShMsg.apply {
            layoutManager = LinearLayoutManager(this@SystemHistoryMessagesListActivity)
            adapter = systemMsgAdapter
        }
    }
}
