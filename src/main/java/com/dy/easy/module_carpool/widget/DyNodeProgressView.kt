/*
 * Draws a group progress strip: one grid row of node items from NodeProgressAdapter, a ProgressBar
 * stretched under that row, a text label moved to sit over the current point, and a horizontal
 * scroller. setNodeProgressData drives everything. It stores the list and gives the grid one
 * column per node. It sizes the bar, works out averageProgress and curProgress, then starts the
 * animation, places the label and scrolls, in that order. myHandler and the placement code both
 * read the shared curProgress and averageProgress. Node widths come from the same count-based rule
 * in getItemScreenWidth and in the adapter's convert, so the bar lines up with the items.
 */
package com.dy.easy.module_carpool.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dy.easy.library_common.utils.DensityUtil
import com.dy.easy.library_common.utils.twoDoubleDivide
import com.dy.easy.module_carpool.R
import com.dy.easy.module_carpool.bean.GroupProgress

/**
 * Describe  拼团进度view
 * */
class DyNodeProgressView : LinearLayout {
    /**
     * Inflated root of pt_node_progress_view; initView looks up every child view through it, so
     * inflation must come first.
     */
    private var mView: View? = null
    private lateinit var horizontalScrollView: HorizontalScrollView
    private lateinit var llProgressText: LinearLayout
    private lateinit var tvProgressText: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the view.
     */
    var myHandler: Handler
    private lateinit var rvProgress: RecyclerView
    private var nodeProgressList: List<GroupProgress> = mutableListOf()
    /**
     * Share of the 100-point bar that one node covers, e.g. 4 nodes give 25.0.
     */
    private var averageProgress = .0//分均进度
    /**
     * Target value that myHandler animates the bar toward.
     */
    var curProgress = 0 //当前进度
    private lateinit var nodeProgressAdapter: NodeProgressAdapter
    /**
     * Runs inflate, view lookup, adapter creation and handler setup in that order; handleMessage
     * uses progressBar and curProgress, both of which are set before any message is sent.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mView = LayoutInflater.from(context).inflate(R.layout.pt_node_progress_view, this)
        initView()
        initAdapter()
        myHandler=object :Handler(){
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Each message moves the bar up by one and posts itself again after 10 ms while
                // below curProgress, so reaching 66 takes about 66 steps; at 100 it stops.
                if (msg.what == 8481) {
                    if (progressBar.progress == 100) {
                        progressBar.progress = 100
                        return
                    }
                    if (progressBar.progress < curProgress) {
                        progressBar.progress = progressBar.progress + 1
                        this.sendEmptyMessageDelayed(8481, 10)
                    }
                    if (progressBar.progress == curProgress) {
                        progressBar.progress = progressBar.progress + 1
                    }
                }
            }
        }
    }

    private fun initView() {
        horizontalScrollView = mView!!.findViewById(R.id.horizontalScrollView)
        llProgressText = mView!!.findViewById(R.id.llProgressText)
        tvProgressText = mView!!.findViewById(R.id.tvProgressText)
        progressBar = mView!!.findViewById(R.id.progressBar)
        rvProgress = mView!!.findViewById(R.id.rvProgress)
    }

    private fun initAdapter() {
        nodeProgressAdapter = NodeProgressAdapter(R.layout.pt_adapter_node_progress_item)
    }

    /**
     * 设置进度数据
     * */
    fun setNodeProgressData(data: List<GroupProgress>) {
        nodeProgressList = data
        nodeProgressAdapter.setList(nodeProgressList)
        // Span count equals node count, which puts every node in a single row and needs a
        // non-empty list, as does the nodeProgressList[0] read below.
        rvProgress.layoutManager=GridLayoutManager(rvProgress.context,nodeProgressList.size)
        rvProgress.adapter = nodeProgressAdapter
        //item 宽度
        val itemScreenWidth = getItemScreenWidth(nodeProgressList.size)
        //进度条宽度
        progressBar.layoutParams = (progressBar.layoutParams as ViewGroup.LayoutParams).also{
            // Bar width is node width times node count, e.g. 4 nodes at the w_110 width give 4 ×
            // that width, matching the item row.
            it.width = itemScreenWidth*nodeProgressList.size
        }
        averageProgress = 100.0 / nodeProgressList.size
        //当前已完成个数
        var curPoint = 0
        // Counts finished nodes anywhere in the list, without checking that they come one after
        // another.
        for (i in 0 until nodeProgressList.size) {
            if (nodeProgressList[i].isFinish) {
                curPoint += 1
            }
        }
        // With no node finished, the share comes from the first node's alreadyJoinPerson and
        // groupPerson through twoDoubleDivide. Otherwise each finished node adds one full share,
        // e.g. 2 of 3 finished gives 2 × 33.33, truncated to 66.
        curProgress = if (curPoint == 0) (twoDoubleDivide(nodeProgressList[0].alreadyJoinPerson.toDouble(),nodeProgressList[0].groupPerson.toDouble())* averageProgress).toInt() else (curPoint * averageProgress).toInt()
        // Label placement and scrolling run after curProgress and averageProgress are set, because
        // both read those values.
        setProgressViewAnim()
        setProgressTopViewLocation(curPoint)
        setScrollView(curPoint)
    }

