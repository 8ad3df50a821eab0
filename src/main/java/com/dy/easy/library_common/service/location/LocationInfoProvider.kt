/*
 * Holds one app-wide MediatorLiveData through which LocationInfo updates are shared and observed.
 */
package com.dy.easy.library_common.service.location

import androidx.lifecycle.MediatorLiveData
import com.dy.easy.library_common.bean.LocationInfo

object LocationInfoProvider {

    var locationLive: MediatorLiveData<LocationInfo>? = MediatorLiveData()
}
