/*
 * Shares the push token app-wide through a single nullable MediatorLiveData.
 */
package com.dy.easy.library_common.service.push

import androidx.lifecycle.MediatorLiveData

/**
 * 推送token
 */
object PushTokenProvided {

    var tokenProvided: MediatorLiveData<String>? = MediatorLiveData()
}