    /**设置左边距移动view*/
    private infix fun View.margin(left: Float) {
        // Only acts when the parent supplies margin params; it sets the left margin and resets
        // top, right and bottom to zero.
        if (layoutParams is MarginLayoutParams) {
            val p: MarginLayoutParams = layoutParams as MarginLayoutParams
            p.setMargins(left.toInt(), 0, 0, 0)
            requestLayout()
        }
    }

    /**
     * Picks a width from the node count: one node spans the screen minus w_71, two take about
     * half, three about 30% each, and more use the fixed w_110, which can make the row wider than
     * the screen so that it scrolls.
     */
    private fun getItemScreenWidth(data: Int): Int {
        return when (data) {
            1 -> (DensityUtil.getScreenWidth() - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_71)).toInt()
            2 -> ((DensityUtil.getScreenWidth() * 0.5) - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_34)).toInt()
            3 -> ((DensityUtil.getScreenWidth() * 0.3) - context.resources.getDimension(com.dy.easy.library_common.R.dimen.m_10)).toInt()
            else -> (context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_110)).toInt()
        }

    }

    //进度条动画
    private fun setProgressViewAnim() {
        // Resets to 0 so every new data set animates from the start.
        progressBar.max = 100
        progressBar.progress = 0
       myHandler.sendEmptyMessage(8481)
    }

    /**
     * 设置进度topView位置
     */
    private fun setProgressTopViewLocation(curPoint: Int) {
        // Branches are checked in order, so with a single finished node the 1 branch wins over the
        // nodeProgressList.size branch.
        when (curPoint) {
            0 -> {
                // curProgress / averageProgress gives the fraction of the first node reached, e.g.
                // 16 / 33.33 ≈ 0.48 of the node width; the label moves only when that offset
                // exceeds w_20, otherwise its margin is left as it was.
                if ((curProgress / averageProgress * getItemScreenWidth(nodeProgressList.size) > context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_20).toInt())
                ) {
                    llProgressText margin (curProgress / averageProgress * getItemScreenWidth(nodeProgressList.size) - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_20).toInt()).toFloat()
                }
            }
            1 -> {
                llProgressText margin (getItemScreenWidth(nodeProgressList.size) - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_25).toInt()).toFloat()
            }
            nodeProgressList.size -> {
                llProgressText margin (getItemScreenWidth(nodeProgressList.size) * curPoint - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_50).toInt()).toFloat()
            }
            else -> {
                llProgressText margin (getItemScreenWidth(nodeProgressList.size) * curPoint - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_34).toInt()).toFloat()
            }
        }
        // Shows the text of the last finished node, or of the first node when none is finished.
        tvProgressText.text = nodeProgressList[if (curPoint == 0) 0 else curPoint - 1].progressText
    }

    /**
     * 滚动
     * */
    private fun setScrollView(curPoint: Int) {
        // Runs only with more than 3 nodes and more than 3 finished; after 1000 ms it scrolls to
        // node width × curPoint, which is the right edge of the last finished node.
        if (nodeProgressList.size > 3 && curPoint > 3) Handler().postDelayed({
            horizontalScrollView.smoothScrollTo(getItemScreenWidth(nodeProgressList.size) * curPoint, 0)
        }, 1000)
    }

    /**进度adapter */
    class NodeProgressAdapter(layoutId: Int) : BaseQuickAdapter<GroupProgress, BaseViewHolder>(layoutId) {
        override fun convert(holder: BaseViewHolder, item: GroupProgress) {
            holder.setText(R.id.tvProgressState, item.progressState)
                .setText(
                    R.id.tvCarpoolRefund, if (item.refundAmount.isEmpty()) "" else
                        SpannableString("退还${item.refundAmount}元").apply {
                            // Colours characters from index 2 up to one before the end, which is
                            // the amount between the two-character prefix and the trailing 元; for
                            // example, 退还12元 colours 12.
                            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.dy.easy.library_common.R.color.color_ff7)), 2, length - 1, 33)
                        }
                )
                .setGone(R.id.ivProgressImageStart, holder.adapterPosition != 0)
                .setImageResource(R.id.ivProgressImageState, if (item.isFinish) R.mipmap.pt_ic_progress_s else R.mipmap.pt_ic_progress_n)
            holder.getView<LinearLayout>(R.id.llProgressView).layoutParams = (holder.getView<LinearLayout>(R.id.llProgressView).layoutParams as ViewGroup.LayoutParams).apply {
                // Repeats the getItemScreenWidth rule by item count so that each item's width
                // matches the bar segment computed in the view.
                when (getDefItemCount()) {
                    1 -> width = (DensityUtil.getScreenWidth() - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_71)).toInt()
                    2 -> width = ((DensityUtil.getScreenWidth() * 0.5) - context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_34)).toInt()
                    3 -> width = ((DensityUtil.getScreenWidth() * 0.3) - context.resources.getDimension(com.dy.easy.library_common.R.dimen.m_10)).toInt()
                    else -> width = (context.resources.getDimension(com.dy.easy.library_common.R.dimen.w_110)).toInt()
                }
            }

        }
    }
}
