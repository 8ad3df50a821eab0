package com.dy.easy.library_base.config

/**
 * 与 ModuleLifecycleConfig 是同一个组件生命周期配置
 */
typealias BaseModuleLifecycleConfig = ModuleLifecycleConfig
