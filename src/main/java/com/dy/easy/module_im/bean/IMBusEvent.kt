/*
 * Pairs an event code with the imId it applies to.
 */
package com.dy.easy.module_im.bean

class IMBusEvent(
    /**
     * 0:未读消息数 更新
     */
    val code: Int,
    val imId: String,
) {

}
