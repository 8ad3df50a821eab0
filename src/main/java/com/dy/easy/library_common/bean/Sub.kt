package com.dy.easy.library_common.bean

/**
 * 区域内乘客行程聚合（地址池）。subList holds the next level; code is var because the order pool
 * popup copies the parent's code into the children.
 */
data class Sub(
    var code: String = "",// 区域编码
    val name: String = "",// 区域名称
    val count: Int = 0,// 行程数量
    val subList: List<Sub> = emptyList()// 下级区域
)
