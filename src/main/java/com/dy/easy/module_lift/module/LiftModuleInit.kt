/*
 * Both module-initialisation hooks are empty and leave the application untouched.
 */
package com.dy.easy.module_lift.module

import android.app.Application

import com.dy.easy.library_base.module.IModuleInit

class LiftModuleInit : IModuleInit {
    override fun onInitAfter(application: Application) {
    }

    override fun onInitAhead(application: Application) {
    }
}
