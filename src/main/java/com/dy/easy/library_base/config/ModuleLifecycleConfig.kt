/*
 * Creates the module initializers named in MODULES by reflection, once, on first use. It then
 * calls onInitAhead or onInitAfter on each of them in list order. The one shared instance comes
 * from lifecycleConfig.
 */
package com.dy.easy.library_base.config

import android.app.Application
import com.dy.easy.library_base.module.IModuleInit

/**
 * 组件生命周期：依次调用各模块的 IModuleInit。模块按类名加载，没有编入的模块跳过。
 */
class ModuleLifecycleConfig private constructor() {

    private val modules: List<IModuleInit> by lazy {
        MODULES.mapNotNull {
            try {
                // Needs a no-argument constructor. A class that is absent is skipped. A class that
                // exists but does not implement IModuleInit, or whose constructor fails, throws
                // out of the first init call.
                Class.forName(it).getDeclaredConstructor().newInstance() as IModuleInit
            } catch (e: ClassNotFoundException) {
                null
            }
        }
    }

    fun initModuleAhead(application: Application) {
        modules.forEach { it.onInitAhead(application) }
    }

    fun initModuleAfter(application: Application) {
        modules.forEach { it.onInitAfter(application) }
    }

    companion object {
        private val MODULES = arrayOf(
            "com.dy.easy.library_base.module.ModuleInit",
            "com.dy.easy.module_home.module.HomeModuleInit",
            "com.dy.easy.module_im.module.ImModuleInit",
            "com.dy.easy.module_lift.module.LiftModuleInit",
            "com.dy.easy.module_login.module.LoginModuleInit",
            "com.dy.easy.module_main.module.MainModuleInit",
            "com.dy.easy.push.module.PushModuleInit"
        )

        /**
         * The getter is renamed so Java sees lifecycleConfig(). That leaves getLifecycleConfig()
         * free for the function below without a JVM signature clash.
         */
        @get:JvmName("lifecycleConfig")
        val lifecycleConfig by lazy { ModuleLifecycleConfig() }

        fun getLifecycleConfig() = lifecycleConfig
    }
}
