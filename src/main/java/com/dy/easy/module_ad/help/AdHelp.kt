/*
 * Binds lists of AdInfo to on-screen ad widgets: an auto-scrolling banner, a flipping text notice
 * bar, a floating image and two kinds of popup dialog. Each initializer sets up its widget, fills
 * it from the given list and attaches a click handler. That handler finds the tapped item in the
 * same list by index. A tap only acts when that item's jump field equals 1, and then hands off to
 * AdIntentHelp.adClick, which decides where to go. The Fragment and plain banner entry points
 * share the private initBanner, and the Fragment one first ties the banner to the fragment
 * lifecycle.
 */
package com.dy.easy.module_ad.help

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.dy.easy.library_base.app.BaseApplication
import com.dy.easy.library_common.R
import com.dy.easy.library_common.utils.createDialog
import com.dy.easy.module_ad.adapter.AdBannerAdapter
import com.dy.easy.module_ad.bean.AdInfo
import com.dy.easy.module_ad.databinding.AdDialogPopupAdBinding
import com.dy.easy.module_ad.databinding.AdDialogScrollPopupBinding
import com.dy.easy.module_ad.utils.gifImageLoader
import com.dy.easy.module_ad.widget.AdFloatingView
import com.zhpan.bannerview.BannerViewPager

/**
 * 初始化banner广告(fragment内调用)
 * @param context Context
 * @param mViewPager BannerViewPager<AdInfo>
 * @param bannerList List<AdInfo>
 */
fun Fragment.initBannerAd(
    context: Context,
    mViewPager: BannerViewPager<AdInfo>,
    bannerList: List<AdInfo>
) {
    //banner添加感应生命周期的扩展
    mViewPager.setLifecycleRegistry(lifecycle)
    initBanner(context, mViewPager, bannerList)
}

/**
 * 初始化banner广告
 * @param context Context
 * @param mViewPager BannerViewPager<AdInfo>
 * @param bannerList List<AdInfo>
 */
fun initBannerAd(
    context: Context,
    mViewPager: BannerViewPager<AdInfo>,
    bannerList: List<AdInfo>
) {
    initBanner(context, mViewPager, bannerList)
}

/**
 * 初始化banner广告
 * @param context Context
 * @param mViewPager BannerViewPager<AdInfo>
 * @param bannerList List<AdInfo>
 */
private fun initBanner(
    context: Context,
    mViewPager: BannerViewPager<AdInfo>,
    bannerList: List<AdInfo>
) {
    // Indicator style, slide mode and gravity are passed as the library's raw int codes, while
    // sizes come from dimension resources.
    mViewPager.setIndicatorStyle(4)
    mViewPager.setIndicatorSliderGap(mViewPager.resources.getDimensionPixelSize(R.dimen.m_4))
    mViewPager.setIndicatorSlideMode(0)
    mViewPager.setIndicatorHeight(mViewPager.resources.getDimensionPixelSize(R.dimen.m_3))
    // The first color is for the normal indicator and the second is for the checked one.
    mViewPager.setIndicatorSliderColor(
        ContextCompat.getColor(context, R.color.color_D0D),
        ContextCompat.getColor(context, R.color.color_ff7)
    )
    // Normal width m_3 against checked width m_7, so the current page's slider is drawn wider than
    // the others.
    mViewPager.setIndicatorSliderWidth(
        mViewPager.resources.getDimensionPixelSize(R.dimen.m_3),
        mViewPager.resources.getDimensionPixelSize(R.dimen.m_7)
    )
    // Page-change animation takes 1000 ms and auto-play waits 5000 ms between pages, with two
    // pages kept alive off screen.
    mViewPager.setScrollDuration(1000)
    mViewPager.setOffScreenPageLimit(2)
    mViewPager.setInterval(5000)
    mViewPager.setIndicatorGravity(0)
    val adapter = AdBannerAdapter()
    adapter.setOnBannerItemClickListener(object : AdBannerAdapter.OnBannerItemClickListener {
        override fun onBannerItemClick(view: View, position: Int) {
            // position indexes bannerList directly, which lines up because the same list is handed
            // to refreshData below.
            if (bannerList[position].jump == 1) {
                AdIntentHelp.adClick(ad = bannerList[position], context = context)
            }
        }
    })
    mViewPager.setAdapter(adapter)
    // create() builds the pager from the settings above, so every setter runs before it, and
    // refreshData then supplies the pages.
    mViewPager.create()
    mViewPager.refreshData(bannerList)
    // Looping is only enabled with two or more items, so a single banner gives setCanLoop(false)
    // and stays put instead of wrapping to itself.
    mViewPager.setCanLoop(bannerList.size > 1)
}

/**
 * 初始化notice广告
 * @param context Context
 * @param viewFlipper ViewFlipper
 * @param noticeList List<AdInfo>
 */
fun initNoticeAd(
    context: Context,
    viewFlipper: ViewFlipper,
    noticeList: List<AdInfo>
) {
    // Clearing first makes a repeat call replace the old notices rather than append. Each ad then
    // becomes one inflated row in list order, so child i shows noticeList[i].
    viewFlipper.removeAllViews()
    for (ad in noticeList) {
        val view: View = View.inflate(context, com.dy.easy.module_ad.R.layout.ad_item_vertical_view, null)
        val textView = view.findViewById<TextView>(com.dy.easy.module_ad.R.id.tvAdContent)
        textView.text = ad.content
        viewFlipper.addView(view)
    }
    // Flipping only runs with more than one notice. Otherwise it is stopped and auto-start turned
    // off, so a single line stays fixed.
    if (noticeList.size > 1) {
        viewFlipper.startFlipping()
        viewFlipper.isAutoStart = true
    } else {
        viewFlipper.stopFlipping()
        viewFlipper.isAutoStart = false
    }
    //添加资讯栏的点击事件
    viewFlipper.setOnClickListener {
        // displayedChild maps straight back to the list: with three notices showing the third row,
        // displayedChild is 2 and noticeList[2] is checked.
        if (noticeList[viewFlipper.displayedChild].jump == 1) {
            AdIntentHelp.adClick(ad = noticeList[viewFlipper.displayedChild], context = context)
        }
    }
}

