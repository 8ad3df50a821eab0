package com.dy.easy.module_nc.bean

/**
 * @description 返回黄金数量
 */
class AvailableGoldBean(allGoldCount: Double = 0.0, availableCount: Double = 0.0) {
    /**
     * 该用户所有的黄金币数量
     */
    val allGold: Double = allGoldCount

    /**
     * 该用户可用的黄金币数量
     */
    var availableGold: Double = availableCount

}
