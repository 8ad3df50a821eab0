/*
 * Does nothing in the early phase and starts IMManager with the application in the later init
 * phase.
 */
package com.dy.easy.module_im.module

import android.app.Application
import com.dy.easy.library_base.module.IModuleInit
import com.dy.easy.module_im.im.IMManager

/**
 * des:初始化类
 *
 */
class ImModuleInit : IModuleInit {

    override fun onInitAhead(application: Application) {

    }

    override fun onInitAfter(application: Application) {
        IMManager.mInstance.init(application)
    }
}
