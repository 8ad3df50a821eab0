/*
 * Image view that follows the finger. A down event records the raw screen point. Each move shifts
 * the view's bounds by the finger's travel and clamps them to the screen size read once at
 * construction. The up event fires the click listener for a near-stationary tap and, when the
 * ad_draggable attribute is false, copies the final bounds into LinearLayout margins. Measurement
 * takes the parent's size only for EXACTLY specs, and the first measure with layout params set
 * asks for one extra relayout.
 */
package com.dy.easy.module_ad.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.dy.easy.library_common.R

import kotlin.math.abs
import kotlin.math.max

class AdFloatingView : AppCompatImageView {

    /**
     * Holds at most one listener; setClickListener replaces any earlier one, and taps before it is
     * set do nothing.
     */
    private var iFloatingClickListener:IFloatingClickListener? = null

    /**
     * Last raw point already applied to the bounds; each move measures its offset from here.
     */
    private var pointX = 0f
    private var pointY = 0f
    /**
     * Raw point of the down event, left unchanged through moves so the up event can tell a tap
     * from a drag.
     */
    private var startPointX = 0f
    private var startPointY = 0f

    private var paint: Paint? = null
    private var fMatrix: Matrix? = null
    private var fWidth = 0
    private var fHeight = 0

    /**
     * Read from ad_draggable, default false; it only decides whether the up event writes the
     * position into layout params, not whether moves shift the view.
     */
    private var draggable = false
    /**
     * Set after the first setMargin run, so the relayout it requests happens once per instance.
     */
    private var hasMargin = false

    //屏幕宽度
    private var screenWidth: Int = 0
    //屏幕高度
    private var screenHeight: Int = 0
    //屏幕相关的类，用来获取屏幕的一些信息,比如宽度和高度
    private lateinit var displayMetrics: DisplayMetrics

    fun setClickListener(clickListener: IFloatingClickListener){
        iFloatingClickListener = clickListener
    }

    /**
     * Only the XML inflation constructor exists; the screen size captured here is never refreshed
     * by this class.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        displayMetrics = resources.displayMetrics
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
        initialize()
        initializeCustomAttrs(context, attrs)
    }

    private fun initialize() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        fMatrix = Matrix()

        fWidth = context.resources.getDimensionPixelSize(R.dimen.w_68)
        fHeight = context.resources.getDimensionPixelSize(R.dimen.h_56)
    }

    private fun initializeCustomAttrs(context: Context, attrs: AttributeSet?) {

        if (attrs != null) {
            val array =
                context.obtainStyledAttributes(attrs, com.dy.easy.module_ad.R.styleable.AdFloatingView, 0, 0)
            draggable = array.getBoolean(com.dy.easy.module_ad.R.styleable.AdFloatingView_ad_draggable, false)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The fallback is the size measured by super.onMeasure. An EXACTLY spec
        // of 100 yields 100.
        val width: Int = measureSize(widthMeasureSpec, measuredWidth)
        val height: Int = measureSize(heightMeasureSpec, measuredHeight)

        setMargin()
        setMeasuredDimension(width, height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pointX = event.rawX
                pointY = event.rawY

                startPointX = event.rawX
                startPointY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                // rawX and pointX are both fractional: rawX 130.4 minus pointX 100.6 gives 29.8.
                val offX = event.rawX - pointX
                val offY = event.rawY - pointY

                var right = right + offX
                var bottom = bottom + offY
                var left = left + offX
                var top = top + offY
                // The clamps keep the whole view on screen: with screenWidth 1080 and width 100, a
                // move to left 1000 gives right 1100, so right becomes 1080 and left 980.
                if (left < 0) {
                    left = 0f
                    right = width.toFloat()
                }
                if (top < 0) {
                    top = 0f
                    bottom = height.toFloat()
                }
                if (right > screenWidth) {
                    right = screenWidth.toFloat()
                    left = (screenWidth - width).toFloat()
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight.toFloat()
                    top = (screenHeight - height).toFloat()
                }

                // Each bound is truncated toward zero when converted to an int.
                layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

                // The fraction that layout() drops is kept in pointX and pointY, so the next move
                // adds it back.
                pointX = event.rawX - (left - left.toInt())
                pointY = event.rawY - (top - top.toInt())
            }

            MotionEvent.ACTION_UP -> {
                if (!draggable) {
                    // A direct layout() call is not kept by the parent's next layout pass, so the
                    // bounds are stored as margins; the right and bottom bounds are passed as the
                    // right and bottom margins.
                    val linearLayout = LinearLayout.LayoutParams(width, height)
                    linearLayout.setMargins(left, top, right, bottom)
                    layoutParams = linearLayout
                }
                // Down at (200, 300) and up at (203, 298) differ by under 5 on both axes and count
                // as a click; an up at (206, 300) does not.
                if (abs(event.rawX - startPointX) < 5f && abs(event.rawY - startPointY) < 5f){
                    iFloatingClickListener?.let {
                        it.onClickListener()
                    }
                }
            }

        }
        // Consuming every event, ACTION_DOWN included, keeps the later move and up events coming
        // to this view.
        return true
    }

    /**
     * Only EXACTLY replaces the default; AT_MOST and UNSPECIFIED keep the size already measured.
     */
    private fun measureSize(measureSpecification: Int, defaultSize: Int): Int {

        var result = defaultSize

        val specMode = MeasureSpec.getMode(measureSpecification)
        val specSize = MeasureSpec.getSize(measureSpecification)

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize
        }

        return result
    }

    private fun setMargin() {
        if (!hasMargin && layoutParams != null) {
            // The parent must give MarginLayoutParams, or this cast throws; the current margins
            // are set back unchanged before the relayout is requested.
            val linearLayout = layoutParams as ViewGroup.MarginLayoutParams
            linearLayout.setMargins(
                linearLayout.leftMargin,
                linearLayout.topMargin,
                linearLayout.rightMargin,
                linearLayout.bottomMargin
            )
            requestLayout()
            hasMargin = true
        }
    }

    /**
     * Callback for a tap that moved less than 5 pixels on each axis.
     */
    interface IFloatingClickListener {
        fun onClickListener()
    }
}
