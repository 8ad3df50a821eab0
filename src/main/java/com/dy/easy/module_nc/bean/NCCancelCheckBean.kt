package com.dy.easy.module_nc.bean

/**
 * money is a Double, so format it before showing amounts.
 */
data class NCCancelCheckBean(
    val type: Int,// 2 tv_msg tv_money 隐藏 label visible ; 1: tv_msg visible; 0 no
    val msg: String,
    val money: Double
)
