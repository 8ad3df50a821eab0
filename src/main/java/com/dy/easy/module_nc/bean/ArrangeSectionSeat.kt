package com.dy.easy.module_nc.bean

/**班次区间座位类：
 * arrange_section_seat_id	string	主键id
 * arrange_section_no	string	班次区间ID
 * arrange_no	string	班次id
 * arrange_seat_id	string	班次座位id
 * seat_original_price	decimal	区间原价
 * seat_discount_price	decimal	区间优惠后金额
 * seat_status	int32	座位是否可售 1可售 2不可售
 * version	int32	版本号
 * create_time	string	创建时间
 * update_time	string	更新时间
 * deleted	int32	逻辑删除标识（0未删除 1删除）
 */
data class ArrangeSectionSeat(
    val arrangeSectionSeatId: String="",
    val arrangeSectionNo: String="",
    val arrangeNo: String="",
    val arrangeSeatId: String="",
    val seatOriginalPrice: Double=0.0,
    val seatDiscountPrice: Double=0.0,
    val seatChildPrice: Double?=0.0,
    val seatStatus: Int=0,
    val version: Int=0,
    val createTime: String="",
    val updateTime: String="",
    val deleted: Int=0,
    val arrangeSeatVO: ArrangeSeat,
    var isChildDidSale:Int=0,
    var isDidChecked:Int=0,
    ) {

}
