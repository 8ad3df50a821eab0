package com.dy.easy.host

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter's fallback for paths without a route (the screens are not in the test build): keeps every postcard the
 * code built, so a test can read the path and extras it navigated to.
 */
class LostRoutes : DegradeService {
    override fun init(context: Context?) {}

    override fun onLost(context: Context?, postcard: Postcard) {
        postcards += postcard
    }

    companion object {
        val postcards = mutableListOf<Postcard>()

        /** (Re)starts ARouter on this test's application and forgets earlier postcards. */
        fun start(app: Application) {
            postcards.clear()
            runCatching { ARouter.getInstance().destroy() } // throws before the first init
            ARouter.openDebug()
            ARouter.init(app)
        }
    }
}
