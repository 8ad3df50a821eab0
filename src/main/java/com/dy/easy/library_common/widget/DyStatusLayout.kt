/*
 * Shows one status screen at a time: a loading spinner, an empty or no-messages notice, an error,
 * or a network error. It then hides itself with showFinished when the content is ready. The
 * constructor inflates status_view into this layout, binds the three child views and starts in the
 * loading state. Each show method sets the spinner and image visibility, the image and the text,
 * and makes the layout visible. Tapping the image or the text switches back to loading and calls
 * the listener so the caller can retry.
 */
package com.dy.easy.library_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dy.easy.library_common.R
import com.wang.avi.AVLoadingIndicatorView

class DyStatusLayout : LinearLayout {
    private var mView: View? = null
    private lateinit var avLoadingView: AVLoadingIndicatorView

    private lateinit var statusImage: ImageView
    private lateinit var statusText: TextView

    /**
     * Stays null until set; retry taps then only bring the spinner back.
     */
    private var iStatusListener: IStatusListener? = null

    fun setIStatusListener(listener: IStatusListener?) { iStatusListener = listener }

    /**
     * Inflating with this as the root attaches status_view's views to this layout. initView must
     * run before initListener, because the click handlers use the lateinit views bound there.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mView = LayoutInflater.from(context).inflate(R.layout.status_view, this)
        initView()
        initListener()
    }

    private fun initView() {
        avLoadingView = mView!!.findViewById(R.id.avLoadingView)
        statusImage = mView!!.findViewById(R.id.ivStatusImage)
        statusText = mView!!.findViewById(R.id.tvStatusText)
        // A clickable layout consumes taps on its blank areas instead of letting them reach views
        // below it.
        mView?.isClickable = true
        // Starting in the loading state keeps the layout visible from creation until another show
        // call or showFinished.
        showLoading()
    }

    private fun initListener() {
        // The image and the text are both retry targets, and each switches to loading before
        // notifying.
        statusImage.setOnClickListener {
            showLoading()
            iStatusListener?.loadingListener()
        }

        statusText.setOnClickListener {
            showLoading()
            iStatusListener?.loadingListener()
        }
    }

    fun showLoading() {
        avLoadingView.visibility = View.VISIBLE
        // Only the image is hidden; the text stays visible and now shows the loading label.
        statusImage.visibility = View.GONE
        statusText.text = "加载中..."
        this.visibility = View.VISIBLE
    }

    fun showDataEmpty() {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(R.mipmap.ic_empty)
        statusText.text = "暂无数据"
        this.visibility = View.VISIBLE
    }

    fun showDataEmpty(msg: String) {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(R.mipmap.ic_empty)
        statusText.text = msg
        this.visibility = View.VISIBLE
    }

    /**
     * image is a drawable resource id and is passed straight to setImageResource.
     */
    fun showDataEmpty(image: Int, msg: String) {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(image)
        statusText.text = msg
        this.visibility = View.VISIBLE
    }

    fun showMsgEmpty() {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(R.mipmap.ic_not_msg)
        statusText.text = "暂无消息"
        this.visibility = View.VISIBLE
    }

    fun showError() {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(R.mipmap.ic_error)
        statusText.text = "加载失败"
        this.visibility = View.VISIBLE
    }

    fun showError(msg: String) {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(R.mipmap.ic_error)
        statusText.text = msg
        this.visibility = View.VISIBLE
    }

    fun showNetError() {
        avLoadingView.visibility = View.GONE
        statusImage.visibility = View.VISIBLE
        statusImage.setImageResource(R.mipmap.ic_net_error)
        statusText.text = "未能连接到网络"
        this.visibility = View.VISIBLE
    }

    /**
     * GONE hides the whole layout and frees its space; any later show call makes it visible again.
     */
    fun showFinished() {
        this.visibility = View.GONE
    }

    /**
     * The retry callback; it runs after the view has already switched to loading.
     */
    interface IStatusListener {
        fun loadingListener()
    }
}
