/*
 * Declares two Application-level init hooks, one for early and one for late initialization.
 */
package com.dy.easy.library_base.module

import android.app.Application

interface IModuleInit {
    /**
     * 比较早的初始化
     */
    fun onInitAhead(application: Application)

    /**
     * 比较晚的初始化
     */
    fun onInitAfter(application: Application)
}
