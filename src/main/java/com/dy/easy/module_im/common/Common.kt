/*
 * Holds the WebSocket endpoint addresses for release and debug builds.
 */
package com.dy.easy.module_im.common

object Common{

    const val RELRASE_WS_URI = "wss://app.notify.example:19001/ws"

    const val DEBUG_WS_URI = "wss://test.notify.example:19001"

}
