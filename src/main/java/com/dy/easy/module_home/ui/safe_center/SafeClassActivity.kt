/*
 * Runs a seven-question safety quiz with two fixed answer options shown in a list. Tapping an
 * option selects only that one and changes the next button's background from grey to highlighted.
 * The previous and next buttons move a zero-based question index, clear the selection and refresh
 * the counter and button state through initTextShow. The answer options stay the same whatever the
 * index.
 */
package com.dy.easy.module_home.ui.safe_center

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_base.ui.BaseVMActivity
import com.dy.easy.module_home.R
import com.dy.easy.module_home.adapter.SafeClassAdapter
import com.dy.easy.module_home.bean.SafeClassBean
import com.dy.easy.module_home.databinding.HomeActivitySafeClassBinding
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/module_home/safe_class")
class SafeClassActivity : BaseVMActivity<HomeActivitySafeClassBinding>(), View.OnClickListener {

    /**
     * The same list is handed to the adapter, so the selection flags are changed in place and then
     * redrawn with notifyDataSetChanged.
     */
    private var topicList: ArrayList<SafeClassBean> = arrayListOf()
    /**
     * Held in the range 0..6 only by button visibility: previous is hidden at 0 and next is hidden
     * at 6.
     */
    private var currentPosition: Int = 0
    private lateinit var topicAdapter : SafeClassAdapter

    override fun initView() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            statusBarView(mVB.safeClassBar)
            init()
        }
        initAdapter()
        initData()
        initTextShow()
        mVB.ivSafeClassBack.setOnClickListener(this)
        mVB.tvSafePreviousTopic.setOnClickListener(this)
        mVB.tvSafeNextTopic.setOnClickListener(this)
    }

    private fun initAdapter() {
        topicList.add(SafeClassBean("A","脱离平台私下交易，依然可以正常使用平台提供的安全功能保护和享受保险保障", false))
        topicList.add(SafeClassBean("B","脱离平台私下交易，可能会存在临时取消、被恶意骚扰等风险", false))

        topicAdapter = SafeClassAdapter(R.layout.home_safe_class_adapter_item)
        topicAdapter.setList(topicList)
        // Selection is exclusive: tapping B after A clears A, sets B and then refreshes the
        // next-button background.
        topicAdapter.setOnItemClickListener { _, _, position ->
            topicList.forEach { bean ->
                bean.isSelect = false
            }
            topicList[position].isSelect = true
            topicAdapter.notifyDataSetChanged()
            initTextShow()
        }
        mVB.rvSafeTopicAnswer.apply {
            layoutManager = LinearLayoutManager(BaseApplication.mInstance)
            adapter = topicAdapter
        }
    }

    /**
     * Works out all footer state from the current selection and index, so it must run after any
     * change to either.
     */
    private fun initTextShow() {
        //下一题背景
        mVB.tvSafeNextTopic.setBackgroundResource(if (isSelected()) com.dy.easy.library_common.R.drawable.common_bg_ff7_radius_6
        else R.drawable.home_bg_ccc_radius_6)
        //上一题
        mVB.tvSafePreviousTopic.visibility = if (currentPosition == 0) View.GONE else View.VISIBLE
        //下一题
        mVB.tvSafeNextTopic.visibility = if (currentPosition == 6) View.GONE else View.VISIBLE
        //当前题目数
        mVB.tvSafeCurrentTopic.text = "${currentPosition + 1}"
        //当前总题目数
        mVB.tvSafeTotalTopic.text = "/7"

    }

    /**
     * Returns true if at least one option is flagged as selected.
     */
    private fun isSelected(): Boolean {
        return topicList.any { it.isSelect }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSafeClassBack -> finish()
            R.id.tvSafePreviousTopic -> {
                currentPosition--
                topicList.forEach { it.isSelect = false }
                topicAdapter.notifyDataSetChanged()
                initTextShow()
            }
            R.id.tvSafeNextTopic -> {
                currentPosition++
                topicList.forEach { it.isSelect = false }
                topicAdapter.notifyDataSetChanged()
                initTextShow()
            }
        }
    }

    private fun initData() {

    }

    private fun observe() {

    }



}
