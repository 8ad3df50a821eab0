/*
 * Wraps a WSMessage with a view type for a multi-type list adapter. The constants give odd numbers
 * to sent items and even numbers to received ones, for text, image, voice, location and trip
 * messages.
 */
package com.dy.easy.module_im.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ConversationBean(var imItemType: Int, val message: WSMessage) : MultiItemEntity {
    companion object {
        const val TEXT_SEND = 1
        const val TEXT_RECEIVE = 2
        const val IMG_SEND = 3
        const val IMG_RECEIVE = 4
        const val VOICE_SEND = 5
        const val VOICE_RECEIVE = 6
        const val LOCATION_SEND = 7
        const val LOCATION_RECEIVE = 8
        const val TRIP_SEND = 9
        const val TRIP_RECEIVE = 10
    }

    /**
     * The value is read from imItemType on each access, so reassigning imItemType changes the
     * layout the adapter picks.
     */
    override val itemType: Int
        get() = imItemType
}
