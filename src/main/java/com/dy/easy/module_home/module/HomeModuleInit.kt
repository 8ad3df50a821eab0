/*
 * Registers, ahead of other module setup, an AutoSize adapt listener that acts for one camera
 * activity only, swapping the screen width and height that AutoSize scales against; the after-init
 * hook does nothing.
 */
package com.dy.easy.module_home.module

import android.app.Activity
import android.app.Application
import com.dy.easy.library_base.module.IModuleInit
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

class HomeModuleInit : IModuleInit {
    override fun onInitAhead(application: Application) {
        // The listener is set on the AutoSizeConfig singleton, so it is consulted for every
        // adapted target, not just this module's screens.
        AutoSizeConfig.getInstance().setOnAdaptListener(object : onAdaptListener {
            override fun onAdaptBefore(target: Any?, activity: Activity?) {
                // The target is matched by its fully qualified class name as a string, so renaming
                // or moving that activity silently stops the match.
                when (target?.javaClass?.name) {
                    "com.dy.easy.module_home.ui.auth.CameraActivity" -> {
                        ScreenUtils.getScreenSize(activity)
                        // Width is taken from index 1 and height from index 0 of the reported
                        // size, so the two dimensions are stored crossed over.
                        AutoSizeConfig.getInstance().screenWidth =
                            ScreenUtils.getScreenSize(activity)[1]
                        AutoSizeConfig.getInstance().screenHeight =
                            ScreenUtils.getScreenSize(activity)[0]
                    }
                }
            }

            override fun onAdaptAfter(target: Any?, activity: Activity?) {}
        })
    }

    override fun onInitAfter(application: Application) {

    }
}
