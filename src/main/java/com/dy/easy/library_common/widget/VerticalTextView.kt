/*
 * Shows a list of strings one at a time, sliding each new one up on a timer. setTextList stores
 * the list, resets the position, sets up the two TextViews and the animations, and creates the
 * Handler, so it must be called before startAutoScroll or stopAutoScroll. Message 0 shows the next
 * string and posts itself again after vtAnimFillTime, and message 1 cancels pending 0 messages.
 * Clicks report the shown index to OnTextClick.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.dy.easy.library_common.R

//text循环上滚动
class VerticalTextView : TextSwitcher, ViewSwitcher.ViewFactory {

    //文字颜色
    private var vtColor = 0

    //文字大小
    private var vtTextSize = 0f

    //动画时间
    private var vtAnimTime: Long = 0

    //动画停留时间
    private var vtAnimFillTime: Long = 0

    //文字列表
    private var textList = ArrayList<String>()
    private var currentId = -1
    private lateinit var mContext: Context
    private lateinit var mHandler: Handler
    private lateinit var onTextClick: OnTextClick

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        readAttrs(context, attrs)
    }

    private fun readAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerticalTextView)
        vtColor = array.getColor(
                R.styleable.VerticalTextView_vtColor,
                mContext.getColor(R.color.color_1F1)
        )
        // The fallback of 14 is in pixels, not sp, which is why makeView applies the size with
        // COMPLEX_UNIT_PX.
        vtTextSize = array.getDimensionPixelSize(R.styleable.VerticalTextView_vtSize, 14).toFloat()
        vtAnimTime =
                array.getInteger(R.styleable.VerticalTextView_vtAnimTime, 500).toLong()
        vtAnimFillTime =
                array.getInteger(R.styleable.VerticalTextView_vtAnimFillTime, 3000).toLong()
        array.recycle()
    }

    //设置文字列表，然后开始播放
    fun setTextList(textList: ArrayList<String>) {
        this.textList = textList
        currentId = -1
        // setAnimTime calls setFactory only while there are no children, since a ViewSwitcher
        // holds two views and a repeated setTextList would otherwise add more.
        setAnimTime()
        setTextStillTime()
    }

    //动画效果和动画时间
    private fun setAnimTime() {
        //设置动画效果
        if (childCount == 0) setFactory(this)
        // The slide distance in pixels reuses vtAnimTime: with the default 500, new text rises
        // from 500 px below while the old text leaves 500 px upward, each over 500 ms.
        val mInAnim: Animation = TranslateAnimation(0f, 0f, vtAnimTime.toFloat(), 0f).apply {
            duration = vtAnimTime
            interpolator = AccelerateInterpolator()
        }
        val mOutAnim: Animation =
                TranslateAnimation(0f, 0f, 0f, -vtAnimTime.toFloat()).apply {
                    duration = vtAnimTime
                    interpolator = AccelerateInterpolator()
                }
        inAnimation = mInAnim
        outAnimation = mOutAnim
    }

    //初始化handler，并设置文字停留时间
    private fun setTextStillTime() {
        // Handler(Callback) binds to the calling thread's Looper, so setTextList needs a thread
        // with a Looper, normally the main thread.
        mHandler = Handler { msg ->
            when (msg.what) {
                0 -> {
                    if (textList.isNotEmpty()) {
                        // Modulo wraps the index: with three items, currentId runs 0, 1, 2, 3 and
                        // shows items 0, 1, 2, 0.
                        currentId++
                        setText(textList[currentId % textList.size])
                    }
                    // Posted again even when the list is empty, so the loop keeps running until it
                    // is stopped.
                    mHandler.sendEmptyMessageDelayed(0, vtAnimFillTime)
                }

                1 -> mHandler.removeMessages(0)
            }
            false
        }
    }

    //更新view内容
    fun startAutoScroll() {
        // Clearing pending 0 messages first stops repeated starts from running several loops at
        // once.
        mHandler.removeMessages(0)
        mHandler.sendEmptyMessage(0)
    }

    //停止更新
    fun stopAutoScroll() {
        // Removal happens only when message 1 is handled, so a 0 message that is already due still
        // shows one more item.
        mHandler.sendEmptyMessage(1)
    }

    /**
     * 创建显示的内容
     */
    override fun makeView(): View {
        val textView = TextView(mContext).apply {
            maxLines = 1
            gravity = Gravity.NO_GRAVITY
            setTextColor(vtColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, vtTextSize)
            setOnClickListener {
                // Reports the index of the item currently shown. Nothing is reported if no
                // listener has been set.
                if (::onTextClick.isInitialized) {
                    onTextClick.onTextClickListener(currentId % textList.size)
                }
            }
        }
        return textView
    }

    //界面隐藏后取消更新
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // mHandler exists only after setTextList. After a reattach, scrolling stays stopped until
        // startAutoScroll is called again.
        if (::mHandler.isInitialized) {
            mHandler.removeCallbacksAndMessages(null)
        }
    }

    fun setOnTextClick(onTextClick: OnTextClick) {
        this.onTextClick = onTextClick
    }

    interface OnTextClick {
        fun onTextClickListener(position: Int)
    }

}
