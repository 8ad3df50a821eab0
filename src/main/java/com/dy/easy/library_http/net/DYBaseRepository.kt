/*
 * Extends the base repository's error callback to react to authentication failures from any
 * request made through a subclass.
 */
package com.dy.easy.library_http.net

import com.dy.easy.http.exception.ApiException
import com.dy.easy.http.exception.ResultException
import com.dy.easy.http.model.HttpResult
import com.dy.easy.http.net.AbRepository
import com.jeremyliao.liveeventbus.LiveEventBus

open class DYBaseRepository : AbRepository() {

    override fun callException(e: ResultException) {
        super.callException(e)
        if (e.errCode == 401) {
            // A 401 code posts true on the login_token_past channel across processes, so listeners
            // in any app process can act on the expired token.
            LiveEventBus
                .get("login_token_past", Boolean::class.java)
                .postAcrossProcess(true)
        } else {
            HttpResult.HttpError(
                ApiException.handlerException(
                    e
                )
            )
        }
    }

}
