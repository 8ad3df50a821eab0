package com.dy.easy.library_common.utils.bus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import androidx.lifecycle.LifecycleOwner

/**
 * Thin wrappers over LiveEventBus. The channel string picks the stream, so a sender and its
 * observers must use the same channel constant.
 */
object Bus {
    inline fun <reified T> post(channel: String, value: T) {
        LiveEventBus.get(channel, T::class.java).post(value)
    }

    /**
     * The channel's stream itself, for a chained post or observe.
     */
    fun <T> with(channel: String): Observable<T> = LiveEventBus.get(channel)

    inline fun <reified T> postProcess(channel: String, value: T) {
        // Unlike post, this also delivers to observers in other processes of the app.
        LiveEventBus.get(channel, T::class.java).postAcrossProcess(value)
    }

    /**
     * The observer is bound to owner's lifecycle.
     */
    inline fun <reified T> observe(channel: String, owner: LifecycleOwner, noinline observer: (T) -> Unit) {
        LiveEventBus.get(channel, T::class.java).observe(owner, {
            observer(it as T)
        })
    }
}
