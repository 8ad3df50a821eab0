/*
 * Carries the single integer cjcxIcon that netCarOption returns.
 */
package com.dy.easy.module_ad.bean

class NetCarOptionBean(
    val cjcxIcon: Int
)
