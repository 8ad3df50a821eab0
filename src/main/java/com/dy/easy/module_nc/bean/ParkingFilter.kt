/*
 * Holds one selectable parking point for a filter list, compared only by name and id, so toggling
 * isSelect never changes lookups.
 */
package com.dy.easy.module_nc.bean

/**
 * 用于展示停车点筛选列表
 */
class ParkingFilter {

    var parkingName = ""        //起点or终点的快车停车点名字

    var parkingId = ""          //起点or终点的快车停车点id

    var isSelect = false      //是否选中

    override fun equals(other: Any?): Boolean {
        if (other !is ParkingFilter) return false
        val otherParking : ParkingFilter = other
        return (this.parkingName == otherParking.parkingName
                && this.parkingId == otherParking.parkingId)
    }

    /**
     * Equal name and id give the same joined string, which keeps this hash consistent with equals.
     */
    override fun hashCode(): Int {
        return (parkingName + parkingId).hashCode()
    }
}
