/*
 * ARouter interceptor that gates routes marked as needing login. When no user is logged in, it
 * stores the route in a shared static field, opens the one-key login page and interrupts the
 * navigation. A later call to resume replays the stored route, once, when the user is logged in.
 */
package com.dy.easy.module_login.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.dy.easy.library_common.common.Constant
import com.dy.easy.module_login.manager.UserManager

/**
 * 需要登录的路由（extra 为 Constant.NEED_LOGIN_EXTRA）在未登录时跳转到一键登录页并中断, 登录后由主页继续
 */
@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {

    private var context: Context? = null

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Routes without extra Constant.NEED_LOGIN_EXTRA, and a null postcard, always pass straight through.
        if (postcard != null && postcard.extra == Constant.NEED_LOGIN_EXTRA) {
            if (!UserManager.isLogin()) {
                // Only the latest gated route is kept, so a second one before login replaces the
                // first.
                pending = postcard
                ARouter.getInstance().build("/module_login/one_key_login")
                    .navigation()
                callback?.onInterrupt(null)
            } else {
                callback?.onContinue(postcard)
            }
        } else {
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
        this.context = context
    }

    companion object {
        /** The route the gate interrupted, opened once by the main screen that a login starts. */
        @Volatile
        var pending: Postcard? = null

        fun resume() {
            // If nothing is pending or the user is still logged out, pending is left untouched, so
            // a later call can still replay it.
            val postcard = pending?.takeIf { UserManager.isLogin() } ?: return
            // Pending is cleared before navigating so that repeated resume calls open the route
            // only once.
            pending = null
            // The rebuilt route passes through this interceptor again, and it now continues
            // because the user is logged in.
            ARouter.getInstance().build(postcard.path).with(postcard.extras).navigation()
        }
    }
}
