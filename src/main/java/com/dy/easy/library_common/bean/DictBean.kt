package com.dy.easy.library_common.bean

/**
 * 字典分组（GET order/dict），callers only read the label list of each group.
 */
data class DictBean(
    val label: List<LabelBean> = emptyList()// 字典标签
)