/**
 * 初始化float广告
 * @param context Context
 * @param adFloatingView AdFloatingView
 * @param floatList List<AdInfo>
 */
fun initFloatAd(
    context: Context,
    adFloatingView: AdFloatingView,
    floatList: List<AdInfo>
) {
    // The floating view is cast to ImageView so Coil can target it. Only the first entry of
    // floatList is used, so the list must not be empty.
    val view = adFloatingView as ImageView
    val url = floatList[0].url
    gifImageLoader.enqueue(
        ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .build()
    )
    adFloatingView.setClickListener(object : AdFloatingView.IFloatingClickListener {
        override fun onClickListener() {
            // Reads floatList[0] at tap time, the same item whose image was loaded above.
            if (floatList[0].jump == 1) {
                AdIntentHelp.adClick(ad = floatList[0], context = context)
            }
        }
    })
}

/**
 * 初始化通用弹窗广告
 * @param context Context
 * @param popupAdList List<AdInfo>
 */
fun initPopupAd(
    context: Context,
    popupAdList: List<AdInfo>,
) {
    // Created with cancelable = false, and llDialogCancel below dismisses it.
    var dialog =
        createDialog(context, height = 1.0, gravity = Gravity.CENTER, cancelable = false)
    val binding = AdDialogPopupAdBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)

    // Unlike the page banner, the built-in indicator is hidden in favour of the layout's
    // adIndicatorView. Parent interception of down events is disallowed so swipes stay in the
    // pager.
    val adDialogPopupBanner = binding.adDialogPopupBanner as BannerViewPager<AdInfo>
    adDialogPopupBanner.setScrollDuration(1000)
    adDialogPopupBanner.setOffScreenPageLimit(2)
    adDialogPopupBanner.setIndicatorStyle(0)
    adDialogPopupBanner.setIndicatorSlideMode(3)
    adDialogPopupBanner.setIndicatorVisibility(View.GONE)
    adDialogPopupBanner.setIndicatorView(binding.adIndicatorView)
    adDialogPopupBanner.setInterval(5000)
    adDialogPopupBanner.setIndicatorGravity(0)
    adDialogPopupBanner.setIndicatorSliderRadius(
        adDialogPopupBanner.resources.getDimensionPixelSize(R.dimen.m_3)
    )
    adDialogPopupBanner.disallowParentInterceptDownEvent(true)
    adDialogPopupBanner.setIndicatorSliderColor(
        ContextCompat.getColor(context, R.color.color_999),
        ContextCompat.getColor(context, R.color.color_ff7)
    )
    val adapter = AdBannerAdapter()
    adapter.setOnBannerItemClickListener(object : AdBannerAdapter.OnBannerItemClickListener {
        override fun onBannerItemClick(view: View, position: Int) {
            if (popupAdList[position].jump == 1) {
                AdIntentHelp.adClick(
                    ad = popupAdList[position], context = context
                )
            }
        }
    })
    adDialogPopupBanner.setAdapter(adapter)
    adDialogPopupBanner.create()
    adDialogPopupBanner.refreshData(popupAdList)
    adDialogPopupBanner.setCanLoop(popupAdList.size > 1)
    binding.llDialogCancel.setOnClickListener {
        dialog.dismiss()
    }
    // Shown at once, before any image has loaded, unlike initScrollPopupAd, which waits for its
    // image.
    dialog.show()
}

private lateinit var popupAdDialog: Dialog

/**
 * 初始化滚动广告
 * @param context Context
 * @param popupAdList List<AdInfo>
 */
fun initScrollPopupAd(context: Context, popupAdList: List<AdInfo>) {
    // The dialog is built and wired up here but only shown from onSuccess below.
    var dialog =
        createDialog(context, height = 1.0, gravity = Gravity.CENTER, cancelable = false)
    val binding = AdDialogScrollPopupBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)

    // Loads popupAdList[0].url, so the list must not be empty. The request goes through the
    // application context into a custom Target rather than straight into a view.
    val request = ImageRequest.Builder(BaseApplication.mInstance)
        .data(popupAdList[0].url)
        .target(object : Target {
            override fun onSuccess(result: Drawable) {
                binding.adDialogPopupImage.apply {
                    // The loaded Drawable is enqueued again as data for adDialogPopupImage, so it
                    // reaches the view through that view's own image loader.
                    val request = ImageRequest.Builder(this.context)
                        .data(result)
                        .target(this)
                        .build()
                    Coil.imageLoader(this.context).enqueue(request)
                }
                // 图片加载成功后才显示弹窗
                dialog.show()
            }

            // A failed load does nothing, so the dialog is never shown for that ad.
            override fun onError(error: Drawable?) {
            }

            override fun onStart(placeholder: Drawable?) {

            }
        })
        .build()
    Coil.imageLoader(context).enqueue(request)
    // adDialogSure only dismisses the dialog and does not call adClick.
    binding.adDialogSure.setOnClickListener {
        dialog.dismiss()
    }
    // onSuccess shows the dialog created by this call, not popupAdDialog. Each call replaces the
    // previously stored dialog.
    popupAdDialog = dialog
}
