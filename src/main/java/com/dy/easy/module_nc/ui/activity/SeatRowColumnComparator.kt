/*
 * Orders seats by seatRow, then by seatColumn scaled by 10 and truncated, so columns 2.5 and 2.0
 * compare as 25 and 20. A null seat throws.
 */
package com.dy.easy.module_nc.ui.activity

import com.dy.easy.module_nc.bean.ArrangeSectionSeat

class SeatRowColumnComparator : Comparator<ArrangeSectionSeat> {
    override fun compare(o1: ArrangeSectionSeat?, o2: ArrangeSectionSeat?): Int {
        val result = o1!!.arrangeSeatVO.seatRow - o2!!.arrangeSeatVO.seatRow
        return if (result == 0) {
            (o1.arrangeSeatVO.seatColumn * 10).toInt() - (o2.arrangeSeatVO.seatColumn * 10).toInt()
        } else {
            result
        }
    }
}
